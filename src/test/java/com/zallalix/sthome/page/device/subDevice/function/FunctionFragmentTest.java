/*
 * Exercises the function dialog of sub-device 3. One function's switch is toggled on and off, and
 * each toggle is checked both in the local automation store and in the gateway's automation count.
 * The same row then opens the detail page. A device task is added there through two further pages,
 * each started for result and closed with back so that results flow down the stack. After saving,
 * the detail page is reopened to check that it shows the added task.
 */
package com.zallalix.sthome.page.device.subDevice.function;

import static com.zallalix.sthome.page.device.subDevice.SubDeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorletec.flinter.R;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.page.auto.ConditionActionActivity;
import com.zallalix.sthome.page.auto.SmartDeviceActivity;
import com.zallalix.sthome.page.device.subDevice.common.SubsetDeviceActivity;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.FunctionDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import gateway.LocalGateway;

/** Device functions: one switched on and off on the gateway, then its detail opened, given a task, saved and opened again. */
@RunWith(RobolectricTestRunner.class)
public class FunctionFragmentTest {

    @Test
    public void switchesFunctionAndOpensDetail() throws Exception {
        startWithGateway();
        SubsetDeviceActivity smoke = open(3);
        // The function button opens a FunctionFragment dialog under the tag "function", which row
        // later searches.
        smoke.findViewById(com.example.common.R.id.layout_function).performClick();
        idle();
        FunctionFragment functions = (FunctionFragment) smoke.getSupportFragmentManager().findFragmentByTag("function");
        // The bean for function code "13" of sub-device 3. The local automation is looked up by
        // this bean after each toggle.
        FunctionBean push = FunctionDaoUtil.getInstance().findFunction(GATEWAY, 3, "13");
        // As after a rotation: the system makes the dialog again without its device and listener.
        new FunctionFragment().show(smoke.getSupportFragmentManager(), "recreated");
        idle();
        // After idling, no fragment holds the tag, so the recreated dialog has not stayed.
        assertNull(smoke.getSupportFragmentManager().findFragmentByTag("recreated"));

        // The gateway's count is taken first, so that turning on and turning off are each checked
        // as a change of exactly one.
        int before = LocalGateway.get().data().getJSONArray("automations").length();
        // The await watches the local record by recommend id. Once the record appears, the gateway
        // must hold one more automation.
        row(functions).findViewById(R.id.common_check).performClick();
        await(() -> AutomationDaoUtil.getInstance().findAutomationByRecommendId(push) != null);
        assertEquals(before + 1, LocalGateway.get().data().getJSONArray("automations").length());
        // The second click removes the automation, and the gateway's count returns to the first
        // value.
        row(functions).findViewById(R.id.common_check).performClick();
        await(() -> AutomationDaoUtil.getInstance().findAutomationByRecommendId(push) == null);
        assertEquals(before, LocalGateway.get().data().getJSONArray("automations").length());

        // Tapping the row itself, not its check, starts the detail page for result.
        tap(row(functions));
        FunctionDetailActivity detail = start(FunctionDetailActivity.class, shadowOf(smoke).getNextStartedActivityForResult().intent);
        assertTrue(shows(detail, detail.getString(R.string.push_alarm)));

        // A task added on the detail page is what reopening it shows, not the code of the last toggle.
        detail.findViewById(R.id.auto_detail_add_task).performClick();
        // Each intent is kept so that back can deliver the page's result as the answer to that
        // request.
        Intent devicesIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        SmartDeviceActivity devices = start(SmartDeviceActivity.class, devicesIntent);
        click(devices, "Desk socket");
        Intent actionIntent = shadowOf(devices).getNextStartedActivityForResult().intent;
        ConditionActionActivity action = start(ConditionActionActivity.class, actionIntent);
        click(action, "Open");
        click(action, "Save");
        // Closing the action page gives its result to the devices page. Closing the devices page
        // then gives that page's result to the detail page.
        back(actionIntent);
        back(devicesIntent);
        click(detail, "Save");
        // Save finishes the detail page asynchronously. back(null) then closes it without handing
        // a result to the device page.
        await(detail::isFinishing);
        back(null);
        tap(row(functions));
        detail = start(FunctionDetailActivity.class, shadowOf(smoke).getNextStartedActivityForResult().intent);
        // The label that SmartDevice gives for type code "0200" must appear, which shows that the
        // saved task was loaded.
        assertTrue(shows(detail, detail.getString(SmartDevice.getType("0200").getTypeStrId())));
    }

    /** The row of the push-alarm function. */
    private static View row(FunctionFragment functions) {
        // Searches the dialog's own window, because the dialog is not under the device page's
        // views.
        ArrayList<View> found = new ArrayList<>();
        View root = functions.requireDialog().getWindow().getDecorView();
        root.findViewsWithText(found, functions.getString(R.string.push_alarm), View.FIND_VIEWS_WITH_TEXT);
        assertNotNull(found.get(0));
        // The text's parent is the row that holds both the label and the check with id
        // common_check.
        return (View) found.get(0).getParent();
    }
}
