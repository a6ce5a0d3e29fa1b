/*
 * Opens the CO2 meter, sub-device 8, and has the gateway report its readings. It then checks
 * silence, the history chart and the early-warning threshold, and finally reads the climate
 * sensor, sub-device 9. The history page and the settings page are started through next, and
 * history is closed through back, so each returns to the meter page.
 */
package com.zallalix.sthome.page.device.subDevice.humiture;

import static com.zallalix.sthome.page.device.subDevice.SubDeviceTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.lorletec.flinter.R;
import com.zallalix.sthome.utils.database.helper.ChartHistoryDaoUtil;
import com.zallalix.sthome.vm.device.sub.humiture.CO2HistoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import gateway.LocalGateway;

/** CO2 meter: its readings, silence, history chart synced from the gateway and cleared there, alarm thresholds; the climate sensor's readings. */
@RunWith(RobolectricTestRunner.class)
public class CO2DeviceActivityTest {

    @Test
    public void showsReadingsChartAndSettings() throws Exception {
        startWithGateway();
        CO2DeviceActivity meter = open(8);
        // The gateway pushes device 8's readings, and the await holds until the page shows all
        // three formatted values.
        LocalGateway.get().report(8);
        await(() -> shows(meter, "20.0°C") && shows(meter, "60.0%RH") && shows(meter, "650ppm"));
        click(meter, meter.getString(R.string.co2_silence));
        await(() -> meter.getString(R.string.co2_alarm_silence).equals(ShadowToast.getTextOfLatestToast()));

        click(meter, meter.getString(R.string.co2_chart));
        CO2HistoryActivity history = next(CO2HistoryActivity.class);
        click(history, history.getString(R.string.sync));
        CO2HistoryModel chart = new ViewModelProvider(history).get(CO2HistoryModel.class);
        // The chart script is rebuilt from the synced points. The wait holds until the script
        // opens with exactly the gateway's two points.
        await(() -> chart.chartScript.getValue().startsWith("tempset('[[1702887424000,20.0], [1702891024000,21.0]]'"));
        // Cleared here and on the gateway: a sync brings no points back.
        click(history, history.getString(R.string.clear_history));
        click(history, history.getString(R.string.sync));
        // Emptiness is already true before the sync lands, so there is no condition to await. The
        // loop gives the sync about a second of looper time instead.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(ChartHistoryDaoUtil.getInstance().findChartByType(GATEWAY, 8, 3).isEmpty());
        // The history page is finished by hand, then back pops it and restarts the meter page.
        history.finish();
        back(null);

        click(meter, meter.getString(R.string.setting));
        CO2SettingActivity setting = next(CO2SettingActivity.class);
        setting.findViewById(R.id.co2_early_warning).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.set_co2_input)).setText("1000");
        ShadowDialog.getLatestDialog().findViewById(R.id.set_co2_confirm).performClick();
        idle();
        assertTrue(shows(setting, "1000"));

        TempHumDeviceActivity climate = open(9);
        // Read right after opening, with no report and no await.
        assertTrue(shows(climate, "25°C") && shows(climate, "55%RH"));
    }
}
