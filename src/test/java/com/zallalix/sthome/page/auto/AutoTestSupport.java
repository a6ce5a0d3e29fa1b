package com.zallalix.sthome.page.auto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.domain.service.AssistService;
import com.zallalix.sthome.domain.service.SiterService;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.page.main.MainFragment;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.IntranetDaoUtil;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Room, scene and automation tests begin signed in on the main screen, with the stand-in gateway linked and synced. */
public final class AutoTestSupport {
    public static final String GATEWAY = "GW00A1B2C3D4E5";

    public static MainActivity signInToMain(String account) {
        AppTestSupport.signInWithDatabase(account);
        App app = App.getInstance();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AssistService.class),
                new ComponentName(app, AssistService.class), Robolectric.buildService(AssistService.class).get().onBind(null));
        Robolectric.buildService(SiterService.class).create().startCommand(0, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The gateway list comes with the main screen's page; hosted here until the main screen holds it.
        if (main.getSupportFragmentManager().getFragments().stream().noneMatch(page -> page instanceof MainFragment)) {
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment()).commitNow();
        }
        waitFor(() -> DeviceDaoUtil.getInstance().findGatewayByDeviceName(GATEWAY) != null && IntranetDaoUtil.getInstance().isGatewayIntranet(GATEWAY));
        // As the gateway's page does when it opens: its sub devices and their names.
        SendCmdHelper.getInstance().onSend(GATEWAY).synAllDeviceStatus(CoderUtils.getDeviceCRC(GATEWAY), CoderUtils.getTimeZoneOffset());
        waitFor(() -> DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, 2) != null);
        SendCmdHelper.getInstance().onSend(GATEWAY).synGetDeviceName(CoderUtils.getDeviceNameCRC(GATEWAY));
        waitFor(() -> DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, 2).getNickName() != null);
        return main;
    }

    /** Opens the page that from started for a result. */
    public static <T extends Activity> T open(Activity from, Class<T> page) {
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        if (!page.getName().equals(request.getComponent().getClassName())) throw new AssertionError(request);
        T opened = Robolectric.buildActivity(page, request).setup().get();
        idle();
        return opened;
    }

    /** Hands the finished page's result back to the page that started it. */
    public static void back(Activity to, Activity page) {
        if (!page.isFinishing()) throw new AssertionError(page + " is open");
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        idle();
    }

    /** Runs the main looper while the stand-ins answer from their threads, until done or 10 s. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps the shown view with this text, or the row that holds it, as a finger would. */
    public static void click(Activity page, String text) {
        row(page, text).performClick();
        idle();
    }

    /** The shown view with this text, or the row that holds it, once the page shows it. */
    public static View row(Activity page, String text) {
        View[] row = new View[1];
        waitFor(() -> (row[0] = find(page.getWindow().getDecorView(), text)) != null);
        if (row[0] == null) throw new AssertionError("no " + text + " on " + page);
        return row[0];
    }

    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                return view;
            }
        }
        return null;
    }
}
