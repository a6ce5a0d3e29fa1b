/*
 * Opens sub-device 5, whose test entry starts the unlocking page. A wrong password must bring the
 * error text, and the right one must bring the success text and change the gateway's stored
 * status. The page must then finish on its own within a second of looper time.
 */
package com.zallalix.sthome.page.device.subDevice.lock;

import static com.zallalix.sthome.page.device.subDevice.SubDeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.common.R;
import com.zallalix.sthome.page.device.subDevice.common.SubsetDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Lock: its Test opens unlocking, a wrong password is refused, the right one opens the lock. */
@RunWith(RobolectricTestRunner.class)
public class UnlockingActivityTest {

    @Test
    public void passwordUnlocks() throws Exception {
        startWithGateway();
        SubsetDeviceActivity lock = open(5);
        lock.findViewById(R.id.layout_test).performClick();
        UnlockingActivity unlock = next(UnlockingActivity.class);
        assertTrue(shows(unlock, unlock.getString(R.string.please_input_unlock_password)));

        EditText password = unlock.findViewById(com.lorletec.flinter.R.id.unlock_password);
        password.setText("111111");
        // No button is clicked. Setting the text is enough for the page to check the password.
        await(() -> shows(unlock, unlock.getString(R.string.password_error)));
        password.setText("123456");
        await(() -> shows(unlock, unlock.getString(R.string.remote_unlock_success)));
        // Characters 4 and 5 of device 5's status on the gateway must read "55" after the unlock.
        assertEquals("55", gatewayDevice(5).getString("status").substring(4, 6));
        // The page closes after a delay, so one second of main looper time is run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(unlock.isFinishing());
    }
}
