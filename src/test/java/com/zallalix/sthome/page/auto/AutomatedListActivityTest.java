/*
 * Starts from the main screen's Automation entry and checks three actions on the list page.
 * Running an automation shows the success toast, switching one off changes its stored scene id,
 * and a long press with confirm deletes another. Before opening the list, the test waits until
 * automation mid 2 is stored with a name. The list is built from the exact intent the main screen
 * started, so it gets the same extras.
 */
package com.zallalix.sthome.page.auto;

import static com.zallalix.sthome.page.auto.AutoTestSupport.GATEWAY;
import static com.zallalix.sthome.page.auto.AutoTestSupport.click;
import static com.zallalix.sthome.page.auto.AutoTestSupport.row;
import static com.zallalix.sthome.page.auto.AutoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorletec.flinter.R;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.page.scene.SceneFragment;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AutomatedListActivityTest {

    @Test
    public void aScenesAutomationsRunSwitchOffAndDelete() {
        MainActivity main = AutoTestSupport.signInToMain("automations@example.com");
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SceneFragment()).commitNow();
        AutomationDaoUtil automations = AutomationDaoUtil.getInstance();
        waitFor(() -> automations.findAutomationByMid(2, GATEWAY) != null && automations.findAutomationByMid(2, GATEWAY).getName() != null);
        click(main, "Automation");
        // The intent the main screen started is checked first and then reused to build the list
        // page.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AutomatedListActivity.class.getName(), open.getComponent().getClassName());
        AutomatedListActivity list = Robolectric.buildActivity(AutomatedListActivity.class, open).setup().get();
        AutoTestSupport.idle();

        // row finds the clickable row that holds the text, and auto_click is found inside that
        // row, so the button of this automation is tapped.
        row(list, "Desk on").findViewById(R.id.auto_click).performClick();
        // The wait ends on any toast, and the assertion then requires the success text, so a
        // failure toast fails the test here.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(list.getString(R.string.success_test), ShadowToast.getTextOfLatestToast());

        row(list, "Desk on").findViewById(R.id.auto_check).performClick();
        // Switching the automation off is expected to change its stored scene id to "0002", and
        // the test polls until it does.
        waitFor(() -> "0002".equals(automations.findAutomationByMid(2, GATEWAY).getSceneId()));
        assertEquals("0002", automations.findAutomationByMid(2, GATEWAY).getSceneId());

        row(list, "Door opens socket").performLongClick();
        // The long press is expected to show a confirm dialog, and its dialog_confirm button is
        // tapped to delete the automation.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> automations.findAutomationByMid(1, GATEWAY) == null);
        assertNull(automations.findAutomationByMid(1, GATEWAY));
    }
}
