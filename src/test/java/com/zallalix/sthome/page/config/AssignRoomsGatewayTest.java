/*
 * Drives the naming page for a newly added gateway. It types a nickname, picks a room and taps
 * Done, then checks the gateway home page that is started next. The stored gateway record is read
 * back through DeviceDaoUtil to confirm that the nickname and room were saved. The home page is
 * then built from the captured intent, and its start-up work for a new gateway is observed on the
 * stored alarm notices.
 */
package com.zallalix.sthome.page.config;

import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.GATEWAY;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.tap;
import static com.zallalix.sthome.page.device.gateway.GatewayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.common.base.CommonId;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.device.gateway.GatewayMainActivity;
import com.zallalix.sthome.page.device.gateway.GatewayTestSupport;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AssignRoomsGatewayTest {

    @Test
    public void newGatewayIsRenamedInCloudPutInRoomAndItsHomeTurnsOffGatewayPushes() {
        // openGatewayHome signs in and prepares the gateway records. The page it returns is
        // finished at once, so only the naming page built below is active.
        GatewayTestSupport.openGatewayHome("newgateway@example.com").finish();
        Intent intent = new Intent(App.getInstance(), AssignRoomsActivity.class)
                .putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY).putExtra(CommonId.KEY_DEVICE_ID, 0);
        AssignRoomsActivity page = Robolectric.buildActivity(AssignRoomsActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        GatewayTestSupport.editText(root).setText("Hall gateway");
        tap(root, "Kitchen");
        tap(root, "Done");
        // Done starts the next page only after asynchronous work, so this polls until an intent is
        // queued. Peeking leaves the intent in the queue for the get on the next line.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);

        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(GatewayMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra(CommonId.KEY_ADD_NEW, false));
        DeviceBean gateway = DeviceDaoUtil.getInstance().findGatewayByDeviceName(GATEWAY);
        assertEquals("Hall gateway", gateway.getNickName());
        assertEquals("05", gateway.getRoomId());

        // The captured intent carries KEY_ADD_NEW set to true. Building the home page from it is
        // expected to turn the gateway's pushes off.
        Robolectric.buildActivity(GatewayMainActivity.class, home).setup();
        // The wait keys only on the notice at index 1. The loop below then requires every notice
        // to be off.
        waitFor(() -> !GatewayTestSupport.notices(gateway.getIotId()).get(1).isNoticeEnabled());
        for (AlarmNotice notice : GatewayTestSupport.notices(gateway.getIotId())) {
            assertFalse(notice.isNoticeEnabled());
        }
    }
}
