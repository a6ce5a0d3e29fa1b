/*
 * Checks that ConditionHumModel gives back each threshold code unchanged: for four codes,
 * getFinalCode returns what getCurrentNum was given.
 */
package com.zallalix.sthome.vm.auto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConditionHumModelTest {

    @Test
    public void temperatureAndHumidityThresholdsKeepTheirCodes() {
        ConditionHumModel model = new ConditionHumModel();
        for (String code : new String[]{"11D8", "015A", "4100", "3164"}) {
            model.getCurrentNum(code);
            assertEquals(code, model.getFinalCode());
        }
    }
}
