/*
 * Maps a device type string to a trigger set, via SmartDevice.getType and a linear search over the
 * constants in declaration order. Each constant carries two array resource ids, codes and names,
 * which must list their items in the same order. getType stops at the first constant listing the
 * device, so a SmartDevice named by two constants would get the earlier one.
 */
package com.zallalix.sthome.data.enums;

import com.lorletec.flinter.R;

/**
 * The conditions and actions a sub device offers in automations and timers: getCode() is the array
 * of status codes (first digit the action, "X0"), getState() the array of their names, item by item.
 */
public enum DeviceTrigger {
    /**
     * One trigger set shared by every alarm-style detector listed here.
     */
    ALARM(R.array.trigger_alarm_code, R.array.trigger_alarm_state, SmartDevice.EE_DEV_THERM_ALARM,
            SmartDevice.EE_DEV_WT_ALARM, SmartDevice.EE_DEV_SX_SM_ALARM, SmartDevice.EE_DEV_CO_GAS_ALARM,
            SmartDevice.EE_DEV_NEW_GAS_ALARM, SmartDevice.EE_DEV_NEW_STANDARDS_GAS_ALARM,
            SmartDevice.EE_DEV_CO_ALARM, SmartDevice.EE_DEV_SM_ALARM, SmartDevice.EE_DEV_GAS_ALARM,
            SmartDevice.EE_DEV_FLASH_ALARM, SmartDevice.EE_DEV_CO2_TH, SmartDevice.EE_DEV_CO_ALARM_GS818,
            SmartDevice.EE_DEV_SX_ALARM_GS592),
    PIR(R.array.trigger_pir_code, R.array.trigger_pir_state, SmartDevice.EE_DEV_PIR),
    DOOR(R.array.trigger_door_code, R.array.trigger_door_state, SmartDevice.EE_DEV_DOOR),
    SOS(R.array.trigger_sos_code, R.array.trigger_sos_state, SmartDevice.EE_DEV_SOS),
    BUTTON(R.array.trigger_button_code, R.array.trigger_button_state, SmartDevice.EE_DEV_BUTTON),
    MODE_BUTTON(R.array.trigger_mode_button_code, R.array.trigger_mode_button_state,
            SmartDevice.EE_DEV_MODE_BUTTON),
    LOCK(R.array.trigger_lock_code, R.array.trigger_lock_state, SmartDevice.EE_DEV_LOCK),
    TH_CHECK(R.array.trigger_th_code, R.array.trigger_th_state, SmartDevice.EE_DEV_TH_CHECK),
    SOCKET(R.array.trigger_socket_code, R.array.trigger_socket_state, SmartDevice.EE_DEV_SOCKET),
    /**
     * Switch-like outputs share one set, while the plain socket has SOCKET to itself.
     */
    SWITCH(R.array.trigger_switch_code, R.array.trigger_switch_state, SmartDevice.EE_DEV_SOCKET_356,
            SmartDevice.EE_DEV_MANIPULATOR, SmartDevice.EE_DEV_SOLENOID_VALVE, SmartDevice.EE_TEMP_CONTROL),
    LIGHTING(R.array.trigger_lighting_code, R.array.trigger_lighting_state, SmartDevice.EE_DEV_LIGHTING_MODULE),
    SIREN(R.array.trigger_siren_code, R.array.trigger_siren_state, SmartDevice.EE_TEMP_OUTDOOR_SIREN);

    private final int code;
    private final int state;
    /**
     * The device kinds this trigger serves; every constant names at least one.
     */
    private final SmartDevice[] devices;

    DeviceTrigger(int code, int state, SmartDevice... devices) {
        this.code = code;
        this.state = state;
        this.devices = devices;
    }

    /** The triggers of a device type, or null for a type that has none (gateway, camera...). */
    public static DeviceTrigger getType(String deviceType) {
        // An unknown type string gets whatever SmartDevice.getType returns for it; if that is
        // null, no constant's devices match, since all listed kinds are constants, and null is
        // returned.
        SmartDevice device = SmartDevice.getType(deviceType);
        for (DeviceTrigger trigger : values()) {
            for (SmartDevice d : trigger.devices) {
                if (d == device) {
                    return trigger;
                }
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public int getState() {
        return state;
    }
}
