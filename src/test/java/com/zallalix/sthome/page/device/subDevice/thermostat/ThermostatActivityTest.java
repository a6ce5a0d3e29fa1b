/*
 * Drives the thermostat page for gateway device 7. A touch on the dial followed by a save must
 * produce one exact status string. Antifreeze plus child lock followed by a second save must
 * produce another. A thermostat timer is then added from the socket timing list and checked in
 * both the DAO and the gateway's automations.
 */
package com.zallalix.sthome.page.device.subDevice.thermostat;

import static com.zallalix.sthome.page.device.subDevice.SubDeviceTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.lorletec.flinter.R;
import com.zallalix.sthome.page.device.subDevice.socket.SocketTimingListActivity;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.LocalGateway;

/** Thermostat: a set point dragged on the dial, then antifreeze mode with its set point and the child lock saved to the device; a thermostat timer added. */
@RunWith(RobolectricTestRunner.class)
public class ThermostatActivityTest {

    @Test
    public void savesModeSetPointLockAndAddsTimer() throws Exception {
        startWithGateway();
        ThermostatActivity thermostat = open(7);
        // 22.5 is 17.5 of the dial's 25 degrees along its 270° arc from 135°; 190° (35° above 3 o'clock) snaps down to it.
        View dial = thermostat.findViewById(R.id.thermostat_setting);
        // The touch lands on the dial's edge: centre (r, r) plus r at −35°. Since y grows
        // downward, −35° is 325° clockwise from 3 o'clock, which is 325 − 135 = 190° past the
        // arc's start.
        float r = dial.getWidth() / 2f;
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                r + r * (float) Math.cos(Math.toRadians(-35)), r + r * (float) Math.sin(Math.toRadians(-35)), 0));
        thermostat.findViewById(com.example.common.R.id.top_bar_save).performClick();
        // The whole status string is compared, not a suffix, so every field the save writes is
        // checked.
        await(() -> "01643652".equals(status(7)));
        thermostat.findViewById(R.id.thermostat_freeze).performClick();
        thermostat.findViewById(R.id.thermostat_lock).performClick();
        thermostat.findViewById(com.example.common.R.id.top_bar_save).performClick();
        await(() -> "21640550".equals(status(7)));

        // Thermostat timers are listed in SocketTimingListActivity, opened through the thermostat
        // timer entry. Adding from that list opens ThermostatTimingActivity.
        SocketTimingListActivity timers = function(thermostat, R.string.temp_controller_timer, SocketTimingListActivity.class);
        click(timers, timers.getString(R.string.add_timing));
        ThermostatTimingActivity timer = next(ThermostatTimingActivity.class);
        // The timer is saved with its default settings. It must show up as a single automation
        // with output type 1C for device 7, and its code must appear in the gateway's list.
        timer.findViewById(com.example.common.R.id.top_bar_right_text).performClick();
        await(() -> AutomationDaoUtil.getInstance().findAutomationByOutType("1C", GATEWAY, 7).size() == 1);
        assertTrue(LocalGateway.get().data().getJSONArray("automations").toString().contains(
                AutomationDaoUtil.getInstance().findAutomationByOutType("1C", GATEWAY, 7).get(0).getCode()));
    }

    private static String status(int id) {
        try {
            return gatewayDevice(id).getString("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
