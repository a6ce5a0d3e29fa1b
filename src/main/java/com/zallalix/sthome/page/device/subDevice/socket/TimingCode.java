package com.zallalix.sthome.page.device.subDevice.socket;

import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.CoderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A timer is an automation whose input is the gateway clock (a TIMER condition, status "83" +
 * week mask + hour + minute in hex) and whose output is the device with the chosen state; its
 * scene mask is "7FFF" while it runs.
 */
public final class TimingCode {

    private TimingCode() {
    }

    /** The time code of a stored timer: the input's status. */
    public static String getTimeCode(String code) {
        return code.substring(26, 34);
    }

    public static String build(String recommendId, int mid, String weeks, int hour, int minute,
                               DeviceBean device, String state) {
        DeviceBean clock = new DeviceBean();
        clock.setDeviceType(CellsEnum.SMART_AUTO_TIMER);
        clock.setSubDeviceId(0);
        clock.setDeviceStatus("83" + weeks + ByteUtil.convertByte2HexString((byte) hour)
                + ByteUtil.convertByte2HexString((byte) minute));
        DeviceBean output = new DeviceBean();
        output.setDeviceName(device.getDeviceName());
        output.setDeviceType(device.getDeviceType());
        output.setSubDeviceId(device.getSubDeviceId());
        output.setDeviceStatus(state);
        List<DeviceBean> inputs = new ArrayList<>();
        inputs.add(clock);
        List<DeviceBean> outputs = new ArrayList<>();
        outputs.add(output);
        String description = CoderUtils.getNewFunctionCode("7FFF", recommendId, inputs, outputs);
        String crc = ByteUtil.stringToCRC(description);
        String prefix = mid == -1 ? "FFFF" : CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mid));
        return (prefix + description + crc).toUpperCase();
    }
}
