package com.zallalix.sthome.utils.data;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.lorletec.flinter.R;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.enums.DeviceTrigger;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.page.device.subDevice.common.OutDoorDeviceActivity;
import com.zallalix.sthome.page.device.subDevice.common.SubsetDeviceActivity;
import com.zallalix.sthome.page.device.subDevice.humiture.CO2DeviceActivity;
import com.zallalix.sthome.page.device.subDevice.humiture.TempHumDeviceActivity;
import com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity;
import com.zallalix.sthome.page.device.subDevice.socket.SocketDeviceActivity;
import com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The names the app shows for gateways, devices, rooms, scenes and automations: the user's name
 * where there is one, else a name made from the kind, and the page that shows each device type.
 */
public class LocalNameUtil {

    private LocalNameUtil() {
    }

    public static String getGatewayName(String nickName) {
        return TextUtils.isEmpty(nickName) ? Utils.getApp().getString(R.string.ali_gateway) : nickName;
    }

    public static String getGatewayName(DeviceBean gateway) {
        return getGatewayName(gateway == null ? null : gateway.getNickName());
    }

    public static String getGatewayNickName(String deviceName) {
        return getGatewayName(DeviceDaoUtil.getInstance().findGatewayByDeviceName(deviceName));
    }

    public static String getCameraName(String nickName, String defaultName) {
        return TextUtils.isEmpty(nickName) ? defaultName : nickName;
    }

    public static String getSubDeviceName(DeviceBean device) {
        return getSubDeviceName(device.getNickName(), device.getDeviceType(), device.getSubDeviceId());
    }

    /** An unnamed sub device is called by its kind and id, "Door 3". */
    public static String getSubDeviceName(String nickName, String deviceType, int subDeviceId) {
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        return Utils.getApp().getString(SmartDevice.getType(deviceType).getTypeStrId()) + " " + subDeviceId;
    }

    public static String getRoomNickName(RoomBean room) {
        return TextUtils.isEmpty(room.getNickname()) ? room.getRoom_name() : room.getNickname();
    }

    /**
     * The room a device is in, or null. A sub device that the gateway keeps in room "00" is in its
     * gateway's room.
     */
    public static String getNoticeRoomName(DeviceBean device, boolean isGateway) {
        if (device == null) {
            return null;
        }
        String roomId = device.getRoomId();
        if (!isGateway && (roomId == null || "00".equals(roomId))) {
            DeviceBean gateway = DeviceDaoUtil.getInstance().findGatewayByDeviceName(device.getDeviceName());
            roomId = gateway == null ? null : gateway.getRoomId();
        }
        RoomBean room = roomId == null ? null : RoomDaoUtil.getInstance().getRoomByRoomId(roomId);
        return room == null ? null : getRoomNickName(room);
    }

    /** A scene's name; the three default scenes fall back to their names in the phone's language. */
    public static String getSceneName(SceneBean scene) {
        if (scene == null) {
            return "";
        }
        if (!TextUtils.isEmpty(scene.getModelName())) {
            return scene.getModelName();
        }
        int[] defaults = {R.string.home_mode, R.string.out_mode, R.string.sleep_mode};
        return scene.getSid() < defaults.length ? Utils.getApp().getString(defaults[scene.getSid()]) : "";
    }

    public static String getCurrentSceneName(String deviceName, int sid) {
        return getSceneName(SceneDaoUtil.getInstance().findSceneBySid(sid, deviceName));
    }

    /** The name of the automation an alarm record names, or "" when it has none. */
    public static String getAlarmMsgName(Context context, String deviceName, int mid) {
        AutomationBean automation = AutomationDaoUtil.getInstance().findAutomationByMid(mid, deviceName);
        return automation == null || TextUtils.isEmpty(automation.getName()) ? "" : automation.getName();
    }

    /**
     * An automation's name; unnamed, a function's automation is called by its function and any
     * other "Automation", followed by its mid when withMid.
     */
    public static String getAutomatedName(Context context, AutomationBean automation, boolean withMid) {
        if (!TextUtils.isEmpty(automation.getName())) {
            return automation.getName();
        }
        int function = automation.getReserve() == null ? -1 : LocalResUtil.getCommonName(automation.getReserve());
        if (function != -1) {
            return context.getString(function);
        }
        String name = context.getString(R.string.automation);
        return withMid ? name + " " + automation.getMid() : name;
    }

    /** Week mask of a timer (bit 0 Monday .. bit 6 Sunday) as "Mon Wed", "Every day" or "Once". */
    public static String getSelectWeeksName(String week) {
        Resources resources = Utils.getApp().getResources();
        int mask = Integer.parseInt(week, 16) & 0x7F;
        if (mask == 0) {
            return resources.getString(R.string.week_once);
        }
        if (mask == 0x7F) {
            return resources.getString(R.string.week_every_day);
        }
        String[] days = resources.getStringArray(R.array.week_days);
        List<String> names = new ArrayList<>();
        for (int day = 0; day < days.length; day++) {
            if ((mask & (1 << day)) != 0) {
                names.add(days[day]);
            }
        }
        return TextUtils.join(" ", names);
    }

    /** What a condition or action of an automation does, as its trigger list names it. */
    public static String getSmartDeviceAction(SmartDevice device, String deviceType, String status) {
        Resources resources = Utils.getApp().getResources();
        switch (device) {
            case EE_SIMULATE_TIMER:
                return resources.getString(R.string.timer) + " " + CoderUtils.getDayTimeInfo(status);
            case EE_SIMULATE_CLICK:
            case EE_SIMULATE_PUSH_ALARM:
            case EE_SIMULATE_PUSH_TIMING:
            case EE_DEV_GATEWAY:
                return resources.getString(device.getTypeStrId());
            default:
                break;
        }
        if (device == SmartDevice.EE_DEV_TH_CHECK && status != null && status.length() >= 4) {
            // A threshold as ConditionHumModel codes it: "01"/"11" temperature at or above/below,
            // "31"/"41" humidity, then the value's byte (temperature signed).
            char kind = status.charAt(0);
            int value = Integer.parseInt(status.substring(2, 4), 16);
            return (kind == '1' || kind == '4' ? "<= " : ">= ") + (kind < '2' ? (byte) value + "°C" : value + "%");
        }
        if (device == SmartDevice.EE_TEMP_CONTROL && status != null && status.startsWith("14") && status.length() >= 6) {
            // A set point as ConditionControlActivity codes it: "14", whole degrees, tenths.
            return Integer.parseInt(status.substring(2, 4), 16) + "." + Integer.parseInt(status.substring(4, 6), 16) + "°C";
        }
        DeviceTrigger trigger = DeviceTrigger.getType(deviceType);
        if (trigger != null && status != null && status.length() >= 2) {
            String code = device == SmartDevice.EE_DEV_LIGHTING_MODULE && status.length() >= 10
                    ? status.substring(0, 10) : status.charAt(0) + "0";
            String[] codes = resources.getStringArray(trigger.getCode());
            String[] states = resources.getStringArray(trigger.getState());
            for (int i = 0; i < codes.length; i++) {
                if (codes[i].equalsIgnoreCase(code)) {
                    return states[i];
                }
            }
        }
        return DeviceStatusUtil.getAlert(deviceType, status);
    }

    /** The page that shows a sub device of this type, or null for one the app has no page for. */
    public static Class<?> getDeviceActivity(String deviceType) {
        SmartDevice device = SmartDevice.getType(deviceType);
        if (SmartDevice.isSocketDevice(device)) {
            return SocketDeviceActivity.class;
        }
        switch (device) {
            case EE_TEMP_CONTROL:
                return ThermostatActivity.class;
            case EE_DEV_CO2_TH:
                return CO2DeviceActivity.class;
            case EE_DEV_TH_CHECK:
                return TempHumDeviceActivity.class;
            case EE_TEMP_OUTDOOR_SIREN:
                return OutDoorDeviceActivity.class;
            case EE_SIMULATE_REPEATER:
                return RepeaterMainActivity.class;
            case EE_DEV_UN_KNOW:
            case EE_DEV_GATEWAY:
            case EE_DEV_IPC:
            case EE_SIMULATE_TIMER:
            case EE_SIMULATE_CLICK:
            case EE_SIMULATE_PUSH_ALARM:
            case EE_SIMULATE_PUSH_TIMING:
                return null;
            default:
                return SubsetDeviceActivity.class;
        }
    }
}
