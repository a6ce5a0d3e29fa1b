/*
 * Edits a stored automation through its detail page and checks what is saved. After sign-in, a
 * SceneFragment is added to the main screen, and the test waits until automation mid 1 is stored
 * with a name. It then renames the automation in a dialog, changes its device task to Close, maps
 * it to the Party scene and saves. Each child page's result is passed back before the next edit,
 * and one final assertion reads the saved scene id and output status together.
 */
package com.zallalix.sthome.page.auto;

import static com.zallalix.sthome.page.auto.AutoTestSupport.GATEWAY;
import static com.zallalix.sthome.page.auto.AutoTestSupport.click;
import static com.zallalix.sthome.page.auto.AutoTestSupport.open;
import static com.zallalix.sthome.page.auto.AutoTestSupport.back;
import static com.zallalix.sthome.page.auto.AutoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.page.scene.SceneFragment;
import com.zallalix.sthome.page.scene.SceneMappingActivity;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AutomatedDetailActivityTest {

    @Test
    public void renameAnAutomationChangeItsTaskAndScenesAndSave() {
        MainActivity main = AutoTestSupport.signInToMain("detail@example.com");
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SceneFragment()).commitNow();
        AutomationDaoUtil automations = AutomationDaoUtil.getInstance();
        // Both a record and a name are required, so the list below is not opened on an automation
        // that is only half stored.
        waitFor(() -> automations.findAutomationByMid(1, GATEWAY) != null && automations.findAutomationByMid(1, GATEWAY).getName() != null);
        Intent scene = new Intent().putExtra(CommonId.KEY_SCENE_ID, 0).putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY);
        AutomatedListActivity list = Robolectric.buildActivity(AutomatedListActivity.class, scene).setup().get();
        click(list, "Door opens socket");
        AutomatedDetailActivity detail = open(list, AutomatedDetailActivity.class);

        click(detail, "Rename");
        // The rename dialog is taken as the latest dialog shown, and its first EditText is found
        // by edit.
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        edit(rename.getWindow().getDecorView()).setText("Door lights the desk");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Door lights the desk".equals(automations.findAutomationByMid(1, GATEWAY).getName()));
        assertEquals("Door lights the desk", automations.findAutomationByMid(1, GATEWAY).getName());

        // The task row is found by the string resource of device type "0200", so the match follows
        // the app's own wording.
        click(detail, detail.getString(SmartDevice.getType("0200").getTypeStrId()));
        ConditionActionActivity action = open(detail, ConditionActionActivity.class);
        click(action, "Close");
        click(action, "Save");
        back(detail, action);
        // The rows container is reached by a fixed path of nested first and second children. The
        // last row opens scene mapping, so changing the page's layout depth breaks this line.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        SceneMappingActivity mapping = open(detail, SceneMappingActivity.class);
        click(mapping, "Party");
        click(mapping, "Save");
        back(detail, mapping);
        click(detail, "Save");
        // The page finishes only after saving, so waiting for isFinishing also waits for the save.
        waitFor(detail::isFinishing);
        AutomationBean saved = automations.findAutomationByMid(1, GATEWAY);
        assertEquals("000B 20", saved.getSceneId() + " " + saved.getOutputList().get(0).getDeviceStatus());
    }

    /**
     * Searches depth first and returns the first EditText in child order, or null if the tree has
     * none. The loop condition ends at once for a view that is not a ViewGroup.
     */
    private static EditText edit(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
