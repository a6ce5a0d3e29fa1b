/*
 * Checks the gateway home page. It must list the "Away" scene and the sub-devices, and choosing a
 * scene must record it as the gateway's chosen scene. Sync all states must restore a device status
 * that was overwritten locally, and Add device must open the product list for this gateway. Each
 * asynchronous effect is awaited with waitFor before it is asserted.
 */
package com.zallalix.sthome.page.device.gateway;

import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.GATEWAY;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.shown;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.tap;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.page.config.ProductActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GatewayMainActivityTest {

    @Test
    public void showsGatewaysDevicesAndScenesSyncsAndAddsDevice() {
        GatewayMainActivity home = GatewayTestSupport.openGatewayHome("home@example.com");
        View root = home.getWindow().getDecorView();
        // The scene and device rows load asynchronously, so the wait covers both before any
        // assertion.
        waitFor(() -> shown(root, "Away") != null && shown(root, "Desk socket") != null);
        assertNotNull(shown(root, "Desk socket"));
        assertNotNull(shown(root, "Front door"));

        tap(root, "Away");
        waitFor(() -> {
            // The chosen scene is read back by gateway name, and scene id 1 is the one expected
            // for "Away".
            SceneBean chosen = SceneDaoUtil.getInstance().findSceneByChoice(GATEWAY);
            return chosen != null && chosen.getSid() == 1;
        });
        assertEquals(1, SceneDaoUtil.getInstance().findSceneByChoice(GATEWAY).getSid());

        DeviceBean socket = DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, 1);
        String state = socket.getDeviceStatus();
        // The socket's status is overwritten with eight zeros in the database only. The sync is
        // therefore what must bring back the saved value.
        socket.setDeviceStatus("00000000");
        DeviceDaoUtil.getInstance().getDeviceDao().update(socket);
        tap(root, "Sync all states");
        waitFor(() -> state.equals(DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, 1).getDeviceStatus()));
        assertEquals(state, DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, 1).getDeviceStatus());

        tap(root, "Add device");
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), add.getComponent().getClassName());
        // The product list receives this gateway's name, so a device added there is meant to go
        // under this gateway.
        assertEquals(GATEWAY, add.getStringExtra(CommonId.KEY_DEVICE_NAME));
    }
}
