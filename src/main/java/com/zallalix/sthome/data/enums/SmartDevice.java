/*
 * Maps the device type strings a gateway reports to one constant per kind of device or automation
 * input/output, which then supplies its label, picture, recommend ids and alarm flag. getType is
 * the entry point: it cuts a four-character code to its last three characters, then scans each
 * constant's CellsEnum array in declaration order and falls back to EE_DEV_UN_KNOW. isSocketDevice
 * then sorts a resolved constant into the switched outputs.
 */
package com.zallalix.sthome.data.enums;

import com.lorletec.flinter.R;

/**
 * The kinds of device and of automation input/output, each with the type codes CellsEnum lists
 * for it (devType), the recommend ids of its functions (devCommon, null when it has none), its
 * name and picture, and whether it is an alarm that sounds.
 */
public enum SmartDevice {
    /**
     * Eleven entries pass null for devCommon and so have no recommended functions: the gateway,
     * the camera, the five EE_SIMULATE_ entries, GS818, GS592, the outdoor siren and the unknown
     * kind.
     */
    EE_DEV_GATEWAY(CellsEnum.SMART_GATEWAY, null, R.string.ali_gateway, R.mipmap.gs198, false),
    EE_DEV_IPC(CellsEnum.SMART_CAMERA, null, R.string.ali_camera, R.mipmap.gs290, false),
    EE_SIMULATE_TIMER(CellsEnum.SMART_TIMER, null, R.string.timer, R.mipmap.smart_timer, false),
    EE_SIMULATE_CLICK(CellsEnum.SMART_CLICK, null, R.string.clickTo, R.mipmap.smart_click, false),
    EE_SIMULATE_PUSH_ALARM(CellsEnum.SMART_PUSH_ALARM, null, R.string.push_alarm, R.mipmap.smart_push, false),
    EE_SIMULATE_PUSH_TIMING(CellsEnum.SMART_PUSH_TIMING, null, R.string.remind_test_push, R.mipmap.smart_push, false),
    EE_SIMULATE_REPEATER(CellsEnum.SMART_REPEATER, null, R.string.gs940, R.mipmap.gs940, false),
    /**
     * alarm is true for thirteen entries, from here through EE_DEV_SX_ALARM_GS592; every entry
     * before or after them is false.
     */
    EE_DEV_THERM_ALARM(CellsEnum.SMART_THERM_ALARM, CellsEnum.SMART_THERM_ALARM_COMMON, R.string.thermalalarm,
            R.mipmap.gs412, true),
    EE_DEV_WT_ALARM(CellsEnum.SMART_WT_ALARM, CellsEnum.SMART_WT_ALARM_COMMON, R.string.wt, R.mipmap.gs156, true),
    EE_DEV_SX_SM_ALARM(CellsEnum.SMART_SX_ALARM, CellsEnum.SMART_SX_ALARM_COMMON, R.string.cxsmalarm,
            R.mipmap.gs559, true),
    EE_DEV_CO_GAS_ALARM(CellsEnum.SMART_CO_GAS_ALARM, CellsEnum.SMART_CO_GAS_ALARM_COMMON,
            R.string.co_and_gas_alarmer, R.mipmap.gs871, true),
    /**
     * Shares its label string with EE_DEV_GAS_ALARM and its picture with EE_DEV_CO_GAS_ALARM;
     * getType still keeps the three apart by their CellsEnum codes.
     */
    EE_DEV_NEW_GAS_ALARM(CellsEnum.SMART_NEW_GAS_ALARM, CellsEnum.SMART_NEW_GAS_ALARM_COMMON,
            R.string.gasalarm, R.mipmap.gs871, true),
    EE_DEV_NEW_STANDARDS_GAS_ALARM(CellsEnum.SMART_NEW_STANDARDS_GAS_ALARM,
            CellsEnum.SMART_NEW_STANDARDS_GAS_ALARM_COMMON, R.string.new_gas_alarm, R.mipmap.gs870w, true),
    EE_DEV_CO_ALARM(CellsEnum.SMART_CO_ALARM, CellsEnum.SMART_CO_ALARM_COMMON, R.string.coalarm, R.mipmap.gs816, true),
    EE_DEV_SM_ALARM(CellsEnum.SMART_SM_ALARM, CellsEnum.SMART_SM_ALARM_COMMON, R.string.smalarm, R.mipmap.gs530, true),
    EE_DEV_GAS_ALARM(CellsEnum.SMART_GAS_ALARM, CellsEnum.SMART_GAS_ALARM_COMMON, R.string.gasalarm,
            R.mipmap.gs870w, true),
    EE_DEV_FLASH_ALARM(CellsEnum.SMART_FLASH_ALARM, CellsEnum.SMART_FLASH_ALARM_COMMON,
            R.string.vibration_flash_compound_alarm, R.mipmap.gs163, true),
    EE_DEV_CO2_TH(CellsEnum.SMART_CO2_TH_ALARM, CellsEnum.SMART_CO2_TH_ALARM_COMMON, R.string.co2_detector,
            R.mipmap.gs241, true),
    EE_DEV_CO_ALARM_GS818(CellsEnum.SMART_CO_ALARM_GS818, null, R.string.co2alarm, R.mipmap.gs818, true),
    EE_DEV_SX_ALARM_GS592(CellsEnum.SMART_SX_ALARM_GS592, null, R.string.cx2smalarm, R.mipmap.gs592, true),
    EE_DEV_MANIPULATOR(CellsEnum.SMART_MANIPULATOR, CellsEnum.SMART_MANIPULATOR_COMMON, R.string.manipulator,
            R.mipmap.gs970, false),
    EE_DEV_SOLENOID_VALVE(CellsEnum.SMART_SOLENOID_VALVE, CellsEnum.SMART_SOLENOID_VALVE_COMMON,
            R.string.solenoid_valve_controller, R.mipmap.gs972, false),
    EE_DEV_PIR(CellsEnum.SMART_PIR, CellsEnum.SMART_PIR_COMMON, R.string.pir, R.mipmap.gs300d, false),
    EE_DEV_DOOR(CellsEnum.SMART_DOOR, CellsEnum.SMART_DOOR_COMMON, R.string.door, R.mipmap.gs320d, false),
    EE_DEV_TH_CHECK(CellsEnum.SMART_TH_CHECK, CellsEnum.SMART_TH_COMMON, R.string.thcheck, R.mipmap.gs240d, false),
    EE_DEV_SOCKET(CellsEnum.SMART_SOCKET, CellsEnum.SMART_SOCKET_COMMON, R.string.socket, R.mipmap.gs350, false),
    /**
     * Differs from EE_DEV_SOCKET only in its type codes and picture: both use the same label and
     * the same SMART_SOCKET_COMMON recommend ids.
     */
    EE_DEV_SOCKET_356(CellsEnum.SMART_SOCKET_356, CellsEnum.SMART_SOCKET_COMMON, R.string.socket,
            R.mipmap.gs356, false),
    EE_DEV_LIGHTING_MODULE(CellsEnum.SMART_LIGHTING_MODULE, CellsEnum.SMART_LIGHTING_MODULE_COMMON,
            R.string.lamp_model, R.mipmap.gs344, false),
    EE_TEMP_CONTROL(CellsEnum.SMART_CONTROL, CellsEnum.SMART_CONTROL_COMMON, R.string.temp_controler,
            R.mipmap.gs361, false),
    EE_TEMP_OUTDOOR_SIREN(CellsEnum.SMART_OUTDOOR, null, R.string.outdoor_siren, R.mipmap.gs380, false),
    EE_DEV_SOS(CellsEnum.SMART_SOS, CellsEnum.SMART_SOS_COMMON, R.string.soskey, R.mipmap.gs390, false),
    EE_DEV_BUTTON(CellsEnum.SMART_BUTTON, CellsEnum.SMART_BUTTON_COMMON, R.string.button, R.mipmap.gs585, false),
    EE_DEV_MODE_BUTTON(CellsEnum.SMART_SCENE_SWITCH, CellsEnum.SMART_SCENE_SWITCH_COMMON,
            R.string.mode_button, R.mipmap.gs584, false),
    EE_DEV_LOCK(CellsEnum.SMART_DOOR_LOCK, CellsEnum.SMART_DOOR_LOCK_COMMON, R.string.lock, R.mipmap.gs920, false),
    /**
     * Serves both as the fallback of getType and as one of the constants it scans. Because it is
     * declared last, a code found in any earlier array wins over SMART_UN_KNOW.
     */
    EE_DEV_UN_KNOW(CellsEnum.SMART_UN_KNOW, null, R.string.unknown_error, R.mipmap.smart_unknown, false);

    private final String[] devType;
    private final String[] devCommon;
    private final int typeStrId;
    private final int drawableResId;
    private final boolean alarm;

    SmartDevice(String[] devType, String[] devCommon, int typeStrId, int drawableResId, boolean alarm) {
        this.devType = devType;
        this.devCommon = devCommon;
        this.typeStrId = typeStrId;
        this.drawableResId = drawableResId;
        this.alarm = alarm;
    }

    /**
     * The kind of a device type as the gateway reports it: four characters whose last three are a
     * CellsEnum code ("0001" is a smoke alarm, "1216" a lighting module), or a word such as
     * "GATEWAY", "IPC" or "TIMER". Anything else is EE_DEV_UN_KNOW.
     */
    public static SmartDevice getType(String deviceType) {
        if (deviceType == null) {
            return EE_DEV_UN_KNOW;
        }
        // Cuts any four-character input to its last three characters, so "0001" becomes "001". A
        // four-letter word would also lose its first letter, while "IPC" or "GATEWAY" pass
        // unchanged.
        String code = deviceType.length() == 4 ? deviceType.substring(1) : deviceType;
        // Returns the first match in declaration order, so if two arrays held the same code, the
        // earlier constant would win.
        for (SmartDevice device : values()) {
            // Reads every constant's devType, so none of the CellsEnum arrays passed above may be
            // null.
            for (String type : device.devType) {
                // Ignores case, so a lower-case word matches an upper-case entry.
                if (type.equalsIgnoreCase(code)) {
                    return device;
                }
            }
        }
        return EE_DEV_UN_KNOW;
    }

    /** Sockets and the other switched outputs, which show an on/off button in the device list. */
    public static boolean isSocketDevice(SmartDevice device) {
        // True for exactly these five constants. False for every other constant, EE_TEMP_CONTROL
        // included, and for null.
        return device == EE_DEV_SOCKET || device == EE_DEV_SOCKET_356 || device == EE_DEV_LIGHTING_MODULE
                || device == EE_DEV_MANIPULATOR || device == EE_DEV_SOLENOID_VALVE;
    }

    public String[] getDevType() {
        return devType;
    }

    /**
     * Null for the eleven entries noted above, so check before iterating.
     */
    public String[] getDevCommon() {
        return devCommon;
    }

    public int getTypeStrId() {
        return typeStrId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public boolean isAlarm() {
        return alarm;
    }
}
