package com.zallalix.sthome.page.auto;

import static com.zallalix.sthome.page.auto.AutoTestSupport.GATEWAY;
import static com.zallalix.sthome.page.auto.AutoTestSupport.click;
import static com.zallalix.sthome.page.auto.AutoTestSupport.open;
import static com.zallalix.sthome.page.auto.AutoTestSupport.back;
import static com.zallalix.sthome.page.auto.AutoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.example.common.base.CommonId;
import com.lorletec.flinter.R;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.page.auto.dispose.TaskDelayedActivity;
import com.zallalix.sthome.page.auto.dispose.TimerWeeksActivity;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutomatedBuiltActivityTest {

    @Test
    public void aTimerOnWeekdaysTurnsTheSocketOnAfterADelay() {
        AutoTestSupport.signInToMain("build@example.com");
        Intent add = new Intent().putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY);
        AutomatedBuiltActivity built = Robolectric.buildActivity(AutomatedBuiltActivity.class, add).setup().get();

        click(built, "Timer");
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
        waitFor(() -> AutomationDaoUtil.getInstance().findAutomationByMid(3, GATEWAY) != null);
        AutomationBean saved = AutomationDaoUtil.getInstance().findAutomationByMid(3, GATEWAY);
        assertEquals("TIMER 8311071E", saved.getInputList().get(0).getDeviceType() + " " + saved.getInputList().get(0).getDeviceStatus());
        assertEquals("0200 1 30000A", saved.getOutputList().get(0).getDeviceType() + " " + saved.getOutputList().get(0).getSubDeviceId()
                + " " + saved.getOutputList().get(0).getDeviceStatus());
        assertTrue(detail.isFinishing());
    }
}
