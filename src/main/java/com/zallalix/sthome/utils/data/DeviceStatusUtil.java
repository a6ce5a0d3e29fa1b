/*
 * Turns raw hex status strings from a gateway and its sub-devices into display text and numeric
 * status codes. getGatewayAlert maps a whole gateway code to a string resource. getAlert and
 * getStatus read sub-device values with the same layout: characters 2–4 hold a battery byte
 * decoded by getQuantityStatus. For most device kinds characters 4–6 hold an event code, while
 * sockets and lighting modules read characters 6–8 and the simulated repeater reads the tenth
 * character. Both methods pick the device kind through SmartDevice.getType, fall back to an
 * offline result on an unknown kind or any exception, and are kept as parallel tables so a
 * device's text and numeric status line up.
 */
package com.zallalix.sthome.utils.data;

import android.content.Context;

import com.example.common.R;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.enums.SmartDevice;

/**
 * Has no fields and keeps no state between calls; every method works only on its arguments, the
 * app's context and the SmartDevice and ByteUtil helpers.
 */
public class DeviceStatusUtil {

    /**
     * Looks up the text for a gateway status code by exact, case-sensitive string match against
     * eight-digit codes, so "0000000a" or a code with spaces reaches the default. A null status
     * makes the string switch throw NullPointerException instead of reaching the default. Unlike
     * getAlert, the caller supplies the Context, and nothing here catches exceptions from the
     * lookups.
     */
    public static String getGatewayAlert(Context context, String status) {
        String desc;
        switch (status) {
            case "00000001":
                desc = context.getString(R.string.electric_city_normal);
                break;
            case "00000000":
                desc = context.getString(R.string.electric_city_break_off);
                break;
            case "00000002":
                desc = context.getString(R.string.battery_normal);
                break;
            case "00000003":
                desc = context.getString(R.string.battery_low);
                break;
            case "00000004":
                desc = context.getString(R.string.ali_gateway_restart);
                break;
            case "00000005":
                desc = context.getString(R.string.ali_net_break);
                break;
            case "00000006":
                desc = context.getString(R.string.ali_net_ok);
                break;
            case "00000007":
                desc = context.getString(R.string.gateway_alert);
                break;
            case "00000008":
                desc = context.getString(R.string.ali_gateway_init);
                break;
            case "00000009":
                desc = context.getString(R.string.ali_gateway_config);
                break;
            // This is the only gateway code with a letter; the upper-case 'A' has to match
            // exactly.
            case "0000000A":
                desc = context.getString(R.string.ali_gateway_stop_alert);
                break;
            // Any code not listed above ends here, including an empty string.
            default:
                // The unknown-error text comes from the com.zallalix.funsdk resources, not from the
                // com.example.common R used by the other cases.
                desc = context.getString(com.zallalix.funsdk.R.string.unknown_error);
                break;
        }
        return desc;
    }

    /**
     * 获取设备告警信息，无法识别或解析失败时返回离线
     */
    public static String getAlert(String deviceCode, String value) {
        // Strings come from the application instance, so callers of getAlert pass no Context;
        // every lookup below uses this one.
        Context mContext = App.getInstance();
        // Preloaded with the offline text. Any path that matches no case, including the many inner
        // switches without a default, returns this value unchanged.
        String typeString = mContext.getString(R.string.off_line);
        try {
            String type;
            // The battery byte is decoded before the device kind is known. So every value, even a
            // repeater value, which otherwise only needs its length and tenth character, must have
            // at least four characters and a parseable battery byte, or the catch returns offline.
            // Example: for "0A3CAA" the substring is "3C", which decodes to 60.
            int quantity = getQuantityStatus(value.substring(2, 4));
            // 心跳时按电量提示低电量或正常
            int heartbeat;
            // Only a resource id is chosen here; heartbeat branches fetch the string later.
            // Example: battery byte "0F" decodes to 15 and selects low_battery, while "10" decodes
            // to 16 and selects normal.
            if (quantity <= 15) {
                heartbeat = R.string.low_battery;
            } else {
                heartbeat = R.string.normal;
            }
            // The switch below runs on getType's result. A null result makes the enum switch throw
            // NullPointerException, which the catch turns into the offline text.
            SmartDevice smartDevice = SmartDevice.getType(deviceCode);
            // Each device branch ends in break, so none falls into the next. A label stacked with
            // no body of its own, as for sockets and lighting modules, shares the body that
            // follows it.
            switch (smartDevice) {
                case EE_DEV_DOOR:
                    // The event code is the third byte, characters 4–6. A value shorter than six
                    // characters throws here and yields the offline text.
                    type = value.substring(4,
                            6);
                    switch (type) {
                        case "A0":
                            // -----------振动
                            typeString = mContext
                                    .getString(R.string.has_been_moved);
                            break;
                        case "66":
                            typeString = mContext
                                    .getString(R.string.door_still_open);
                            break;
                        // The door heartbeat recomputes the battery level from the same substring
                        // instead of using the heartbeat id chosen above. With a battery above 15
                        // it shows door_close rather than normal.
                        case "AA":
                            if (getQuantityStatus(value.substring(2, 4)) <= 15) {
                                typeString = mContext
                                        .getString(R.string.low_battery);
                            } else {
                                // ---------心跳
                                typeString = mContext
                                        .getString(R.string.door_close);
                            }
                            break;
                        case "55":
                            // ---------门磁
                            typeString = mContext
                                    .getString(R.string.door_open);
                            break;
                    }
                    break;
                // Codes 51, 52 and 55 all give has_people; getStatus returns 1 for the same three
                // codes.
                case EE_DEV_PIR:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "51":
                        case "52":
                        case "55":
                            // --------人体
                            typeString = mContext
                                    .getString(R.string.has_people);
                            break;
                        case "11":
                            typeString = mContext
                                    .getString(R.string.Illegal_demolition);
                            break;
                        case "A0":
                            typeString = mContext
                                    .getString(R.string.has_been_moved);
                            break;
                        case "AA":
                            // ------心跳
                            typeString = mContext
                                    .getString(heartbeat);
                            break;
                    }
                    break;
                // Only AA and 55 are recognised for SOS devices; any other code keeps the offline
                // text.
                case EE_DEV_SOS:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "AA":
                            // --------心跳
                            typeString = mContext.getString(heartbeat);
                            break;
                        case "55":
                            // ---------按下
                            typeString = mContext
                                    .getString(R.string.help);
                            break;
                    }
                    break;
                // The repeater is judged only by its tenth character, and only when the value is
                // exactly ten characters long; any other length keeps the offline text. Example:
                // "0A64000003" ends in '3' and gives sthalert, while "0A64000001" gives normal
                // whatever the battery byte says.
                case EE_SIMULATE_REPEATER:
                    if (value.length() == 10) {
                        switch (value.substring(9, 10)) {
                            case "3":
                            case "6":
                            case "B":
                                typeString = mContext
                                        .getString(R.string.sthalert);
                                break;
                            default:
                                typeString = mContext
                                        .getString(R.string.normal);
                                break;
                        }
                    }
                    break;
                // Five alarm kinds share one code table here. getStatus gives EE_DEV_SM_ALARM its
                // own case, with the same numeric mapping as the other four.
                case EE_DEV_SM_ALARM:
                case EE_DEV_WT_ALARM:
                case EE_DEV_THERM_ALARM:
                case EE_DEV_CO_ALARM:
                case EE_DEV_GAS_ALARM:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "55":
                            typeString = mContext.getString(R.string.alarm);
                            break;
                        case "11":
                            typeString = mContext
                                    .getString(R.string.Illegal_demolition);
                            break;
                        case "50":
                            typeString = mContext
                                    .getString(R.string.silence);
                            break;
                        case "BB":
                            typeString = mContext.getString(R.string.cxalert7);
                            break;
                        case "AA":
                            // -------心跳
                            typeString = mContext.getString(heartbeat);
                            break;
                    }
                    break;
                // All four mode codes 01, 02, 04 and 08 produce the same normal text; getStatus
                // likewise maps each of them to 4.
                case EE_DEV_MODE_BUTTON:
                    // -------模式按钮
                    type = value.substring(4, 6);
                    switch (type) {
                        case "01":
                            typeString = mContext
                                    .getString(R.string.normal);
                            break;
                        case "02":
                            typeString = mContext
                                    .getString(R.string.normal);
                            break;
                        case "04":
                            typeString = mContext
                                    .getString(R.string.normal);
                            break;
                        case "08":
                            typeString = mContext
                                    .getString(R.string.normal);
                            break;
                        case "AA":
                            // -------心跳
                            typeString = mContext
                                    .getString(heartbeat);
                            break;
                        case "55":
                            typeString = mContext
                                    .getString(R.string.help);
                            break;
                    }
                    break;
                // Lock code 40 reports low battery straight from the event code, whatever the
                // decoded battery byte says. AA is the only lock code that uses the battery-based
                // heartbeat text.
                case EE_DEV_LOCK:
                    // ---门禁锁
                    type = value.substring(4, 6);
                    switch (type) {
                        case "10":
                            typeString = mContext
                                    .getString(R.string.illegal_operation);
                            break;
                        case "20":
                            typeString = mContext
                                    .getString(R.string.dismantle);
                            break;
                        case "30":
                            typeString = mContext
                                    .getString(R.string.coercion);
                            break;
                        case "40":
                            typeString = mContext
                                    .getString(R.string.low_battery);
                            break;
                        case "51":
                            typeString = mContext
                                    .getString(R.string.password_open);
                            break;
                        case "52":
                            typeString = mContext
                                    .getString(R.string.card_open);
                            break;
                        case "60":
                            typeString = mContext
                                    .getString(R.string.alarm_remove);
                            break;
                        case "53":
                            typeString = mContext
                                    .getString(R.string.footprint_open);
                            break;
                        case "55":
                            typeString = mContext
                                    .getString(R.string.remote_unlock_success);
                            break;
                        case "56":
                            typeString = mContext
                                    .getString(R.string.password_error);
                            break;
                        case "AB":
                            typeString = mContext
                                    .getString(R.string.actived);
                            break;
                        case "AA":
                            typeString = mContext
                                    .getString(heartbeat);
                            break;
                    }
                    break;
                // The scene button recognises only a trigger (01) and the heartbeat; other codes
                // keep the offline text.
                case EE_DEV_BUTTON:
                    // --------场景按钮
                    type = value.substring(4, 6);
                    switch (type) {
                        case "01":
                            typeString = mContext
                                    .getString(R.string.trigger);
                            break;
                        case "AA":
                            // -------心跳
                            typeString = mContext
                                    .getString(heartbeat);
                            break;
                    }
                    break;
                case EE_DEV_SOCKET:
                    // ----------智能插座
                case EE_DEV_LIGHTING_MODULE:
                    // ----------灯控
                    type = value.substring(6, 8);
                    // Sockets and lighting modules read the fourth byte, characters 6–8, so their
                    // values need at least eight characters. Unlike most branches, an unrecognised
                    // code sets offline explicitly, and the battery-based heartbeat text is never
                    // used here.
                    if (type.equals("01")) {
                        typeString = mContext.getString(R.string.open);
                    } else if (type.equals("00")) {
                        typeString = mContext.getString(R.string.close);
                    } else {
                        typeString = mContext.getString(R.string.off_line);
                    }
                    break;
                // This socket variant reads the third byte like most devices, not the fourth. It
                // has no default, so codes other than 01 and 00 keep the offline text.
                case EE_DEV_SOCKET_356:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "01":
                            typeString = mContext.getString(R.string.open);
                            break;
                        case "00":
                            typeString = mContext.getString(R.string.close);
                            break;
                    }
                    break;
                // A1 gives low_battery directly from the event code. Only AA goes through the
                // battery-based choice made at the top.
                case EE_TEMP_OUTDOOR_SIREN:
                    // ----------户外声光报警器
                    type = value.substring(4, 6);
                    switch (type) {
                        case "A0":
                            typeString = mContext
                                    .getString(R.string.has_been_moved);
                            break;
                        case "AA":
                            // ---------- 心跳
                            typeString = mContext
                                    .getString(heartbeat);
                            break;
                        case "A1":
                            typeString = mContext
                                    .getString(R.string.low_battery);
                            break;
                    }
                    break;
                // This branch works the other way round from the others: FF and FE mean offline,
                // and every other code, not only AA, shows the battery-based heartbeat text.
                case EE_TEMP_CONTROL:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "FF":
                        case "FE":
                            typeString = mContext.getString(R.string.off_line);
                            break;
                        default:
                            typeString = mContext.getString(heartbeat);
                            break;
                    }
                    break;
                // BB maps to cxalert7 here, as in the grouped alarms and several other detector
                // branches.
                case EE_DEV_FLASH_ALARM:
                    // ----------声光报警器
                    type = value.substring(4, 6);
                    switch (type) {
                        case "55":
                            typeString = mContext.getString(R.string.help);
                            break;
                        case "AA":
                            typeString = mContext
                                    .getString(heartbeat);
                            break;
                        case "BB":
                            typeString = mContext
                                    .getString(R.string.cxalert7);
                            break;
                    }
                    break;
                // This branch recognises the same five codes with the same texts as the grouped
                // alarm kinds above.
                case EE_DEV_CO_ALARM_GS818:
                    // ----------CO报警 -- GS818
                    type = value.substring(4, 6);
                    switch (type) {
                        case "55":
                            typeString = mContext.getString(R.string.alarm);
                            break;
                        case "BB":
                            typeString = mContext.getString(R.string.cxalert7);
                            break;
                        case "AA":
                            // -------心跳
                        {
                            //低电压低于15%，则提示低电量，否则提示正常
                            typeString = mContext
                                    .getString(heartbeat);
                            break;
                        }
                        case "11":
                            typeString = mContext
                                    .getString(R.string.Illegal_demolition);
                            break;
                        case "50":
                            typeString = mContext
                                    .getString(R.string.silence);
                            break;
                    }
                    break;
                // Several codes share one text: 11–13 give cxalert2, 14–16 give cxalert5, and 1A
                // and 1B give cxalert11. Code 18 alone gives temp_alarm, and 17 and 19 each have
                // their own text.
                case EE_DEV_SX_ALARM_GS592:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "11":
                        case "12":
                        case "13":
                            typeString = mContext.getString(R.string.cxalert2);
                            break;
                        case "18":
                            // -------温度报警
                            typeString = mContext
                                    .getString(R.string.temp_alarm);
                            break;
                        case "15":
                        case "16":
                        case "14":
                            typeString = mContext.getString(R.string.cxalert5);
                            break;
                        case "17":
                            typeString = mContext.getString(R.string.cxalert7);
                            break;
                        case "19":
                            typeString = mContext.getString(R.string.cxalert9);
                            break;
                        case "AA":
                            //低电压低于15%，则提示低电量，否则提示正常
                            typeString = mContext
                                    .getString(heartbeat);
                            break;
                        case "1A":
                        case "1B":
                            typeString = mContext.getString(R.string.cxalert11);
                            break;
                    }
                    break;
                // A narrower set than the GS592 branch: only 12, 15, 17, 19, 1B and AA are
                // recognised, and everything else keeps the offline text.
                case EE_DEV_SX_SM_ALARM:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "12":
                            typeString = mContext.getString(R.string.cxalert2);
                            break;
                        case "15":
                            typeString = mContext.getString(R.string.cxalert5);
                            break;
                        case "17":
                            typeString = mContext.getString(R.string.cxalert7);
                            break;
                        case "19":
                            typeString = mContext.getString(R.string.cxalert9);
                            break;
                        case "1B":
                            typeString = mContext.getString(R.string.cxalert11);
                            break;
                        case "AA":
                            //低电压低于15%，则提示低电量，否则提示正常
                            typeString = mContext
                                    .getString(heartbeat);
                            break;
                    }
                    break;
                // Here 1C maps to has_been_moved, while the combined CO and gas branch and other
                // devices use different codes for the same text. Codes have to be read together
                // with the device kind.
                case EE_DEV_NEW_GAS_ALARM:
                    // ---------------- 燃气探测器
                    type = value.substring(4, 6);
                    switch (type) {
                        case "11":
                            typeString = mContext
                                    .getString(R.string.Illegal_demolition);
                            break;
                        case "1C":
                            typeString = mContext
                                    .getString(R.string.has_been_moved);
                            break;
                        case "AA":
                            // -------心跳
                        {
                            typeString = mContext.getString(heartbeat);
                            break;
                        }
                        case "50":
                            typeString = mContext
                                    .getString(R.string.silence);
                            break;
                        case "55":
                            typeString = mContext
                                    .getString(R.string.alarm);
                            break;
                        case "BB":
                            typeString = mContext.getString(R.string.cxalert7);
                            break;
                    }
                    break;
                case EE_DEV_CO2_TH:
                    // ----------co2温湿度探测器
                    type = value.substring(4, 6);
                    // The CO2 detector adds 12 for preheating to the usual 11, 55, 50, AA and BB
                    // codes.
                    switch (type) {
                        case "11":
                            typeString = mContext
                                    .getString(R.string.Illegal_demolition);
                            break;
                        case "12":
                            // -------预热
                            typeString = mContext
                                    .getString(R.string.pre_heat);
                            break;
                        case "55":
                            typeString = mContext.getString(R.string.alarm);
                            break;
                        case "50":
                            typeString = mContext
                                    .getString(R.string.silence);
                            break;
                        case "AA":
                            // -------心跳
                        {
                            typeString = mContext.getString(heartbeat);
                            break;
                        }
                        case "BB":
                            typeString = mContext.getString(R.string.cxalert7);
                            break;
                    }
                    break;
                // Both 55 and 56 produce the alarm text, and CC produces life_go_end.
                case EE_DEV_NEW_STANDARDS_GAS_ALARM:
                    // ----------新国标-燃气探测器
                    type = value.substring(4, 6);
                    switch (type) {
                        case "11":
                            typeString = mContext
                                    .getString(R.string.Illegal_demolition);
                            break;
                        case "55":
                        case "56":
                            typeString = mContext.getString(R.string.alarm);
                            break;
                        case "50":
                            typeString = mContext
                                    .getString(R.string.silence);
                            break;
                        case "AA":
                            // -------心跳
                            typeString = mContext.getString(heartbeat);
                            break;
                        case "BB":
                            typeString = mContext.getString(R.string.cxalert7);
                            break;
                        case "CC":
                            //生命到期
                            typeString = mContext.getString(R.string.life_go_end);
                            break;
                    }
                    break;
                // Codes are split by sensor: 11 and 12 are faults, 18 and 19 are alarms, and 1A
                // and 1B are silenced alarms for CO and gas respectively. 17 and 1C reuse the
                // shared cxalert7 and has_been_moved texts.
                case EE_DEV_CO_GAS_ALARM:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "11":
                            typeString = mContext.getString(R.string.co_sensor_fault);
                            break;
                        case "12":
                            typeString = mContext.getString(R.string.gas_sensor_fault);
                            break;
                        case "17":
                            typeString = mContext.getString(R.string.cxalert7);
                            break;
                        case "18":
                            typeString = mContext.getString(R.string.co_alarm);
                            break;
                        case "19":
                            typeString = mContext.getString(R.string.gas_alarm);
                            break;
                        case "1A":
                            typeString = mContext.getString(R.string.co_alarm_silence);
                            break;
                        case "1B":
                            typeString = mContext.getString(R.string.gas_alarm_silence);
                            break;
                        case "1C":
                            typeString = mContext.getString(R.string.has_been_moved);
                            break;
                        case "AA":
                            // -------心跳
                            typeString = mContext.getString(heartbeat);
                            break;
                    }
                    break;
                case EE_DEV_TH_CHECK:
                    // ----------简单温湿度+电量
                    type = value.substring(4, 6);
                    // Here the third byte is the temperature itself, not an event code. FF is
                    // checked as the offline marker before decoding, so that reading is never
                    // turned into a temperature; decoded, it would give -1.
                    if ("FF".equals(type)) {
                        typeString = mContext.getString(R.string.off_line);
                    } else {
                        // Reads the same characters as type again. Humidity is the fourth byte, so
                        // the value needs at least eight characters or the catch returns offline.
                        String temperature = value.substring(4, 6);
                        String humidity = value.substring(6, 8);
                        // toBinaryString drops leading zeros, so the result has exactly 8 digits
                        // only when the byte is 0x80 or more. Any two hex digits parse to at most
                        // 255, so it never has more than 8.
                        String binary = Integer.toBinaryString(Integer.parseInt(
                                temperature, 16));
                        // 最高位为符号位
                        if (binary.length() == 8) {
                            // Reads the byte as two's complement: 128 minus the low seven bits
                            // gives the size of the negative value. Example: "F6" is 11110110, its
                            // low bits are 118, and 128 − 118 = 10 gives "-10". "80" gives "-128",
                            // which the range check rejects.
                            temperature = String.valueOf("-" + (128 - Integer.parseInt(
                                    binary.substring(1), 2)));
                        } else {
                            // Bytes below 0x80 are read as positive degrees: "19" is 11001, which
                            // gives "25", and "00" gives "0".
                            temperature = String.valueOf("" + Integer.parseInt(binary,
                                    2));
                        }

                        // A temperature outside −40 to 100 or a humidity outside 0 to 100 counts
                        // as offline. Example: temperature "19" with humidity "32" gives 25 and 50
                        // and the normal text, while humidity "65" is 101 and gives offline.
                        if (Integer.parseInt(temperature) > 100
                                || Integer.parseInt(temperature) < -40
                                || Integer.parseInt(humidity, 16) < 0
                                || Integer.parseInt(humidity, 16) > 100) {
                            typeString = mContext.getString(R.string.off_line);
                        } else {
                            typeString = mContext.getString(R.string.normal);
                        }
                    }
                    break;
                case EE_DEV_SOLENOID_VALVE:
                    // ----------电磁阀
                    type = value.substring(4, 6);
                    // The valve maps 01 to open and 02 to close. Other codes keep the offline text
                    // rather than showing a heartbeat.
                    switch (type) {
                        case "01":
                            typeString = mContext.getString(R.string.open);
                            break;
                        case "02":
                            typeString = mContext.getString(R.string.close);
                            break;
                    }
                    break;
                case EE_DEV_MANIPULATOR:
                    // ----------智能機械手
                    type = value.substring(4, 6);
                    // Codes 01 and 03 both give open, and 02 and 04 both give close; getStatus
                    // maps them to 1 and 4 in the same pairs.
                    switch (type) {
                        case "01":
                            typeString = mContext.getString(R.string.open);
                            break;
                        case "02":
                            typeString = mContext.getString(R.string.close);
                            break;
                        case "03":
                            typeString = mContext.getString(R.string.open);
                            break;
                        case "04":
                            typeString = mContext.getString(R.string.close);
                            break;
                    }
                    break;
                default:
                    // Device kinds without a branch of their own show offline, even when the value
                    // parses.
                    typeString = mContext.getString(R.string.off_line);
                    break;
            }
        } catch (Exception e) {
            // Any exception lands here and collapses to the offline text: a short value, non-hex
            // characters, a null value or a null device kind. Malformed reports therefore reach
            // the caller as text, never as errors.
            typeString = mContext.getString(R.string.off_line);
        }
        return typeString;
    }

    /**
     * 获取设备状态；心跳时低电量返回2、电量正常返回4，离线、无法识别或解析失败返回3
     */
    public static int getStatus(String deviceCode, String value) {
        // 3 is the result when nothing later overrides it, including when the battery byte itself
        // fails to parse.
        int typeStatus = 3;
        try {
            String type;
            // The battery decode runs first, as in getAlert. Its result is the status kept by
            // every AA branch, which breaks without assigning anything. Example: battery byte "0F"
            // gives 2 and "50" (80) gives 4.
            int quantity = getQuantityStatus(value.substring(2, 4));
            if (quantity <= 15) {
                typeStatus = 2;
            } else {
                typeStatus = 4;
            }

            // A null device kind makes the enum switch throw NullPointerException, which the catch
            // turns into 3.
            SmartDevice smartDevice = SmartDevice.getType(deviceCode);
            switch (smartDevice) {
                // Unlike getAlert, the inner switches here mostly end in an explicit default of 3,
                // so an unrecognised event code replaces the battery-based value. For the door, 55
                // and 66 both give 1 and A0 gives 0.
                case EE_DEV_DOOR:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "A0":
                            //振动
                            typeStatus = 0;
                            break;
                        // AA leaves typeStatus at the 2 or 4 set from the battery byte.
                        case "AA":
                            break;
                        case "55":
                            typeStatus = 1;
                            break;
                        case "66":
                            typeStatus = 1;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // Code 11 gives 2, the same number as a low battery, while getAlert shows
                // Illegal_demolition for it. 51, 52 and 55 all give 1.
                case EE_DEV_PIR:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "55":
                            typeStatus = 1;
                            break;
                        case "52":
                            typeStatus = 1;
                            break;
                        case "A0":
                            typeStatus = 0;
                            break;
                        case "11":
                            typeStatus = 2;
                            break;
                        case "51":
                            typeStatus = 1;
                            break;
                        case "AA":
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // 55 gives 0 and AA keeps the battery value; any other SOS code gives 3.
                case EE_DEV_SOS:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "AA":
                            break;
                        case "55":
                            typeStatus = 0;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // A recognised alert character gives 0. Any other tenth character gives 4 whatever
                // the battery says, and any length other than ten gives 3.
                case EE_SIMULATE_REPEATER:
                    if (value.length() == 10) {
                        switch (value.substring(9, 10)) {
                            case "3":
                            case "6":
                            case "B":
                                typeStatus = 0;
                                break;
                            default:
                                typeStatus = 4;
                                break;
                        }
                    } else {
                        typeStatus = 3;
                    }
                    break;
                // EE_DEV_SM_ALARM, which getAlert groups with these four, has its own case below
                // with the same mapping.
                case EE_DEV_WT_ALARM:
                case EE_DEV_THERM_ALARM:
                case EE_DEV_CO_ALARM:
                case EE_DEV_GAS_ALARM:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "11":
                            typeStatus = 2;
                            break;
                        case "55":
                            typeStatus = 0;
                            break;
                        case "AA":
                            break;
                        case "BB":
                            typeStatus = 0;
                            break;
                        // Silenced (50) reports 4, the same number as a heartbeat with a normal
                        // battery.
                        case "50":
                            typeStatus = 4;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                case EE_DEV_SM_ALARM:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "11":
                            typeStatus = 2;
                            break;
                        case "50":
                            typeStatus = 4;
                            break;
                        case "55":
                            typeStatus = 0;
                            break;
                        case "AA":
                            break;
                        case "BB":
                            typeStatus = 0;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // Preheat (12) gives 2, the same as code 11 and a low battery; 55 and BB give 0.
                case EE_DEV_CO2_TH:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "11":
                            typeStatus = 2;
                            break;
                        case "50":
                            typeStatus = 4;
                            break;
                        case "55":
                            typeStatus = 0;
                            break;
                        case "12":
                            // -------预热
                            typeStatus = 2;
                            break;
                        case "AA":
                            break;
                        case "BB":
                            typeStatus = 0;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // A trigger (01) gives 1, AA keeps the battery value, and everything else gives 3.
                case EE_DEV_BUTTON:
                    // --------场景按钮
                    type = value.substring(4, 6);
                    switch (type) {
                        case "01":
                            typeStatus = 1;
                            break;
                        case "AA":
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                case EE_DEV_SOCKET:
                    // ----------智能插座
                case EE_DEV_LIGHTING_MODULE:
                    // ----------灯控
                    type = value.substring(6, 8);
                    // Each branch assigns a value, so the battery-based result from above is
                    // discarded for these devices. Like getAlert, they read characters 6–8.
                    if (type.equals("01")) {
                        typeStatus = 1;
                    } else if (type.equals("00")) {
                        typeStatus = 4;
                    } else {
                        typeStatus = 3;
                    }
                    break;
                // Reads the third byte: 01 gives 1 and 00 gives 4, matching the open and close
                // texts in getAlert.
                case EE_DEV_SOCKET_356:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "01":
                            typeStatus = 1;
                            break;
                        case "00":
                            typeStatus = 4;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // A0 gives 0, and A1 gives 2 straight from the event code, whatever the battery
                // byte says.
                case EE_TEMP_OUTDOOR_SIREN:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "A0":
                            typeStatus = 0;
                            break;
                        case "AA":
                            break;
                        case "A1":
                            typeStatus = 2;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // The default keeps the battery-based 2 or 4, mirroring getAlert's heartbeat text
                // for any code other than FF and FE.
                case EE_TEMP_CONTROL:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "FF":
                        case "FE":
                            typeStatus = 3;
                            break;
                        default:
                            break;
                    }
                    break;
                // Codes 10 and 20 give 0; 30, 51, 52, 53, 55 and 56 give 1; 40 gives 2 whatever
                // the battery byte says; 60 and AB give 4.
                case EE_DEV_LOCK:
                    // ---门禁锁
                    type = value.substring(4, 6);
                    switch (type) {
                        case "10":
                            typeStatus = 0;
                            break;
                        case "20":
                            typeStatus = 0;
                            break;
                        case "30":
                            typeStatus = 1;
                            break;
                        case "40":
                            typeStatus = 2;
                            break;
                        case "51":
                            typeStatus = 1;
                            break;
                        case "52":
                            typeStatus = 1;
                            break;
                        case "60":
                            typeStatus = 4;
                            break;
                        case "53":
                            typeStatus = 1;
                            break;
                        case "55":
                            typeStatus = 1;
                            break;
                        case "56":
                            typeStatus = 1;
                            break;
                        case "AB":
                            typeStatus = 4;
                            break;
                        case "AA":
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // 55 and BB give 0, matching the help and cxalert7 texts in getAlert.
                case EE_DEV_FLASH_ALARM:
                    // ----------声光报警器
                    type = value.substring(4, 6);
                    switch (type) {
                        case "55":
                            typeStatus = 0;
                            break;
                        case "AA":
                            break;
                        case "BB":
                            typeStatus = 0;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // Same numeric mapping as the grouped alarm kinds above, with 50 giving 4 and 11
                // giving 2.
                case EE_DEV_CO_ALARM_GS818:
                    // ----------GS818-co
                    type = value.substring(4, 6);
                    switch (type) {
                        case "50":
                            typeStatus = 4;
                            break;
                        case "55":
                            typeStatus = 0;
                            break;
                        case "AA":
                            break;
                        case "BB":
                            typeStatus = 0;
                            break;
                        case "11":
                            typeStatus = 2;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // 1C gives 0 here, like 55 and BB; code 11 gives 2.
                case EE_DEV_NEW_GAS_ALARM:
                    // ---------------- 燃气探测器
                    type = value.substring(4, 6);
                    switch (type) {
                        case "11":
                            typeStatus = 2;
                            break;
                        case "1C":
                            typeStatus = 0;
                            break;
                        case "55":
                            typeStatus = 0;
                            break;
                        case "50":
                            typeStatus = 4;
                            break;
                        case "AA":
                            // -------心跳
                            break;
                        case "BB":
                            typeStatus = 0;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // The tables differ for shared codes: here 15 gives 2 and 1B gives 1, while the
                // GS592 branch maps both to 4.
                case EE_DEV_SX_SM_ALARM:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "12":
                            typeStatus = 2;
                            break;
                        case "15":
                            typeStatus = 2;
                            break;
                        case "17":
                            typeStatus = 0;
                            break;
                        case "19":
                            typeStatus = 0;
                            break;
                        case "1B":
                            typeStatus = 1;
                            break;
                        case "AA":
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // 55 and 56 give 0, while 11 and CC give 2.
                case EE_DEV_NEW_STANDARDS_GAS_ALARM:
                    // ----------新国标-燃气探测器
                    type = value.substring(4, 6);
                    switch (type) {
                        case "11":
                            typeStatus = 2;
                            break;
                        case "55":
                        case "56":
                            typeStatus = 0;
                            break;
                        case "50":
                            typeStatus = 4;
                            break;
                        case "AA":
                            // -------心跳
                            break;
                        case "BB":
                            typeStatus = 0;
                            break;
                        case "CC":
                            // -------生命到期
                            typeStatus = 2;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // Fault codes give 2, alarm codes and 1C give 0, and silenced codes give 4,
                // matching the grouping of texts in getAlert.
                case EE_DEV_CO_GAS_ALARM:
                    type = value.substring(4, 6);
                    switch (type) {
                        case "11":
                        case "12":
                            typeStatus = 2;
                            break;
                        case "17":
                        case "18":
                        case "19":
                            typeStatus = 0;
                            break;
                        case "1A":
                        case "1B":
                            typeStatus = 4;
                            break;
                        case "1C":
                            typeStatus = 0;
                            break;
                        case "AA":
                            // -------心跳
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                // Uses the same temperature and humidity decoding and ranges as getAlert. An
                // in-range reading gives 4 whatever the battery byte says; an out-of-range reading
                // or FF gives 3.
                case EE_DEV_TH_CHECK:
                    // ----------简单温湿度+电量
                    type = value.substring(4, 6);
                    if ("FF".equals(type)) {
                        typeStatus = 3;
                    } else {
                        String temperature = value.substring(4, 6);
                        String humidity = value.substring(6, 8);
                        // Example: "F6" becomes "11110110", which has 8 digits and takes the
                        // negative path; "19" becomes "11001" and stays positive.
                        String binary = Integer.toBinaryString(Integer.parseInt(
                                temperature, 16));
                        // 最高位为符号位
                        if (binary.length() == 8) {
                            temperature = String.valueOf("-" + (128 - Integer.parseInt(
                                    binary.substring(1), 2)));
                        } else {
                            temperature = String.valueOf("" + Integer.parseInt(binary,
                                    2));
                        }

                        // Example: temperature "E8" is −24 and humidity "28" is 40, which gives 4.
                        // Temperature "80" is −128, which gives 3.
                        if (Integer.parseInt(temperature) > 100
                                || Integer.parseInt(temperature) < -40
                                || Integer.parseInt(humidity, 16) < 0
                                || Integer.parseInt(humidity, 16) > 100) {
                            typeStatus = 3;
                        } else {
                            typeStatus = 4;
                        }
                    }
                    break;
                case EE_DEV_SOLENOID_VALVE:
                    // ----------电磁阀
                    type = value.substring(4, 6);
                    // 01 gives 1 and 02 gives 4; other codes give 3, never the battery value.
                    switch (type) {
                        case "01":
                            typeStatus = 1;
                            break;
                        case "02":
                            typeStatus = 4;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                case EE_DEV_MANIPULATOR:
                    // ----------智能機械手
                    type = value.substring(4, 6);
                    // 01 and 03 give 1, and 02 and 04 give 4.
                    switch (type) {
                        case "01":
                            typeStatus = 1;
                            break;
                        case "02":
                            typeStatus = 4;
                            break;
                        case "03":
                            typeStatus = 1;
                            break;
                        case "04":
                            typeStatus = 4;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                case EE_DEV_MODE_BUTTON:
                    // -------模式按钮
                    type = value.substring(4, 6);
                    // All four mode codes give 4, 55 gives 0, and AA keeps the battery value.
                    switch (type) {
                        case "01":
                            typeStatus = 4;
                            break;
                        case "02":
                            typeStatus = 4;
                            break;
                        case "04":
                            typeStatus = 4;
                            break;
                        case "08":
                            typeStatus = 4;
                            break;
                        case "AA":
                            // -------心跳
                            break;
                        case "55":
                            typeStatus = 0;
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                case EE_DEV_SX_ALARM_GS592:
                    type = value.substring(4, 6);
                    // 11–13 give 2; 14–16, 1A and 1B give 4; 17–19 give 0.
                    switch (type) {
                        case "11":
                        case "12":
                        case "13":
                            typeStatus = 2;
                            break;
                        case "14":
                        case "15":
                        case "16":
                        case "1A":
                        case "1B":
                            typeStatus = 4;
                            break;
                        case "17":
                        case "18":
                        case "19":
                            typeStatus = 0;
                            break;
                        case "AA":
                            // -------心跳
                            break;
                        default:
                            typeStatus = 3;
                            break;
                    }
                    break;
                default:
                    // Device kinds without a branch here give 3.
                    typeStatus = 3;
                    break;
            }
        } catch (Exception e) {
            // Any exception, such as a short value, non-hex text or a null device kind, gives 3.
            typeStatus = 3;
        }
        return typeStatus;
    }

    /**
     * 解析电量字节，最高位为1时取低7位
     */
    private static int getQuantityStatus(String bites) {
        // The initial 0 is always overwritten, unless an exception propagates to the caller, which
        // catches it.
        int quantity = 0;
        // ByteUtil turns the two hex characters into binary text. Only its first character is
        // tested, and the rest is parsed in base 2.
        String binary = ByteUtil.bytes2BinaryStr(ByteUtil
                .HexStringToBinary(bites));
        // With the first bit set, the remaining digits are the level: for binary text "10001111"
        // the result is 15, which callers count as low battery. The "0" prefix keeps a
        // one-character text from leaving an empty string, which would throw.
        if ("1".equals(binary.substring(0, 1))) {
            quantity = Integer.parseInt("0" + binary.substring(1), 2);
        } else {
            // With the first bit clear, the original hex is parsed directly: "3C" gives 60 and
            // "7F" gives 127. Nothing limits the result to 100.
            quantity = Integer.parseInt(bites, 16);
        }
        return quantity;
    }
}
