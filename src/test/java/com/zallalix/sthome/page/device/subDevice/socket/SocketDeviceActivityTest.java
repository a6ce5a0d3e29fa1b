/*
 * Drives the socket page for gateway device 1 under Robolectric. It toggles the switch and checks
 * the status the gateway stores, then adds a timer that repeats Monday and Wednesday and edits it.
 * Last, it adds a linkage triggered by gateway device 3 and named through a dialog. Pages are
 * reached one from another through the static helpers of SubDeviceTestSupport, and results are
 * read from the automation DAO and from the gateway's JSON data. The steps must run in this order,
 * and the final count assumes both the timer and the linkage were added.
 */
package com.zallalix.sthome.page.device.subDevice.socket;

import static com.zallalix.sthome.page.device.subDevice.SubDeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lorletec.flinter.R;
import com.zallalix.sthome.page.auto.dispose.TimerWeeksActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import gateway.LocalGateway;

/** Socket: on and off; a timer added with its repeat days, then edited; a linkage added with its name. */
@RunWith(RobolectricTestRunner.class)
public class SocketDeviceActivityTest {

    @Test
    public void switchesAddsTimerAndLinkage() throws Exception {
        startWithGateway();
        // Taken before any change. The last assertion expects exactly two more entries: the timer,
        // whose edit replaces its entry rather than adding one, and the linkage.
        int before = automations().length();
        SocketDeviceActivity socket = open(1);
        // Each click flips the switch. The wait checks the last two characters of device 1's
        // gateway status, 01 after the first click and 00 after the second.
        socket.findViewById(R.id.socket_switch).performClick();
        await(() -> status(1).endsWith("01"));
        socket.findViewById(R.id.socket_switch).performClick();
        await(() -> status(1).endsWith("00"));

        SocketTimingListActivity timers = function(socket, R.string.timer_on_off, SocketTimingListActivity.class);
        click(timers, timers.getString(R.string.add_timing));
        SocketAddTimingActivity timer = next(SocketAddTimingActivity.class);
        click(timer, timer.getString(R.string.repeat));
        // The repeat row starts the weeks picker for a result. The captured intent is used to
        // build that picker and is later passed to back when the days are confirmed.
        Intent weeksIntent = shadowOf(timer).getNextStartedActivityForResult().intent;
        TimerWeeksActivity weeks = start(TimerWeeksActivity.class, weeksIntent);
        click(weeks, "Mon");
        click(weeks, "Wed");
        weeks.findViewById(com.example.common.R.id.top_bar_right_text).performClick();
        back(weeksIntent);
        // Saving the timer is asynchronous, so the test polls until the DAO holds exactly one
        // automation with output type 18 for gateway device 1.
        timer.findViewById(com.example.common.R.id.top_bar_right_text).performClick();
        await(() -> AutomationDaoUtil.getInstance().findAutomationByOutType("18", GATEWAY, 1).size() == 1);
        back(null);
        // The code is read only after that wait. Characters 26 to 31 must match the expected
        // value, and the whole code must also appear in the gateway's automations list.
        String code = AutomationDaoUtil.getInstance().findAutomationByOutType("18", GATEWAY, 1).get(0).getCode();
        assertEquals("830500", code.substring(26, 32));
        assertTrue(automations().toString().contains(code));

        // The list fills asynchronously, so the row is awaited before the tap that reopens the
        // timer for editing.
        await(() -> timers.findViewById(R.id.item_timing_time) != null);
        tap(timers.findViewById(R.id.item_timing_time));
        SocketAddTimingActivity edit = next(SocketAddTimingActivity.class);
        ((android.widget.RadioButton) ((ViewGroup) edit.findViewById(R.id.timing_action)).getChildAt(1)).setChecked(true);
        // Checking the second radio child of the action group changes the timer's action before
        // saving, so the saved code no longer equals the old one.
        edit.findViewById(com.example.common.R.id.top_bar_right_text).performClick();
        await(edit::isFinishing);
        back(null);
        // After the edit, the old code must be gone from the gateway's list.
        assertTrue(!automations().toString().contains(code));

        // Closing the timer list returns to the socket page, whose function entry then opens the
        // linkage list.
        timers.finish();
        back(null);
        SocketLinkageListActivity linkages = function(socket, R.string.linkage_on_off, SocketLinkageListActivity.class);
        click(linkages, linkages.getString(R.string.add_linkage));
        SocketAddLinkageActivity linkage = next(SocketAddLinkageActivity.class);
        ((ViewGroup) linkage.findViewById(R.id.linkage_condition_title)).getChildAt(1).performClick();
        // The trigger is chosen by the name the app displays for gateway device 3, built from its
        // stored record; the alarm condition is chosen next.
        String smoke = LocalNameUtil.getSubDeviceName(DeviceDaoUtil.getInstance().findByDeviceId(GATEWAY, 3));
        choose(smoke);
        choose(linkage.getString(R.string.alarm));
        // Tapping the name row opens an AlertDialog. The first child of its custom view is the
        // text field that receives the name.
        tap(linkage.findViewById(R.id.linkage_name_title));
        AlertDialog naming = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) naming.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Night light");
        naming.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        click(linkage, linkage.getString(R.string.save));
        // The linkage is stored under output type 19, and its saved name must be the one typed in
        // the dialog.
        await(() -> AutomationDaoUtil.getInstance().findAutomationByOutType("19", GATEWAY, 1).size() == 1);
        assertEquals("Night light", AutomationDaoUtil.getInstance().findAutomationByOutType("19", GATEWAY, 1).get(0).getName());
        back(null);
        // The list row is awaited so the linkage has been handled before the final count is read.
        await(() -> linkages.findViewById(R.id.linkage_name) != null);
        assertEquals(before + 2, automations().length());
    }

    private static String status(int id) {
        try {
            return gatewayDevice(id).getString("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JSONArray automations() throws Exception {
        return LocalGateway.get().data().getJSONArray("automations");
    }
}
