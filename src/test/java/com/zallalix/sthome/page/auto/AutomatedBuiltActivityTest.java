/*
 * Builds two automations end to end through the pages a user would walk. Each test signs in to the
 * main screen, opens AutomatedBuiltActivity for the gateway, picks a condition and a task on child
 * pages, and passes each page's result back with AutoTestSupport.back before going on. The order
 * of calls matters. open reads the next activity started for a result, so every click that starts
 * a page must be followed by open for the expected class. back fails unless the child page is
 * already finishing. The first test checks the stored AutomationBean, and the second checks what
 * the detail page shows and that a task reopens its editing page.
 */
package com.zallalix.sthome.page.auto;

import static com.zallalix.sthome.page.auto.AutoTestSupport.GATEWAY;
import static com.zallalix.sthome.page.auto.AutoTestSupport.click;
import static com.zallalix.sthome.page.auto.AutoTestSupport.open;
import static com.zallalix.sthome.page.auto.AutoTestSupport.back;
import static com.zallalix.sthome.page.auto.AutoTestSupport.row;
import static com.zallalix.sthome.page.auto.AutoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import com.example.common.base.CommonId;
import com.lorletec.flinter.R;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.page.auto.dispose.ChoseHumitureActivity;
import com.zallalix.sthome.page.auto.dispose.TaskDelayedActivity;
import com.zallalix.sthome.page.auto.dispose.TimerWeeksActivity;
import com.zallalix.sthome.page.device.subDevice.SubDeviceTestSupport;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AutomatedBuiltActivityTest {

    @Test
    public void aTimerOnWeekdaysTurnsTheSocketOnAfterADelay() {
        AutoTestSupport.signInToMain("build@example.com");
        // The gateway name in the intent ties the new automation to that gateway, and the saved
        // automation is later looked up under this name.
        Intent add = new Intent().putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY);
        AutomatedBuiltActivity built = Robolectric.buildActivity(AutomatedBuiltActivity.class, add).setup().get();

        click(built, "Timer");
        // Hour and minute are set straight on the NumberPickers rather than through taps.
        ConditionTimingActivity timing = open(built, ConditionTimingActivity.class);
        ((NumberPicker) timing.findViewById(R.id.timing_hour)).setValue(7);
        ((NumberPicker) timing.findViewById(R.id.timing_minute)).setValue(30);
        click(timing, "Once");
        TimerWeeksActivity weeks = open(timing, TimerWeeksActivity.class);
        click(weeks, "Mon");
        click(weeks, "Fri");
        click(weeks, "Save");
        back(timing, weeks);
        click(timing, "Save");
        back(built, timing);
        // The encoded timer is read from the timing page's result after it has been passed back.
        // The same string must appear as the stored input's status below.
        assertEquals("8311071E", shadowOf(timing).getResultIntent().getStringExtra(CommonId.KEY_TIMER));

        click(built, "Make a device act");
        SmartDeviceActivity devices = open(built, SmartDeviceActivity.class);
        click(devices, "Desk socket");
        ConditionActionActivity action = open(devices, ConditionActionActivity.class);
        click(action, "Open");
        ((ViewGroup) ((ViewGroup) action.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3).performClick();
        TaskDelayedActivity delay = open(action, TaskDelayedActivity.class);
        ((NumberPicker) delay.findViewById(R.id.delay_second)).setValue(10);
        click(delay, "Save");
        back(action, delay);
        click(action, "Save");
        back(devices, action);
        back(built, devices);

        AutomatedDetailActivity detail = open(built, AutomatedDetailActivity.class);
        click(detail, "Save");
        // The automation shows up in the database only after the save round trip, so the test
        // polls for mid 3 under this gateway.
        waitFor(() -> AutomationDaoUtil.getInstance().findAutomationByMid(3, GATEWAY) != null);
        AutomationBean saved = AutomationDaoUtil.getInstance().findAutomationByMid(3, GATEWAY);
        // Type and status are joined with a space, so one comparison checks both fields of the
        // timer input.
        assertEquals("TIMER 8311071E", saved.getInputList().get(0).getDeviceType() + " " + saved.getInputList().get(0).getDeviceStatus());
        // Device type, sub-device id and status are joined into one string, so one comparison
        // checks all three fields of the socket action.
        assertEquals("0200 1 30000A", saved.getOutputList().get(0).getDeviceType() + " " + saved.getOutputList().get(0).getSubDeviceId()
                + " " + saved.getOutputList().get(0).getDeviceStatus());
        // A successful save also closes the detail page.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aHumidityThresholdSetsTheThermostat() {
        AutoTestSupport.signInToMain("threshold@example.com");
        Intent add = new Intent().putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY);
        AutomatedBuiltActivity built = Robolectric.buildActivity(AutomatedBuiltActivity.class, add).setup().get();

        click(built, "When a device reports");
        SmartDeviceActivity sensors = open(built, SmartDeviceActivity.class);
        click(sensors, "Bedroom climate");
        ChoseHumitureActivity kinds = open(sensors, ChoseHumitureActivity.class);
        // The last "Humidity": the page's title names the sensor's temperature and humidity too.
        ArrayList<View> humidity = new ArrayList<>();
        kinds.getWindow().getDecorView().findViewsWithText(humidity, "Humidity", View.FIND_VIEWS_WITH_TEXT);
        // The last match is used because findViewsWithText returns matches in tree order and the
        // title also contains "Humidity".
        SubDeviceTestSupport.tap(humidity.get(humidity.size() - 1));
        ConditionHumitureActivity threshold = open(kinds, ConditionHumitureActivity.class);
        click(threshold, ">=");
        SeekBar seek = threshold.findViewById(R.id.humiture_seek);
        // The listener is called directly with fromUser true, which reports a drag to 70 without
        // changing the SeekBar's own progress.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 70, true);
        click(threshold, "Save");
        back(kinds, threshold);
        back(sensors, kinds);
        back(built, sensors);

        click(built, "Make a device act");
        SmartDeviceActivity devices = open(built, SmartDeviceActivity.class);
        click(devices, "Thermostat");
        ConditionControlActivity setPoint = open(devices, ConditionControlActivity.class);
        ((NumberPicker) setPoint.findViewById(R.id.control_integer)).setValue(22);
        ((NumberPicker) setPoint.findViewById(R.id.control_decimal)).setValue(5);
        click(setPoint, "Save");
        back(devices, setPoint);
        back(built, devices);

        AutomatedDetailActivity detail = open(built, AutomatedDetailActivity.class);
        // row waits until the threshold text is shown and throws an AssertionError if it never
        // appears.
        row(detail, ">= 70%");
        // The setpoint task opens again on the page that set it.
        click(detail, "22.5°C");
        // open asserts that tapping the task started ConditionControlActivity again.
        open(detail, ConditionControlActivity.class);
    }
}
