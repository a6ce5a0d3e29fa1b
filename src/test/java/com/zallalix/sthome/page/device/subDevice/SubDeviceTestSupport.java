package com.zallalix.sthome.page.device.subDevice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.example.common.base.CommonId;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.service.AssistService;
import com.zallalix.sthome.domain.service.SiterService;
import com.zallalix.sthome.page.device.gateway.GatewayMainActivity;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import com.aliyun.iot.aep.sdk.apiclient.LocalCloud;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Random;
import java.util.function.BooleanSupplier;

import gateway.LocalGateway;

/** Signs in, starts the gateway link as the main screen does, and opens sub-devices of the stand-in gateway as its page lists them. */
public final class SubDeviceTestSupport {

    /** A gateway of its own, reached through the cloud only: test runs beside each other share loopback's UDP port 1025. */
    public static final String GATEWAY = String.format("GW00A1%08X", new Random().nextInt());
    private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Signs in, starts the link and opens the gateway's page, which syncs its sub-devices. */
    public static void startWithGateway() throws Exception {
        File data = File.createTempFile("cloud-data", ".json");
        data.deleteOnExit();
        try (InputStream in = SubDeviceTestSupport.class.getResourceAsStream("/cloud-data.json")) {
            Files.writeString(data.toPath(), new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("GW00A1B2C3D4E5", GATEWAY).replace("127.0.0.2", "198.51.100.1"));
        }
        System.setProperty(LocalCloud.DATA_PROPERTY, data.getPath());
        AppTestSupport.signInWithDatabase("tester@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent service = shadowOf(main).getNextStartedService();
        AssistService assist = Robolectric.buildService(AssistService.class).create().get();
        shadowOf(App.getInstance()).setComponentNameAndServiceForBindService(
                new ComponentName(App.getInstance(), AssistService.class), assist.onBind(null));
        Robolectric.buildService(SiterService.class, service).create().startCommand(0, 1);
        start(GatewayMainActivity.class, new Intent().putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY));
        await(() -> DeviceDaoUtil.getInstance().findAllSubDevice(GATEWAY).size() >= 9);
        shadowOf(App.getInstance()).clearNextStartedActivities();
    }

    /** The page LocalNameUtil gives for the sub-device's type, with the extras the gateway page puts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(int subDeviceId) {
        DeviceBean device = DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, subDeviceId);
        Class<T> page = (Class<T>) LocalNameUtil.getDeviceActivity(device.getDeviceType());
        return start(page, new Intent().putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY)
                .putExtra(CommonId.KEY_DEVICE_ID, subDeviceId));
    }

    /** Starts a page over the one in front, which stops as under the system. */
    public static <T extends Activity> T start(Class<T> page, Intent intent) {
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
            stack.peek().pause().stop();
        }
        ActivityController<T> controller = Robolectric.buildActivity(page, intent.setClass(App.getInstance(), page)).setup();
        stack.push(controller);
        idle();
        return controller.get();
    }

    /** Closes the front page, which has finished, and brings back the one under it with the result for request. */
    public static void back(Intent request) {
        ActivityController<? extends Activity> top = stack.pop();
        Activity done = top.get();
        top.pause().stop().destroy();
        if (request != null) {
            shadowOf(stack.peek().get()).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        stack.peek().restart().resume();
        idle();
    }

    /** Starts the page of that class that the app asked to start. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> page) {
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        while (intent != null && !page.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(App.getInstance()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError("not started: " + page.getSimpleName());
        }
        return start(page, intent);
    }

    public static JSONObject gatewayDevice(int id) throws Exception {
        JSONObject data = LocalGateway.get().data();
        for (int i = 0; i < data.getJSONArray("devices").length(); i++) {
            if (data.getJSONArray("devices").getJSONObject(i).getInt("id") == id) {
                return data.getJSONArray("devices").getJSONObject(i);
            }
        }
        return null;
    }

    public static boolean shows(Activity page, String text) {
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Clicks the first view that shows text, or the row or list item that holds it. */
    public static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
    }

    /** Clicks the view, or the row or list item that holds it. */
    public static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                list.performItemClick(view, list.getPositionForView(view), 0);
                idle();
                return;
            }
            view = parent;
        }
        view.performClick();
        idle();
    }

    public static void click(Activity page, String text) {
        click(page.getWindow().getDecorView(), text);
    }

    /** Opens the function list from the device page's bottom bar, then the page of the function named name. */
    public static <T extends Activity> T function(FragmentActivity device, int name, Class<T> page) {
        device.findViewById(com.example.common.R.id.layout_function).performClick();
        idle();
        DialogFragment functions = (DialogFragment) device.getSupportFragmentManager().findFragmentByTag("function");
        click(functions.requireDialog().getWindow().getDecorView(), device.getString(name));
        return start(page, shadowOf(device).getNextStartedActivityForResult().intent);
    }

    /** Picks the item that reads text in the list dialog on top. */
    public static void choose(String text) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Confirms the message dialog on top. */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(com.lorletec.flinter.R.id.dialog_confirm).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
