package com.zallalix.sthome.page.device.subDevice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import gateway.LocalGateway;

/** Signs in, starts the gateway link as the main screen does, and opens sub-devices of the stand-in gateway as its page lists them. */
public final class SubDeviceTestSupport {

    public static final String GATEWAY = "GW00A1B2C3D4E5";
    private static ActivityController<? extends Activity> front;

    /** Signs in, starts the link and opens the gateway's page, which syncs its sub-devices. */
    public static void startWithGateway() {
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
        if (front != null && !front.get().isFinishing()) {
            front.pause().stop();
        }
        ActivityController<T> controller = Robolectric.buildActivity(page, intent.setClass(App.getInstance(), page)).setup();
        front = controller;
        idle();
        return controller.get();
    }

    /** Starts the page the app asked to start last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> page) {
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        if (intent == null || !page.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + page.getSimpleName() + ", but " + intent);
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

    /** Clicks the first view that shows text. */
    public static void click(Activity page, String text) {
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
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
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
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
