/*
 * Walks the gateway settings page opened from the gateway home through renaming, switching off the
 * online push and unbinding. Each change is checked where it lands: the nickname in DeviceDaoUtil
 * and on the restarted home page, the push flag in the stored notices, and the removal in the
 * database. The settings page is started for a result, and passing that result back must finish
 * the home page too.
 */
package com.zallalix.sthome.page.device.gateway;

import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.GATEWAY;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.shown;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.tap;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lorletec.flinter.R;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GatewayDetailActivityTest {

    @Test
    public void renamesSwitchesOffOnlinePushAndRemovesGateway() {
        GatewayMainActivity home = GatewayTestSupport.openGatewayHome("detail@example.com");
        home.findViewById(com.example.common.R.id.top_bar_right_icon).performClick();
        // The settings page is started for a result, so its intent is taken from the result queue.
        // The same intent is needed again to deliver the result back.
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        GatewayDetailActivity page = Robolectric.buildActivity(GatewayDetailActivity.class, settings).setup().get();
        View root = page.getWindow().getDecorView();
        // Waits until the online push row is shown, so the rows that later steps tap have loaded.
        waitFor(() -> shown(root, page.getString(com.example.common.R.string.gateway_online_push)) != null);

        // Tapping the row that shows the current name "Gateway" opens the rename dialog, which is
        // the latest dialog.
        tap(root, "Gateway");
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        GatewayTestSupport.editText(rename.getWindow().getDecorView()).setText("Hall gateway");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown(root, "Hall gateway") != null);
        assertEquals("Hall gateway", DeviceDaoUtil.getInstance().findGatewayByDeviceName(GATEWAY).getNickName());
        // Restarting the home page makes it show the gateway again, and the new nickname must
        // appear there as well.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
        waitFor(() -> shown(home.getWindow().getDecorView(), "Hall gateway") != null);
        assertNotNull(shown(home.getWindow().getDecorView(), "Hall gateway"));

        ViewGroup onlineRow = (ViewGroup) shown(root, page.getString(com.example.common.R.string.gateway_online_push)).getParent();
        // Child 1 of the row holding the online push label is tapped. Afterwards only notice 0
        // must be off, while notice 1 stays on.
        onlineRow.getChildAt(1).performClick();
        String iotId = DeviceDaoUtil.getInstance().findGatewayByDeviceName(GATEWAY).getIotId();
        waitFor(() -> !GatewayTestSupport.notices(iotId).get(0).isNoticeEnabled());
        assertFalse(GatewayTestSupport.notices(iotId).get(0).isNoticeEnabled());
        assertTrue(GatewayTestSupport.notices(iotId).get(1).isNoticeEnabled());

        tap(root, page.getString(R.string.config_unbind));
        // Confirming the unbind must remove the gateway and all of its sub-devices, and the page
        // then finishes itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(page::isFinishing);
        assertNull(DeviceDaoUtil.getInstance().findGatewayByDeviceName(GATEWAY));
        assertTrue(DeviceDaoUtil.getInstance().findAllSubDevice(GATEWAY).isEmpty());
        // The settings page's result intent is delivered to the home page with RESULT_OK, which
        // must make the home page finish.
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertTrue(home.isFinishing());
    }
}
