package com.zallalix.sthome.page.device.gateway;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.common.base.CommonId;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.domain.service.AssistService;
import com.zallalix.sthome.domain.service.SiterService;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.utils.data.JsonDataUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The gateway pages' tests begin on the gateway's home page, opened from the main screen's list
 * after sign-in, with the gateway link running.
 */
public final class GatewayTestSupport {

    public static final String GATEWAY = "GW00A1B2C3D4E5";

    public static GatewayMainActivity openGatewayHome(String account) {
        AppTestSupport.signInWithDatabase(account);
        App app = App.getInstance();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AssistService.class),
                new ComponentName(app, AssistService.class), Robolectric.buildService(AssistService.class).get().onBind(null));
        Robolectric.buildService(SiterService.class).create().startCommand(0, 1);
        // What the main screen stores before its gateway list is shown.
        RoomDaoUtil.getInstance().findAllRoom();
        SceneDaoUtil.getInstance().synDefaultScene(GATEWAY);
        Intent intent = new Intent(app, GatewayMainActivity.class).putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY);
        GatewayMainActivity home = Robolectric.buildActivity(GatewayMainActivity.class, intent).setup().get();
        // The page syncs states, then names, then scenes ("Away" is the gateway's scene 1).
        waitFor(() -> !DeviceDaoUtil.getInstance().findAllSubDevice(GATEWAY).isEmpty()
                && "Away".equals(SceneDaoUtil.getInstance().findSceneBySid(1, GATEWAY).getModelName()));
        return home;
    }

    /** Runs the main looper, letting the stand-ins answer from their threads, until done or 10 s. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under root whose text is exactly text, or null. */
    public static TextView shown(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the shown text as a person would: the view, or the row that holds it. */
    public static void tap(View root, String text) {
        View view = shown(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static EditText editText(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    /** The gateway's push notices as the cloud holds them. */
    public static List<AlarmNotice> notices(String iotId) {
        AtomicReference<List<AlarmNotice>> notices = new AtomicReference<>();
        RequestProxy.getInstance().onGetDeviceNoticeList(iotId, r -> notices.set(JsonDataUtil.getInstance().getAlarmNotice(r)));
        waitFor(() -> notices.get() != null);
        return notices.get();
    }
}
