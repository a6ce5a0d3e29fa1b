package com.zallalix.sthome.vm.device.sub.humiture;

import androidx.databinding.ObservableField;

import com.zallalix.sthome.vm.base.BaseSubDeviceModel;

public class TempHumDeviceModel extends BaseSubDeviceModel {

    /**
     * the temperature value
     */
    public final ObservableField<String> tempNum = new ObservableField<>();

    /**
     * the humidity value
     */
    public final ObservableField<String> humNum = new ObservableField<>();

    /**
     * the method of refresh status
     */
    public void onRefreshStatus(String content, String productCode) {
        // Status is applied first, so an out-of-range reading below can still switch the view to
        // offline afterwards.
        onShowCurrentStatus(content, productCode);
        onDisplayTempAndHum(content);
    }

    /**
     * the method of display temperature and humidity
     */
    private void onDisplayTempAndHum(String content) {
        try {
            // content needs at least eight characters; shorter input throws and falls back to the
            // placeholders.
            String tempHex = content.substring(4, 6);
            String humHex = content.substring(6, 8);

            // the result of judge temperature is positive or not
            String binStr = Integer.toBinaryString(Integer.parseInt(tempHex, 16));
            String resultTemp;
            // Bit 7 set means negative, and the value is -(128 - low 7 bits): hex "FB" -> 123 ->
            // "-5". Hex "19" -> "25".
            if (binStr.length() == 8) {
                // the temperature is negative
                resultTemp = "-" + (128 - Integer.parseInt(binStr.substring(1), 2));
            } else {
                // the temperature is positive
                resultTemp = (Integer.parseInt(binStr, 2)) + "";
            }
            // Readings outside -40..100 °C or 0..100 %RH count as bad data.
            if (Integer.parseInt(resultTemp) > 100 || Integer.parseInt(resultTemp) < -40
                    || Integer.parseInt(humHex, 16) < 0 || Integer.parseInt(humHex, 16) > 100) {
                // the data is error
                showDeviceOffline();
                onSetDefaultView();
            } else {
                String resultHum = "" + Integer.parseInt(humHex, 16);

                tempNum.set(resultTemp + "°C");
                humNum.set(resultHum + "%RH");
            }
        } catch (Exception e) {
            // Non-hex or short input ends here; the offline state is not set on this path.
            onSetDefaultView();
        }
    }

    /**
     * the method of setting default view
     */
    public void onSetDefaultView() {
        tempNum.set("--");
        humNum.set("--");
    }
}
