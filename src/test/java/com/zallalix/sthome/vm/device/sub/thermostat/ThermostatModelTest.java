/*
 * Decodes thermostat status strings with ThermostatModel and encodes the state it sends back. A
 * full status sets the lock, window and valve flags, the set and current temperatures and the
 * mode. A one-byte status leaves the set temperature at 0 and hides the quantity.
 */
package com.zallalix.sthome.vm.device.sub.thermostat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The thermostat's status decoding and the state code it sends. */
@RunWith(RobolectricTestRunner.class)
public class ThermostatModelTest {

    @Test
    public void decodesFlagsHalfDegreeAndModeThenEncodesThem() {
        ThermostatModel model = new ThermostatModel();
        model.onAnalysisStatus("0215", "A1643552");
        assertTrue(model.lockEnable.get() && model.windowEnable.get());
        assertFalse(model.valveEnable.get());
        assertEquals(21.5f, model.tempSettingNum.get(), 0f);
        assertEquals(20, model.tempCurrentNum.get(), 0f);
        assertEquals(2, model.currentMode.get());
        // The decoded state encodes as B5060000 at 21.5. Saving stays off until refreshView(0) is
        // called, and after that 5 encodes as 85040000.
        assertEquals("B5060000", model.getFunctionStateCode(21.5f));
        model.refreshSaveState();
        assertFalse(model.saveEnable.get());
        model.refreshView(0);
        model.refreshSaveState();
        assertTrue(model.saveEnable.get());
        assertEquals("85040000", model.getFunctionStateCode(5f));
    }

    @Test
    public void shortStatusShowsOffline() {
        ThermostatModel model = new ThermostatModel();
        model.onAnalysisStatus("0215", "01");
        assertEquals(0f, model.tempSettingNum.get(), 0f);
        assertFalse(model.quantityVisible.get());
    }
}
