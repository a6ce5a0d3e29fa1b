/*
 * Opens three sub-devices of the gateway one after another on the shared activity stack.
 * Sub-device 3 must show its normal state and full battery and pass its test. The outdoor siren,
 * sub-device 4, must give one toast for each of its three buttons. Sub-device 2 is offline, and
 * its reconnect dialog must start the pairing page.
 */
package com.zallalix.sthome.page.device.subDevice.common;

import static com.zallalix.sthome.page.device.subDevice.SubDeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.lorletec.flinter.R;
import com.zallalix.sthome.page.config.BootSubDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sensors and alarms: state, signal and battery, test, reconnect when offline; the outdoor siren's mute, test and volume. */
@RunWith(RobolectricTestRunner.class)
public class SubsetDeviceActivityTest {

    /**
     * The bottom bar's test entry, from the common library's resources.
     */
    private static final int TEST = com.example.common.R.id.layout_test;

    @Test
    public void alarmShowsStateAndTestsSirenMutesOfflineSensorReconnects() throws Exception {
        startWithGateway();
        SubsetDeviceActivity smoke = open(3);
        assertTrue(shows(smoke, smoke.getString(com.example.common.R.string.normal)));
        assertTrue(shows(smoke, "100%"));
        smoke.findViewById(TEST).performClick();
        // The test result shows only as a toast, so the wait polls the latest toast's text.
        await(() -> smoke.getString(com.example.common.R.string.success_test).equals(ShadowToast.getTextOfLatestToast()));

        OutDoorDeviceActivity siren = open(4);
        for (int button : new int[]{R.string.mute, R.string.test,
                R.string.volume}) {
            // The toast count is reset for each button, so each button must produce exactly one
            // toast.
            ShadowToast.reset();
            click(siren, siren.getString(button));
            // Volume asks for confirmation first, and its toast comes only after confirm.
            if (button == R.string.volume) confirm();
            await(() -> ShadowToast.shownToastCount() == 1);
        }

        SubsetDeviceActivity door = open(2);
        assertTrue(shows(door, door.getString(com.example.common.R.string.off_line)));
        // Opening an offline device shows this dialog on top.
        Dialog offline = ShadowDialog.getLatestDialog();
        offline.findViewById(R.id.offline_reconnect).performClick();
        // next skips intents for other classes and throws if none of them targets
        // BootSubDeviceActivity.
        assertEquals(BootSubDeviceActivity.class, next(BootSubDeviceActivity.class).getClass());
    }
}
