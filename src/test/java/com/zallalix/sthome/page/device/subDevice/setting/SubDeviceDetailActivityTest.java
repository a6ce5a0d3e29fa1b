/*
 * Walks sub-device 3 through its history and settings on one activity stack. History is cleared,
 * then reopened, and must come back empty after a sync event. From the settings page the device is
 * renamed, and the new name is checked on the gateway and on the info page. Finally it is deleted,
 * which must remove it on the gateway and locally and finish the device page under settings. Pages
 * are finished by hand or on their own, then popped with back.
 */
package com.zallalix.sthome.page.device.subDevice.setting;

import static com.zallalix.sthome.page.device.subDevice.SubDeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.lorletec.flinter.R;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.device.navigate.DeviceEditActivity;
import com.zallalix.sthome.page.device.navigate.DeviceHistoryActivity;
import com.zallalix.sthome.page.device.navigate.DeviceInfoActivity;
import com.zallalix.sthome.page.device.subDevice.common.SubsetDeviceActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.device.navigate.DeviceInfoModel;
import com.zallalix.sthome.vm.notice.HistoryVModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Device settings: rename, info with the gateway's nickname, history synced from the gateway and cleared there, delete closing the device page. */
@RunWith(RobolectricTestRunner.class)
public class SubDeviceDetailActivityTest {

    @Test
    public void renamesShowsInfoAndHistoryDeletes() throws Exception {
        startWithGateway();
        SubsetDeviceActivity smoke = open(3);
        smoke.findViewById(com.example.common.R.id.layout_history).performClick();
        DeviceHistoryActivity history = next(DeviceHistoryActivity.class);
        // Before clearing, the history must show an entry with the silence text.
        await(() -> shows(history, history.getString(R.string.silence)));
        click(history, history.getString(R.string.clear_history));
        history.finish();
        back(null);
        List<EventBus> events = new ArrayList<>();
        // observeForever hands an already set value to the new observer at once. The list is
        // cleared so that only events from the reopened page count.
        EventRepository.getInstance().getViewModel().getEventBus().observeForever(events::add);
        events.clear();
        smoke.findViewById(com.example.common.R.id.layout_history).performClick();
        DeviceHistoryActivity again = next(DeviceHistoryActivity.class);
        // Null values are skipped, and the wait holds until the reopened page's sync shows up as
        // an UPLOAD_SUB_DEVICE_HISTORY event.
        await(() -> events.stream().anyMatch(e -> e != null && e.getEventType() == EventBus.EventType.UPLOAD_SUB_DEVICE_HISTORY));
        // An empty history after the sync shows the clear also reached the gateway, since a sync
        // brings no entries back.
        assertTrue(new ViewModelProvider(again).get(HistoryVModel.class).isHistoryEmpty.get());
        assertFalse(shows(again, again.getString(R.string.silence)));
        again.finish();
        back(null);

        smoke.findViewById(com.example.common.R.id.top_bar_edit).performClick();
        // The settings page is started for result, and its intent is kept for the final back.
        Intent detailIntent = shadowOf(smoke).getNextStartedActivityForResult().intent;
        SubDeviceDetailActivity detail = start(SubDeviceDetailActivity.class, detailIntent);
        detail.findViewById(R.id.detail_edit).performClick();
        DeviceEditActivity edit = next(DeviceEditActivity.class);
        ((EditText) edit.findViewById(R.id.edit_nickname)).setText("Kitchen smoke");
        edit.findViewById(R.id.edit_save).performClick();
        await(edit::isFinishing);
        // Saving finishes the edit page, and by then the gateway holds the new name for device 3.
        assertEquals("Kitchen smoke", gatewayDevice(3).getString("name"));
        back(null);

        detail.findViewById(R.id.detail_info).performClick();
        DeviceInfoActivity info = next(DeviceInfoActivity.class);
        assertTrue(shows(info, "Kitchen smoke"));
        // The info page's view model carries the gateway's nickname from the gateway's data.
        assertEquals("Gateway", new ViewModelProvider(info).get(DeviceInfoModel.class).gatewayName.get());
        info.finish();
        back(null);

        detail.findViewById(R.id.detail_delete).performClick();
        confirm();
        await(detail::isFinishing);
        // back hands the settings page's result to the device page. With the device gone on the
        // gateway and locally, the device page must be finishing.
        back(detailIntent);
        assertNull(gatewayDevice(3));
        assertNull(DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, 3));
        assertTrue(smoke.isFinishing());
    }
}
