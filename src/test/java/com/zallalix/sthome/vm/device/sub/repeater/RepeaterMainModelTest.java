/*
 * Drives RepeaterMainModel with a list reply and two pairing messages. The main looper is idled
 * after each call so that list updates posted to it are applied before the list is read.
 */
package com.zallalix.sthome.vm.device.sub.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The repeater's sub-device list and pairing messages. */
@RunWith(RobolectricTestRunner.class)
public class RepeaterMainModelTest {

    @Test
    public void listSkipsRemovedDevicesPairingAddsThenFindsExisting() {
        RepeaterMainModel model = new RepeaterMainModel();
        // This reply yields a single entry, named 000A1B2D.
        model.onGetAllSubDevice("02000A1B2C0E00000A1B2D0300");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, model.subDeviceList.getValue().size());
        assertEquals("000A1B2D", model.subDeviceList.getValue().get(0).getDeviceName());

        // The first pairing message returns 1 and the second returns 2. Afterwards the entry at
        // index 1 has status 03 and isAlarm is set.
        assertEquals(1, model.onGetTestMessage("0164A1B2E1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, model.onGetTestMessage("0164A1B2E3"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("03", model.subDeviceList.getValue().get(1).getDeviceStatus());
        assertTrue(model.isAlarm.get());
    }
}
