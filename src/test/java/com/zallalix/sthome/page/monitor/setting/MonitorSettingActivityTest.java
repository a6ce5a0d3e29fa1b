/*
 * Robolectric tests of the camera settings pages. After each tap, the test reads the camera's JSON
 * from XMFunSDKManager to check what the page wrote. The first test registers the camera through
 * MonitorRequest and visits each setting page from one settings activity in turn. It then deletes
 * the camera and checks that it is gone from the device database and from the cloud room list. The
 * second test checks that the password page refuses two different passwords and leaves the
 * camera's own in place.
 */
package com.zallalix.sthome.page.monitor.setting;

import static com.zallalix.sthome.page.monitor.MonitorPages.SN;
import static com.zallalix.sthome.page.monitor.MonitorPages.click;
import static com.zallalix.sthome.page.monitor.MonitorPages.idle;
import static com.zallalix.sthome.page.monitor.MonitorPages.labelled;
import static com.zallalix.sthome.page.monitor.MonitorPages.open;
import static com.zallalix.sthome.page.monitor.MonitorPages.shows;
import static com.zallalix.sthome.page.monitor.MonitorPages.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorletec.flinter.R;
import com.manager.XMFunSDKManager;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.model.request.MonitorRequest;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Camera settings from the live view's gear: each page changes the camera, and delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class MonitorSettingActivityTest {

    private static JSONObject config(String name) {
        Object config = XMFunSDKManager.getInstance().getCamera(SN).getJSONObject("configs").get(name);
        // An entry under configs may be a single object or an array. For an array, only its first
        // element is read.
        return config instanceof JSONObject ? (JSONObject) config : ((com.alibaba.fastjson.JSONArray) config).getJSONObject(0);
    }

    @Test
    public void eachPageChangesTheCameraAndDeleteRemovesIt() {
        AppTestSupport.signInWithDatabase("demo@example.com");
        // Registers the camera through the request path rather than a direct database insert, and
        // idle lets its callbacks run.
        new MonitorRequest().onGetMonitorList(SN, "01");
        idle();
        MonitorSettingActivity settings = start(MonitorSettingActivity.class, SN);

        // Every sub-page is opened from this same settings activity, which stays alive between
        // steps, and open reads the next intent started from it.
        MonitorCommonActivity common = open(settings, R.string.monitor_common_setting, MonitorCommonActivity.class);
        click(common, R.string.monitor_light);
        click(common, R.string.monitor_mirror);
        assertEquals(0, config("FbExtraStateCtrl").getIntValue("ison"));
        assertEquals("0x00000001", config("Camera.Param").getString("PictureMirror"));

        MonitorPasswordActivity password = open(settings, R.string.monitor_password, MonitorPasswordActivity.class);
        password.<EditText>findViewById(R.id.monitor_new_pwd).setText("admin1");
        password.<EditText>findViewById(R.id.monitor_confirm_pwd).setText("admin1");
        click(password, R.string.save);
        assertEquals("admin1", XMFunSDKManager.getInstance().getCamera(SN).getString("password"));
        // On a successful save the page finishes itself.
        assertTrue(password.isFinishing());

        MonitorRecordSettingActivity record = open(settings, R.string.monitor_record_setting, MonitorRecordSettingActivity.class);
        click(record, R.string.monitor_record_audio);
        assertFalse(config("Simplify.Encode").getJSONObject("MainFormat").getBooleanValue("AudioEnable"));

        MonitorAlarmRecordActivity alarm = open(settings, R.string.monitor_alarm_setting, MonitorAlarmRecordActivity.class);
        click(alarm, R.string.monitor_alarm_record);
        assertFalse(config("Detect.MotionDetect").getJSONObject("EventHandler").getBooleanValue("RecordEnable"));
        MonitorAlarmPeriodActivity periods = open(alarm, R.string.monitor_alarm_period, MonitorAlarmPeriodActivity.class);
        click(periods, R.string.monitor_add_period);
        // The period editor is started for a result and saved with its initial values. Its result
        // code and intent are then relayed to the period list by hand.
        Intent setIntent = shadowOf(periods).getNextStartedActivityForResult().intent;
        MonitorSetPeriodActivity set = Robolectric.buildActivity(MonitorSetPeriodActivity.class, setIntent).setup().get();
        click(set, R.string.save);
        shadowOf(periods).receiveResult(setIntent, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        idle();
        // The new period is expected at index 2 of TimeSection, after the entries already there.
        assertEquals("1 00:00:00-24:00:00", config("Detect.MotionDetect").getJSONObject("EventHandler").getJSONArray("TimeSection").getString(2));

        MonitorDetailActivity detail = open(settings, R.string.monitor_detail, MonitorDetailActivity.class);
        // labelled returns the SettingItem row, and its detail text holds the camera type.
        assertEquals("IPC_SD_2MP", ((TextView) labelled(detail, R.string.monitor_type).findViewById(R.id.setting_item_detail)).getText().toString());

        MonitorStorageActivity storage = open(settings, R.string.monitor_storage, MonitorStorageActivity.class);
        click(storage, R.string.monitor_stop_record);
        assertEquals("StopRecord", config("General.General").getString("OverWrite"));
        // Choosing stop-record leaves the loop-record radio unchecked, which is checked here
        // before it is tapped back.
        assertFalse(((RadioButton) labelled(storage, R.string.monitor_loop_record)).isChecked());
        click(storage, R.string.monitor_loop_record);
        assertEquals("OverWrite", config("General.General").getString("OverWrite"));
        click(storage, R.string.monitor_format);
        // Formatting asks for confirmation, and the confirm button is tapped on the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        idle();
        assertEquals("0x3A98", config("StorageInfo").getJSONArray("Partition").getJSONObject(0).getString("RemainSpace"));
        // Formatting is also expected to empty the camera's list of files.
        assertTrue(XMFunSDKManager.getInstance().getCamera(SN).getJSONArray("files").isEmpty());

        click(settings, R.string.monitor_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        idle();
        assertNull(DeviceDaoUtil.getInstance().findCameraByCameraId(SN));
        String[] cloud = new String[1];
        // The one-element array lets the lambda store the reply, and idle delivers it. The assert
        // message prints the whole listing if SN is still there.
        RequestProxy.getInstance().onGetRoomList(result -> cloud[0] = result.getResult().toString());
        idle();
        assertFalse(cloud[0], cloud[0].contains(SN));
    }

    @Test
    public void passwordsThatDifferAreRefusedAndTheCameraKeepsItsOwn() {
        AppTestSupport.signInWithDatabase("demo@example.com");
        // Opens the password page on its own, without going through the settings page.
        MonitorPasswordActivity password = start(MonitorPasswordActivity.class, SN);
        password.<EditText>findViewById(R.id.monitor_new_pwd).setText("admin1");
        password.<EditText>findViewById(R.id.monitor_confirm_pwd).setText("admin2");
        click(password, R.string.save);
        assertTrue(shows(password, R.string.monitor_pwd_differ));
        // The camera's password is still the empty string it had, and the page stays open for
        // another try.
        assertEquals("", XMFunSDKManager.getInstance().getCamera(SN).getString("password"));
        assertFalse(password.isFinishing());
    }
}
