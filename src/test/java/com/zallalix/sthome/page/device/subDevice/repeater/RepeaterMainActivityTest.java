/*
 * Opens the repeater, sub-device 6, and waits for its two listed sub-devices. The history button
 * only needs to start the history page. The test button goes through a confirm dialog and must
 * toast success. Adding a device starts the guide for result. A raw message pushed by the gateway
 * makes the guide finish, and back hands its result to the repeater page, which must then list the
 * new device.
 */
package com.zallalix.sthome.page.device.subDevice.repeater;

import static com.zallalix.sthome.page.device.subDevice.SubDeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorletec.flinter.R;
import com.zallalix.sthome.page.device.navigate.DeviceHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import gateway.LocalGateway;

/** Repeater: lists its sub-devices, opens its history, tests one, pairs a new one through the guide. */
@RunWith(RobolectricTestRunner.class)
public class RepeaterMainActivityTest {

    @Test
    public void listsTestsAndPairs() throws Exception {
        startWithGateway();
        RepeaterMainActivity repeater = open(6);
        await(() -> shows(repeater, "A1B2C") && shows(repeater, "A1B2D"));
        click(repeater, repeater.getString(R.string.history));
        // The history page is only checked as the started intent's class, not built.
        assertEquals(DeviceHistoryActivity.class.getName(), shadowOf(repeater).getNextStartedActivity().getComponent().getClassName());

        repeater.findViewById(R.id.bt_repeater_test).performClick();
        // Testing asks for confirmation before anything is sent.
        confirm();
        await(() -> repeater.getString(com.example.common.R.string.success_test).equals(ShadowToast.getTextOfLatestToast()));

        repeater.findViewById(R.id.iv_repeater_add).performClick();
        Intent guideIntent = shadowOf(repeater).getNextStartedActivityForResult().intent;
        RepeaterGuideActivity guide = start(RepeaterGuideActivity.class, guideIntent);
        // The gateway sends this raw message, and the guide finishes itself once it receives it.
        LocalGateway.get().pushAlarm("0000AD000604010164A1B2E10000");
        await(guide::isFinishing);
        // back delivers the guide's result as the answer to guideIntent. Only after that must the
        // list show the new device and the toast read add success.
        back(guideIntent);
        await(() -> shows(repeater, "A1B2E"));
        assertTrue(repeater.getString(com.example.common.R.string.add_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
