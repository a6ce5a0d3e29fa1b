/*
 * Stores a scene key's function that switches to Party, then checks how the automation was stored
 * and how the key's function list shows it. The scene sync runs first so that the key page can
 * list the gateway's scenes. The key is a DeviceBean built in the test, and its function list is
 * written the same way the key's page would write it. The test then opens SceneModeActivity for
 * function "0C" and reads the saved automation back from AutomationDaoUtil. Last, it opens
 * FunctionFragment as a dialog and counts the views that show "Party".
 */
package com.zallalix.sthome.page.scene;

import static com.zallalix.sthome.page.auto.AutoTestSupport.GATEWAY;
import static com.zallalix.sthome.page.auto.AutoTestSupport.click;
import static com.zallalix.sthome.page.auto.AutoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.auto.AutoTestSupport;
import com.zallalix.sthome.page.device.subDevice.function.FunctionFragment;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.FunctionDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SceneModeActivityTest {

    @Test
    public void aSceneKeySwitchesToTheChosenScene() {
        MainActivity main = AutoTestSupport.signInToMain("scene-key@example.com");
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SceneFragment()).commitNow();
        waitFor(() -> SceneDaoUtil.getInstance().findAllStrSceneId(GATEWAY).contains("3"));
        // The key is sub device 5 of type "0305" on the test gateway. It is built in memory and is
        // never written to the device table.
        DeviceBean key = new DeviceBean();
        key.setDeviceName(GATEWAY);
        key.setSubDeviceId(5);
        key.setDeviceType("0305");
        // As the scene key's page does when it opens: its functions.
        FunctionDaoUtil.getInstance().setFunctionList(new String[]{"0C"}, key);
        Intent function = new Intent().putExtra(CommonId.KEY_RECOMMEND_ID, "0C").putExtra(CommonId.KEY_DEVICE_NAME, GATEWAY)
                .putExtra(CommonId.KEY_DEVICE_ID, 5);
        // KEY_RECOMMEND_ID "0C" together with device 5 points the page at that key's function.
        SceneModeActivity mode = Robolectric.buildActivity(SceneModeActivity.class, function).setup().get();
        click(mode, "Party");
        click(mode, "Save");
        waitFor(mode::isFinishing);
        // The saved automation is found by its input: device 5's function "0C".
        AutomationBean stored = AutomationDaoUtil.getInstance().findAutomationByInType(GATEWAY, 5, "0C").get(0);
        // The single output targets the gateway itself, with the status the page derived from the
        // chosen scene.
        assertEquals("GATEWAY 5103", stored.getOutputList().get(0).getDeviceType() + " " + stored.getOutputList().get(0).getDeviceStatus());
        // The key's function list names the scene by its sid, not by its place in the list.
        FunctionFragment functions = new FunctionFragment(key, null);
        functions.show(main.getSupportFragmentManager(), "function");
        AutoTestSupport.idle();
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view in the dialog shows "Party", which is the label that function "0C"
        // resolves to.
        functions.requireDialog().getWindow().getDecorView().findViewsWithText(found, "Party", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
