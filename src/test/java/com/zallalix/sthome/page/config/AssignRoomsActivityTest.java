/*
 * Opens the gateway home through GatewayTestSupport, then opens AssignRoomsActivity for sub device
 * 1. The test types a nickname, picks the kitchen room and taps Done. It waits until the page
 * starts another activity and checks that this is the socket page for device 1. It then reads the
 * stored DeviceBean to confirm that the nickname and room id were saved.
 */
package com.zallalix.sthome.page.config;

import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.GATEWAY;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.common.base.CommonId;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.page.device.gateway.GatewayTestSupport;
import com.zallalix.sthome.page.device.subDevice.socket.SocketDeviceActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AssignRoomsActivityTest {

    @Test
    public void namesNewSubDeviceAndPutsItInRoomThenOpensItsPage() {
        GatewayTestSupport.openGatewayHome("rooms@example.com");
        // Room "05" is read from the database, and its stored name is the text tapped below, so
        // the name is not written into the test.
        RoomBean kitchen = RoomDaoUtil.getInstance().getRoomByRoomId("05");
        Intent intent = new Intent(App.getInstance(), AssignRoomsActivity.class)
                .putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY).putExtra(CommonId.KEY_DEVICE_ID, 1);
        AssignRoomsActivity page = Robolectric.buildActivity(AssignRoomsActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        assertNotNull(GatewayTestSupport.shown(root, "Device name"));
        GatewayTestSupport.editText(root).setText("Desk lamp");
        tap(root, kitchen.getRoom_name());
        tap(root, "Done");
        // peekNextStartedActivity leaves the started intent queued, so getNextStartedActivity
        // below can still take it.
        GatewayTestSupport.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SocketDeviceActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail, since the expected id is 1.
        assertEquals(1, next.getIntExtra(CommonId.KEY_DEVICE_ID, 0));
        DeviceBean lamp = DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, 1);
        assertEquals("Desk lamp", lamp.getNickName());
        assertEquals("05", lamp.getRoomId());
    }
}
