/*
 * Turns a sub-device status hex string into bindable toolbar and status fields: signal icon,
 * battery icon and text, status text and colour. onShowCurrentStatus takes the first two hex
 * characters as the signal and the next two as the battery byte. It asks DeviceStatusUtil for the
 * alert text and the status colour, then hands everything to showDetail. Any exception falls back
 * to the offline display. Colour 3 is the offline code, used by both showDetail and
 * showDeviceOffline.
 */
package com.zallalix.sthome.vm.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.example.common.R;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.model.request.SettingRequest;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.DeviceStatusUtil;
import com.zallalix.sthome.utils.data.LocalResUtil;

public class BaseSubDeviceModel extends BaseModel {

    /*
     * 工具栏设置 - 信号和电量显示
     * */
    //设备信号图片
    public final ObservableInt signal = new ObservableInt();
    //设备电量显隐性
    public final ObservableBoolean quantityVisible = new ObservableBoolean();
    //设备电量图片
    public final ObservableInt quantityImage = new ObservableInt();
    //电池电量百分比
    public final ObservableField<String> quantityText = new ObservableField<>();
    /*
     * 子设备状态
     * */
    //显示状态
    public final ObservableField<String> stateText = new ObservableField<>();
    //显示状态视图（文本和图标）
    public final ObservableInt stateView = new ObservableInt();
    //状态颜色
    public final MutableLiveData<Integer> stateColor = new MutableLiveData<>();
    /*
     * 提交设置给设备 公共
     * */
    public SettingRequest request = new SettingRequest();

    /**
     * value must hold at least four characters; the catch handles short or null values and any
     * failure in the helpers by showing the device as offline.
     */
    public void onShowCurrentStatus(String value, String deviceType) {
        try {
            String signal = value.substring(0, 2);
            String quantity = value.substring(2, 4);
            String hexAlert = DeviceStatusUtil.getAlert(deviceType, value);
            int color = DeviceStatusUtil.getStatus(deviceType, value);
            showDetail(color, hexAlert, signal, quantity);
        } catch (Exception e) {
            showDeviceOffline();
        }
    }

    private void showDetail(int color, String status, String hexSignal, String hexQuantity) {
        // 3 - 离线
        if (color == 3) {
            showDeviceOffline();
        } else {
            // postValue lets this run off the main thread, and the colour reaches observers
            // asynchronously, while the Observable fields below change at once.
            stateColor.postValue(color);
            stateText.set(status);
            signal.set(LocalResUtil.choseSPic(hexSignal));
            quantityVisible.set(true);
            byte[] binary = ByteUtil.HexStringToBinary(hexQuantity);
            // BYTE >>> 101011
            String binary2 = ByteUtil.bytes2BinaryStr(binary);
            // 最高位 - 充电
            String charge = binary2.substring(0, 1);
            // When the top bit is 1 the device is charging and the other seven bits are the level;
            // for a binary string 11100100, the level string becomes 01100100, which is 100.
            if ("1".equals(charge)) {
                String sOC = binary2.substring(1);
                sOC = "0" + sOC;
                int value = Integer.parseInt(sOC, 2);
                // A charging device always shows the battery6 image, whatever its level; only the
                // text reflects the level.
                quantityImage.set(R.mipmap.battery6);
                quantityText.set(LocalResUtil.choseLNum(value));
            } else {
                // When the device is not charging, the whole byte is read as the level, so hex
                // "32" gives 50, which picks both the icon and the text.
                int value = Integer.parseInt(hexQuantity, 16);
                quantityImage.set(LocalResUtil.choseQPic(value));
                quantityText.set(LocalResUtil.choseLNum(value));
            }
        }
    }

    /**
     * Posts colour 3 and shows the zero-signal icon; the battery image and text keep their old
     * values, and only the visibility flag is cleared.
     */
    public void showDeviceOffline() {
        stateColor.postValue(3);
        stateText.set(App.getInstance().getString(R.string.off_line));
        signal.set(R.mipmap.signal0);
        quantityVisible.set(false);
    }
}
