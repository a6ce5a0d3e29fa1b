package com.zallalix.sthome.utils.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorletec.flinter.R;
import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.FunctionDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The codes exchanged with a gateway, all upper-case hex text.
 * <p>
 * An automation's full code is mid (4) + body + CRC (4, ByteUtil.stringToCRC of the body); a new
 * one is sent with mid "FFFF" and the gateway answers with the mid it gave. The body is scene mask
 * (4, bit n for scene sid n; "7FFF" for timers) + number of conditions (2) + number of actions (2)
 * + reserve (2, "00" or the recommend id of a function) + the conditions, then the actions. Each
 * of those is kind (2, "01" condition, "02" action) + status length in bytes (2) + device type
 * (4) + sub device id (4) + status. Timers, clicks, scenes and pushes have type "FFFF" id "0000"
 * (SMS and phone pushes "FFFE"): a timer's status is "83" + week mask + hour + minute, a click's
 * "10", a scene switch's "51" + sid, an alarm push "82FFFF", a timing push "92..".
 * <p>
 * A gateway answers a command with CMD_CODE 11: data_str1 is the answered CMD_CODE in decimal,
 * data_str2 "OK" or, when the answer carries a value, "OK:" and the value (the mid of a new
 * automation); any other data_str2 is a refusal.
 */
public class CoderUtils {
    private static final String TAG = CoderUtils.class.getSimpleName();
    private static final String CONDITION = "01";
    private static final String ACTION = "02";
    private static final String COMMON = "FFFF";
    private static final String MESSAGE = "FFFE";
    /** Mids that fit in one sync page. */
    private static final int PAGE_SIZE = 128;

    private CoderUtils() {
    }

    //******************************** padding and text ********************************

    /** Left-pads with zeros to one byte, two digits. */
    public static String setCodeSupplement1Byte(String code) {
        return pad(code, 2);
    }

    /** Left-pads with zeros to two bytes, four digits. */
    public static String setCodeSupplement2Byte(String code) {
        return pad(code, 4);
    }

    /** Left-pads with zeros to eight digits. */
    public static String setCodeSupplement4Byte(String code) {
        return pad(code, 8);
    }

    private static String pad(String code, int length) {
        StringBuilder builder = new StringBuilder(code);
        while (builder.length() < length) {
            builder.insert(0, '0');
        }
        return builder.toString();
    }

    /** A name as the hex of its UTF-8 bytes, as the gateway stores names. */
    public static String getAscii(String text) {
        StringBuilder builder = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            builder.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /** The name getAscii wrote, without the 00 or FF bytes that fill a fixed-size field. */
    public static String getStringFromAscii(String hex) {
        byte[] bytes = ByteUtil.HexStringToBinary(hex);
        int length = bytes.length;
        while (length > 0 && (bytes[length - 1] == 0 || bytes[length - 1] == (byte) 0xFF)) {
            length--;
        }
        return new String(bytes, 0, length, StandardCharsets.UTF_8);
    }

    //******************************** answers and sync ********************************

    /** The CMD_CODE a gateway's answer confirms, or -1 when it refused the command. */
    public static int getAnswerResult(EventAnswer answer) {
        String result = answer.getData_str2();
        if (result == null || !result.startsWith("OK")) {
            return -1;
        }
        try {
            return Integer.parseInt(answer.getData_str1());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The phone's offset from UTC in minutes, four hex digits of 16-bit two's complement. */
    public static String getTimeZoneOffset() {
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return String.format(Locale.US, "%04X", minutes & 0xFFFF);
    }

    /**
     * CRC of the sub devices stored for a gateway, each as id (2) + type + status + room in id
     * order; the gateway sends their records (CMD_CODE 55/56) when its own differ.
     */
    public static String getDeviceCRC(String deviceName) {
        StringBuilder builder = new StringBuilder();
        for (DeviceBean device : DeviceDaoUtil.getInstance().findAllSubDevice(deviceName)) {
            builder.append(setCodeSupplement1Byte(Integer.toHexString(device.getSubDeviceId())))
                    .append(device.getDeviceType()).append(device.getDeviceStatus()).append(device.getRoomId());
        }
        return ByteUtil.stringToCRC(builder.toString());
    }

    /** CRC of the sub devices' names (getAscii form, in id order). */
    public static String getDeviceNameCRC(String deviceName) {
        StringBuilder builder = new StringBuilder();
        for (DeviceBean device : DeviceDaoUtil.getInstance().findAllSubDevice(deviceName)) {
            builder.append(getAscii(TextUtils.isEmpty(device.getNickName()) ? "" : device.getNickName()));
        }
        return ByteUtil.stringToCRC(builder.toString());
    }

    /** CRC of the stored scenes' own codes in sid order. */
    public static String getSceneCRC(String deviceName) {
        StringBuilder builder = new StringBuilder();
        for (SceneBean scene : SceneDaoUtil.getInstance().findAllScene(deviceName)) {
            if (scene.getCode() != null) {
                builder.append(scene.getCode());
            }
        }
        return ByteUtil.stringToCRC(builder.toString());
    }

    /**
     * The mids stored for a gateway (with isName only the named ones) as a bit map: 256 bits, the
     * first digit's highest bit for mid 0.
     */
    public static String getAutomationCode(String deviceName, boolean isName) {
        char[] bits = new char[256];
        Arrays.fill(bits, '0');
        for (int mid : AutomationDaoUtil.getInstance().findAllMid(deviceName, isName)) {
            if (mid >= 0 && mid < bits.length) {
                bits[mid] = '1';
            }
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bits.length; i += 4) {
            builder.append(Integer.toHexString(Integer.parseInt(new String(bits, i, 4), 2)).toUpperCase(Locale.US));
        }
        return builder.toString();
    }

    /** The CRCs of the first 128 automations, or of the rest, one after the other. */
    public static String getAutomationCRCPage(List<String> crcList, boolean isFirstPage) {
        StringBuilder builder = new StringBuilder();
        for (String crc : page(crcList, isFirstPage)) {
            builder.append(crc);
        }
        return builder.toString();
    }

    /** As getAutomationCRCPage, with the CRC of each name. */
    public static String getAutomationNameCRCPage(List<String> nameList, boolean isFirstPage) {
        StringBuilder builder = new StringBuilder();
        for (String name : page(nameList, isFirstPage)) {
            builder.append(ByteUtil.nameToCRC(getAscii(name)));
        }
        return builder.toString();
    }

    private static List<String> page(List<String> list, boolean isFirstPage) {
        int split = Math.min(PAGE_SIZE, list.size());
        return isFirstPage ? list.subList(0, split) : list.subList(split, list.size());
    }

    /** The last record of an automation sync: the gateway's mids as getAutomationCode writes them. */
    public static void analysisFinalCode(String deviceName, String bitMap) {
        for (int mid : AutomationDaoUtil.getInstance().findAllMid(deviceName, false)) {
            if (!hasBit(bitMap, mid)) {
                AutomationDaoUtil.getInstance().deleteByMid(mid, deviceName);
            }
        }
    }

    /** The last record of a name sync: the mids that have a name on the gateway. */
    public static void analysisAutoNameFinalCode(String deviceName, String bitMap) {
        for (int mid : AutomationDaoUtil.getInstance().findAllMid(deviceName, true)) {
            if (!hasBit(bitMap, mid)) {
                AutomationDaoUtil.getInstance().modifyInvalidNameByMid(mid, deviceName);
            }
        }
    }

    private static boolean hasBit(String bitMap, int mid) {
        String bits = ByteUtil.bytes2BinaryStr(ByteUtil.HexStringToBinary(bitMap == null ? "" : bitMap));
        return mid < bits.length() && bits.charAt(mid) == '1';
    }

    //******************************** automations ********************************

    /** The decimal sids whose bits a scene mask sets: "0005" gives "0" and "2". */
    public static List<String> getSceneList(String sceneId) {
        List<String> sids = new ArrayList<>();
        int mask = Integer.parseInt(sceneId, 16);
        for (int sid = 0; sid < 16; sid++) {
            if ((mask & (1 << sid)) != 0) {
                sids.add(String.valueOf(sid));
            }
        }
        return sids;
    }

    /** The 16 binary digits of the mask of one scene: sid "2" gives "0000000000000100". */
    public static String setSceneCode(String sid) {
        return pad(Integer.toBinaryString(1 << Integer.parseInt(sid)), 16);
    }

    /** A scene mask with the bit of one scene turned over. */
    public static String getNewSceneId(int sid, String sceneId) {
        int mask = Integer.parseInt(sceneId, 16) ^ (1 << sid);
        return pad(Integer.toHexString(mask).toUpperCase(Locale.US), 4);
    }

    /** The body of a user's automation. */
    public static String getNewCode(String sceneId, List<DeviceBean> inputList, List<DeviceBean> outputList) {
        return getNewFunctionCode(sceneId, "00", inputList, outputList);
    }

    /** The body of the automation of a function. */
    public static String getNewFunctionCode(String sceneId, String recommendId, List<DeviceBean> inputList,
                                            List<DeviceBean> outputList) {
        StringBuilder builder = new StringBuilder(pad(sceneId, 4))
                .append(setCodeSupplement1Byte(Integer.toHexString(inputList.size())))
                .append(setCodeSupplement1Byte(Integer.toHexString(outputList.size())))
                .append(setCodeSupplement1Byte(recommendId));
        for (DeviceBean input : inputList) {
            builder.append(entry(CONDITION, input));
        }
        for (DeviceBean output : outputList) {
            builder.append(entry(ACTION, output));
        }
        return builder.toString().toUpperCase(Locale.US);
    }

    private static String entry(String kind, DeviceBean device) {
        String status = device.getDeviceStatus();
        return kind + setCodeSupplement1Byte(Integer.toHexString(status.length() / 2))
                + wireType(device.getDeviceType())
                + setCodeSupplement2Byte(Integer.toHexString(device.getSubDeviceId())) + status;
    }

    /** Body and CRC of a function's automation, built from its template. */
    public static String getCommonFunctionCode(FunctionBean function) {
        AutomationBean automation = FunctionDaoUtil.getInstance()
                .getAutomationByRecommendId(function, function.getDeviceName(), function.getDeviceId());
        String body = getNewFunctionCode(automation.getSceneId(), function.getRecommendId(),
                automation.getInputList(), automation.getOutputList());
        return body + ByteUtil.stringToCRC(body);
    }

    /**
     * Stores an automation from its full code, under "deviceName-mid". name, when not null,
     * becomes its name; otherwise a name stored before is kept. A code that cannot be read is
     * skipped.
     */
    public static void analysisFullCode(String code, String deviceName, String name) {
        try {
            int mid = Integer.parseInt(code.substring(0, 4), 16);
            int inputs = Integer.parseInt(code.substring(8, 10), 16);
            int outputs = Integer.parseInt(code.substring(10, 12), 16);
            List<DeviceBean> inputList = new ArrayList<>();
            List<DeviceBean> outputList = new ArrayList<>();
            String inputType = null;
            String inputId = null;
            int index = 14;
            for (int i = 0; i < inputs + outputs; i++) {
                int length = Integer.parseInt(code.substring(index + 2, index + 4), 16) * 2;
                String type = code.substring(index + 4, index + 8);
                int id = Integer.parseInt(code.substring(index + 8, index + 12), 16);
                String status = code.substring(index + 12, index + 12 + length);
                index += 12 + length;
                DeviceBean device = new DeviceBean();
                device.setDeviceName(deviceName);
                device.setSubDeviceId(id);
                device.setDeviceStatus(status);
                device.setDeviceType(appType(type, status, i < inputs));
                if (i < inputs) {
                    if (inputType == null) {
                        inputType = type;
                        // The form FunctionDetailActivity and AutomationDaoUtil look it up in.
                        inputId = setCodeSupplement2Byte(Integer.toHexString(id));
                    }
                    inputList.add(device);
                } else {
                    outputList.add(device);
                }
            }
            AutomationDaoUtil dao = AutomationDaoUtil.getInstance();
            if (name == null) {
                AutomationBean stored = dao.findAutomationByMid(mid, deviceName);
                name = stored == null ? null : stored.getName();
            }
            dao.insertOrReplace(new AutomationBean(deviceName + "-" + mid, mid, code.substring(4, 8), name, code,
                    deviceName, code.substring(index, index + 4), code.substring(12, 14), inputType, inputId,
                    inputList, outputList));
        } catch (RuntimeException e) {
            Log.e(TAG, "analysisFullCode: " + code, e);
        }
    }

    /** The type an automation code carries for a device type of the app. */
    private static String wireType(String type) {
        if (CellsEnum.SMART_AUTO_TIMER.equals(type) || CellsEnum.SMART_AUTO_CLICK.equals(type)
                || CellsEnum.SMART_GATEWAY_TYPE.equals(type) || CellsEnum.SMART_ALARM_PUSH.equals(type)
                || CellsEnum.SMART_TIMING_PUSH.equals(type)) {
            return COMMON;
        }
        if ("PUSH_MESSAGE".equals(type) || "PUSH_PHONE".equals(type)) {
            return MESSAGE;
        }
        return type;
    }

    /** The app's device type of an automation code's type and status, as FunctionDaoUtil names them. */
    private static String appType(String type, String status, boolean isCondition) {
        if (COMMON.equals(type)) {
            if (isCondition) {
                return status.startsWith("8") ? CellsEnum.SMART_AUTO_TIMER
                        : status.startsWith("1") ? CellsEnum.SMART_AUTO_CLICK : CellsEnum.SMART_GATEWAY_TYPE;
            }
            return status.startsWith("82") ? CellsEnum.SMART_ALARM_PUSH
                    : status.startsWith("92") ? CellsEnum.SMART_TIMING_PUSH : CellsEnum.SMART_GATEWAY_TYPE;
        }
        if (MESSAGE.equals(type)) {
            return status.startsWith("93") ? "PUSH_PHONE" : "PUSH_MESSAGE";
        }
        return type;
    }

    /** A gateway action: a bare arm mode ("00".."0F") becomes action "20" with it; a delay follows. */
    public static String getGatewayActionCode(String code, String delay, boolean hasDelay) {
        String action = code.length() == 2 && code.startsWith("0") ? "20" + code : code;
        return hasDelay ? action + delay : action;
    }

    /** A sub device action, with the four-digit delay after it when there is one. */
    public static String getSubDeviceActionCode(String code, String delay, boolean hasDelay) {
        return hasDelay ? code + delay : code;
    }

    //******************************** statuses ********************************

    /**
     * The eight-digit control that turns a switched device over: off ("20", or "50" for the
     * other switches) when its status says on, on ("30") otherwise.
     */
    public static String getSwitchMode(SmartDevice device, String status) {
        switch (device) {
            case EE_DEV_LIGHTING_MODULE:
                return "01".equals(status.substring(6, 8)) ? "14010000" : "14010100";
            case EE_DEV_SOCKET:
                return "01".equals(status.substring(6, 8)) ? "20000000" : "30000000";
            default:
                String state = status.substring(4, 6);
                return "01".equals(state) || "03".equals(state) ? "50000000" : "30000000";
        }
    }

    /** Temperature and humidity of a status (digits 4-5 signed, 6-7 percent): "25℃ 60%". */
    public static String getHumitureMsg(Context context, String deviceType, String status) {
        int raw = Integer.parseInt(status.substring(4, 6), 16);
        int temperature = raw >= 0x80 ? -(128 - (raw & 0x7F)) : raw;
        return temperature + "\u2103 " + Integer.parseInt(status.substring(6, 8), 16) + "%";
    }

    /** What a mode button did, from digits 4-5 of its status. */
    public static String getSwitchSceneMsg(Context context, String status) {
        int scene;
        switch (status.substring(4, 6)) {
            case "01":
                scene = R.string.home_mode;
                break;
            case "02":
                scene = R.string.out_mode;
                break;
            case "04":
                scene = R.string.sleep_mode;
                break;
            case "08":
                scene = R.string.custom;
                break;
            case "55":
                return context.getString(R.string.help);
            default:
                return context.getString(R.string.normal);
        }
        return context.getString(R.string.switch_to) + " " + context.getString(scene);
    }

    /** The gas reading of a new-standard gas alarm, in %LEL, from the hex after its status. */
    public static String getNewGASMsg(String hex) {
        return String.valueOf(Integer.parseInt(hex.substring(0, 2), 16));
    }

    /** "HH:MM" of a timer status ("83" + week + hour + minute). */
    public static String getDayTimeInfo(String timeCode) {
        return ByteUtil.toDoubleDigit(Integer.parseInt(timeCode.substring(4, 6), 16)) + ":"
                + ByteUtil.toDoubleDigit(Integer.parseInt(timeCode.substring(6, 8), 16));
    }

    /** A delay of four hex digits of seconds as "MM:SS". */
    public static String getDelayTime(Context context, String delay) {
        int seconds = Integer.parseInt(delay, 16);
        return ByteUtil.toDoubleDigit(seconds / 60) + ":" + ByteUtil.toDoubleDigit(seconds % 60);
    }
}
