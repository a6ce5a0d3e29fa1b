/*
 * Runs the main screen end to end under Robolectric. launch signs in with a database, registers a
 * binder for AssistService, runs the SiterService start by hand, and then brings MainActivity up
 * to visible. The test checks the home rooms and devices, the drawer's avatar and menu pages, the
 * add-device and room links, filtering devices by type, and the scene tab. Most of these are read
 * by collecting visible texts and reached by tapping by text. waitFor advances the looper and also
 * sleeps in real time, so work on other threads can progress between checks.
 */
package com.zallalix.sthome.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorletec.flinter.R;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.domain.service.AssistService;
import com.zallalix.sthome.domain.service.SiterService;
import com.zallalix.sthome.page.config.ProductActivity;
import com.zallalix.sthome.page.room.RoomManageActivity;
import com.zallalix.sthome.page.device.subDevice.socket.SocketDeviceActivity;
import com.zallalix.sthome.page.menu.EvaluateActivity;
import com.zallalix.sthome.page.menu.ManualActivity;
import com.zallalix.sthome.page.menu.PersonalActivity;
import com.zallalix.sthome.page.menu.personal.HeadPortraitActivity;
import com.zallalix.sthome.utils.database.helper.IntranetDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The main screen: rooms with the gateway's devices, the drawer, add device, devices by type, scenes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens the main screen signed in, with the gateway link that it starts running. */
    public static MainActivity launch(String account) {
        AppTestSupport.signInWithDatabase(account);
        // The activity is only created at this point. That lets the service start it records
        // during create be captured and run before the activity starts and resumes.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        App app = App.getInstance();
        Intent assist = new Intent(app, AssistService.class);
        // Any bind for this intent receives the binder of a created AssistService instance, so the
        // activity gets a working connection.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(assist, assist.getComponent(),
                Robolectric.buildService(AssistService.class).create().get().onBind(assist));
        // Robolectric only records the start; the service runs as the system would run it.
        Robolectric.buildService(SiterService.class, shadowOf(controller.get()).getNextStartedService()).create().startCommand(0, 1);
        // The remaining lifecycle steps run only after both services are in place.
        return controller.start().postCreate(null).resume().visible().get();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 400 rounds, each with 50 ms of looper time and 50 ms of real sleep, so
        // about 20 s. After that, one last idle runs and the assertion fails if the condition
        // still does not hold.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The texts shown under view. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with all its children, so only text
        // actually shown is collected.
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** Taps the view that shows text (or, failing that, contains it); the nearest clickable around it takes it. */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // An exact match is preferred; otherwise the first view containing the text is used. If
        // nothing contains it, get(0) throws and the test fails. The loop then climbs parents
        // until one has a click listener.
        View view = found.stream().filter(v -> ((TextView) v).getText().toString().equals(text)).findFirst().orElse(found.get(0));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Idles so the page start or state change caused by the click has happened before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide, which Robolectric draws no frames for. */
    private static boolean settled(DrawerLayout drawer) {
        // Each call advances the drawer's slide once. It always returns true so it can sit before
        // the drawer check in a waitFor condition.
        drawer.computeScroll();
        return true;
    }

    private static String nextPage() {
        // Each call takes one recorded start from the queue, so every check sees the page started
        // by the tap just before it.
        return shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsRoomsWithGatewayDevicesThenDrawerAddDeviceTypesAndScenes() throws Exception {
        MainActivity main = launch("tester@example.com");
        View home = main.findViewById(R.id.main_view_pager);
        // The device name showing on the home pager means the gateway's devices have reached the
        // room lists.
        waitFor(() -> texts(home).contains("Desk socket"));
        // The gateway is on before the app starts: the link's one LAN search finds it.
        waitFor(() -> IntranetDaoUtil.getInstance().isGatewayIntranet("GW00A1B2C3D4E5"));
        assertTrue(texts(main.findViewById(R.id.main_tab)).containsAll(List.of("Living room", "Master bedroom")));
        tap(home, "Desk socket");
        assertEquals(SocketDeviceActivity.class.getName(), nextPage());

        DrawerLayout drawer = main.findViewById(R.id.main_drawer_layout);
        // The first child of the tab's parent is taken as the top bar, and the bar's first child
        // is what opens the drawer.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab).getParent()).getChildAt(0);
        bar.getChildAt(0).performClick();
        waitFor(() -> settled(drawer) && drawer.isDrawerOpen(GravityCompat.START));
        View menu = main.findViewById(R.id.main_drawer);
        assertTrue(texts(menu).contains("demo@example.com"));
        // The avatar, the only way to the avatar page, shows a placeholder while the account has none.
        ImageView avatar = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) menu).getChildAt(0)).getChildAt(0)).getChildAt(0);
        // Either a drawable or a background counts as showing the placeholder.
        assertTrue(avatar.getDrawable() != null || avatar.getBackground() != null);
        avatar.performClick();
        assertEquals(HeadPortraitActivity.class.getName(), nextPage());
        tap(menu, main.getString(R.string.user_manual));
        assertEquals(ManualActivity.class.getName(), nextPage());
        tap(menu, main.getString(R.string.home_evaluation));
        assertEquals(EvaluateActivity.class.getName(), nextPage());
        tap(menu, main.getString(R.string.personal_info));
        assertEquals(PersonalActivity.class.getName(), nextPage());
        // Back closes the drawer rather than leaving the main screen, so the test waits until the
        // drawer is no longer visible.
        main.onBackPressed();
        waitFor(() -> settled(drawer) && !drawer.isDrawerVisible(GravityCompat.START));

        tap(home, main.getString(R.string.config_add_device));
        assertEquals(ProductActivity.class.getName(), nextPage());
        tap(home, main.getString(R.string.room_management));
        assertEquals(RoomManageActivity.class.getName(), nextPage());

        main.findViewById(R.id.navigation_device).performClick();
        waitFor(() -> texts(home).contains("Front door"));
        assertTrue(texts(home).containsAll(List.of("Gateway", "Desk socket")));
        // The type filter's label carries the device count, here 10.
        tap(home, main.getString(R.string.all_device_types) + " (10)");
        waitFor(() -> texts(home).contains("Door sensor"));
        tap(home, "Door sensor");
        // After Door sensor is chosen, the socket must drop out of the list while the door sensor
        // "Front door" stays.
        waitFor(() -> !texts(home).contains("Desk socket"));
        assertTrue(texts(home).contains("Front door"));

        main.findViewById(R.id.navigation_scene).performClick();
        // scene_tab only exists once the scene page is created, so null is checked before its
        // texts are read.
        waitFor(() -> main.findViewById(R.id.scene_tab) != null && texts(main.findViewById(R.id.scene_tab)).contains("Gateway"));
        assertFalse(main.isFinishing());
    }
}
