/*
 * Tests the home evaluation page and its model against a signed-in local database. `install`
 * stores a sub-device under a shared name, with a unique key built from its id, and each test
 * seeds the gateway and devices before the page or model reads them. The first test presses the
 * page's start control, then polls until the score is saved in shared preferences, and checks the
 * shown text, the hidden button and the result groups. The second calls the model's count twice
 * and expects the score of a single count.
 */
package com.zallalix.sthome.page.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.lorletec.flinter.R;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.menu.EvaluateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home evaluation: installed products score out of 128.8 points (job 7). */
@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    private static void install(int subDeviceId, String type) {
        DeviceBean device = new DeviceBean();
        device.setDeviceName("gw");
        device.setSubDeviceId(subDeviceId);
        device.setDeviceType(type);
        // The unique key follows the id, so id 3 gives "gw_3" and each install in a test gets its
        // own key.
        device.setDeviceUnique("gw_" + subDeviceId);
        DeviceDaoUtil.getInstance().updateSubDevice(device);
    }

    @Test
    public void anEvaluationScoresTheGatewayAndAlarmAndKeepsTheScore() throws InterruptedException {
        AppTestSupport.signInWithDatabase("demo@example.com");
        DeviceBean gateway = new DeviceBean();
        gateway.setDeviceName("gw");
        gateway.setIotId("iot-gw");
        DeviceDaoUtil.getInstance().updateGatewayInfo(gateway);
        install(3, "0005");

        Activity page = Robolectric.buildActivity(EvaluateActivity.class, new Intent(App.getInstance(), EvaluateActivity.class)).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The fourth child of the page root is the start control, which the assertions below
        // expect to be gone once scoring ends.
        root.getChildAt(3).performClick();
        // Polls at most 400 rounds. Each round advances the main looper's clock by 100 ms and
        // sleeps 50 ms of real time so background work can finish, which means at most 20 seconds
        // of real sleep. The loop stops as soon as the score key is written.
        for (int i = 0; i < 400 && SpUtil.getString(page, CommonId.KEY_EVALUATE) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        // The score is stored as a string and compared by its exact text.
        assertEquals("33.0", SpUtil.getString(page, CommonId.KEY_EVALUATE));
        assertEquals("Your score: 33.0. Your home can get smarter still", ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, root.getChildAt(3).getVisibility());
        RecyclerView groups = (RecyclerView) ((ViewGroup) ((ViewGroup) root.getChildAt(4)).getChildAt(0)).getChildAt(1);
        assertEquals(4, groups.getAdapter().getItemCount());
        View group = groups.getChildAt(0);
        // The detection list in the first group must span the group's width minus its start and
        // end padding.
        assertEquals(group.getWidth() - group.getPaddingStart() - group.getPaddingEnd(), group.findViewById(R.id.item_detection_list).getWidth());
    }

    @Test
    public void aNewGasAlarmReplacesTheOlderGasAlarmsOnceAndARecountStartsFromZero() {
        AppTestSupport.signInWithDatabase("demo@example.com");
        install(1, "0017");
        install(2, "0002");
        install(4, "0014");
        EvaluateModel model = new EvaluateModel();
        model.getDeviceInstallInfo();
        // A second count right after the first must not add the devices twice, so each count
        // starts its tally from zero.
        model.getDeviceInstallInfo();
        model.setFraction();
        // The expected value is 20 points out of 128.8 as a rounded percentage: 20 / 128.8 × 100 ≈
        // 15.53, which Math.round turns into 16. The delta of 0 demands an exact match.
        assertEquals(Math.round(20 / 128.8f * 100), model.fraction.get(), 0f);
    }
}
