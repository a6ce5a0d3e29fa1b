/*
 * Parses one JSON message pushed by a gateway and turns it into database writes and UI events. run
 * first handles an alarmMessage string, which becomes a localized text for the registered
 * onAlarmCallBack. If there is no alarmMessage, run dispatches on CMD_CODE to a handler that
 * slices the hex strings data_str1 and data_str2 into fields. Handlers write through the Dao
 * utility singletons where needed and usually end in onSendEventInfo, which forwards the event and
 * a received state through EventRepository to the application-level CommunalModel. The listener
 * must be registered before run for alerts to show, and the button repair path re-runs status
 * handling on the main thread one second later.
 */
package com.zallalix.sthome.domain.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.example.common.R;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.event.EventDevice;
import com.zallalix.sthome.data.event.EventGMS;
import com.zallalix.sthome.data.event.EventGateway;
import com.zallalix.sthome.data.event.EventHistory;
import com.zallalix.sthome.data.event.EventRefresh;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.ChartHistoryBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.RequestState;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.DeviceStatusUtil;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.ChartHistoryDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.HistoryDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;

/**
 * 分析 Gateway 推送过来的数据
 */
public class ReceiveHandler implements Runnable {

    /**
     * Used to load string resources and passed to the name and alert helpers when alert text is
     * built.
     */
    private final Context mContext;
    private final String mDeviceName;
    /**
     * The whole message: run reads alarmMessage, CMD_CODE, data_str1 and data_str2 from it.
     */
    private final JSONObject mJson;

    /**
     * Stays null until onAlarmCallBack is called; every alert handler checks for null and then
     * skips the dialog without error.
     */
    private onAlarmCallBack mCallBack;

    public ReceiveHandler(Context context, String deviceName, JSONObject json) {
        mContext = context;
        mDeviceName = deviceName;
        mJson = json;
    }

    @Override
    public void run() {
        try {
            // 警告
            String alarm = mJson.getString("alarmMessage");
            // An alarmMessage key takes precedence: when it is present, the command fields are
            // never read.
            if (alarm != null) {
                onAlertPushInfo(alarm, mDeviceName);
                return;
            }

            // 各种命令
            String string = mJson.toString();
            // getIntValue yields 0 when CMD_CODE is missing, and a code that matches no case falls
            // through the switch with no effect.
            int code = mJson.getIntValue("CMD_CODE");
            String str1 = mJson.getString("data_str1");
            String str2 = mJson.getString("data_str2");
            switch (code) {
                // 发送应答消息
                case SendCommand.SEND_ACK:
                    sendAck(string);
                    break;

                // 网关信息
                case SendCommand.UPLOAD_GATEWAY_INFO:
                    uploadGatewayInfo(mDeviceName, str1, str2);
                    break;

                // 获取所有设备状态
                case SendCommand.UPLOAD_ALL_DEVICE_STATUS:
                // Both status commands carry the same record format, so they share one handler.
                case SendCommand.UPLOAD_ALL_DEVICE_STATUS2:
                    uploadAllDeviceStatus(mDeviceName, str1, str2);
                    break;

                // 获取子设备名称
                case SendCommand.UPLOAD_DEVICE_NAME:
                    uploadDeviceName(mDeviceName, str2);
                    break;

                // 设备状态
                case SendCommand.UPLOAD_DEVICE_STATUS:
                    uploadDeviceStatus(mDeviceName, str1, str2);
                    break;

                // 场景信息
                case SendCommand.UPLOAD_SCENE_INFO:
                    uploadSceneInfo(mDeviceName, str1, str2);
                    break;

                // 上传单个子场景信息
                case SendCommand.UPLOAD_SCENE_AUTO_INFO:
                    uploadAutoInfo(mDeviceName, str1, str2);
                    break;

                // 获取网关当前模式信息
                case SendCommand.UPLOAD_CURRENT_SCENE:
                    uploadCurrentScene(mDeviceName, str1);
                    break;

                // 网关历史信息
                case SendCommand.UPLOAD_ALARM_LOGS_INFO:
                    uploadAlarmLogsInfo(mDeviceName, str1, str2);
                    break;

                // 子设备历史信息
                case SendCommand.UPLOAD_SUB_DEVICE_ALARM_LOGS_INFO:
                    uploadSubDeviceAlarmLogsInfo(mDeviceName, str1, str2);
                    break;

                // 上传子场景名称
                case SendCommand.UPLOAD_AUTOMATION_NAME:
                    uploadAutomationName(mDeviceName, str1, str2);
                    break;

                // 添加子设备
                case SendCommand.UPLOAD_ADD_DEVICE:
                    uploadAddSubDevice(mDeviceName, str1);
                    break;

                // CO2 温湿度历史数据
                case SendCommand.UPLOAD_CO2_TH_2_4:
                    uploadCOThHistory(mDeviceName, str1, str2);
                    break;

                // 241 信息
                case SendCommand.UPLOAD_SUB_DEVICE_INFO:
                    uploadSubDeviceInfo(mDeviceName, str1, str2);
                    break;

                // GSM 信息
                case SendCommand.UPLOAD_GSM_INFO:
                    uploadGSMInfo(str1, str2);
                    break;

                // 上传转发器子设备网络状态
                case SendCommand.UPLOAD_REPEATER_SUB_DEVICE:
                    // State 0 marks this command path; the alarm path in onAlertPushInfo sends
                    // state 1 for the same event type.
                    uploadRepeaterSubDevice(mDeviceName, str2, 0);
                    break;
            }
        } catch (Exception e) {
            // A malformed message, for example a short substring or bad hex, ends here with a
            // stack trace instead of an exception escaping run.
            e.printStackTrace();
        }
    }

    //*****************************

    /**
     * 发送应答消息
     */
    private void sendAck(String string) {
        // The whole message is re-parsed, so EventAnswer is filled from every JSON key that
        // matches one of its properties, not only the two data fields.
        EventAnswer eventAnswer = JSON.parseObject(string, EventAnswer.class);
        eventAnswer.setEventType(EventBus.EventType.UPLOAD_ANSWER);
        onSendEventInfo(eventAnswer);
    }

    /**
     * 网关信息
     */
    private void uploadGatewayInfo(String deviceName, String str1, String str2) {
        EventGateway eventGateway = new EventGateway();
        // The command code is set to a fixed 13 rather than copied from the message.
        eventGateway.setCMD_CODE(13);
        eventGateway.setData_str1(str1);
        eventGateway.setData_str2(str2);
        eventGateway.setDeviceName(deviceName);
        eventGateway.setEventType(EventBus.EventType.UPLOAD_GATEWAY);
        onSendEventInfo(eventGateway);
    }

    /**
     * 更新所有子设备状态
     */
    private void uploadAllDeviceStatus(String deviceName, String str1, String str2) {
        try {
            // str1 and str2 use the same 14-character record layout; one sync-end event with state
            // 1 follows only after both are stored.
            updateDeviceStatus(deviceName, str1);
            updateDeviceStatus(deviceName, str2);
            onSynchronizationEndToRefresh(deviceName, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传子设备名称
     */
    private void uploadDeviceName(String deviceName, String str2) {
        // "NAME_OVER" is the end marker: it triggers sync-end state 2 in place of a name update.
        if ("NAME_OVER".equals(str2)) {
            onSynchronizationEndToRefresh(deviceName, 2);
        } else {
            DeviceDaoUtil.getInstance().updateSubDeviceName(deviceName, str2);
        }
    }

    /**
     * 上传子设备状态
     */
    private void uploadDeviceStatus(String deviceName, String str1, String str2) {
        try {
            // str1 must be longer than 8 characters: 4 hex characters for the sub-device id, 4 for
            // the device type, and the rest as the room id.
            if (str1 == null || str1.length() <= 8) {
                return;
            }
            // For example, str1 "000A030102" gives subId 10, type "0301" and room "02".
            int subId = Integer.parseInt(str1.substring(0, 4), 16);
            // A "NULL" status only refreshes the UI, with room "00", type 2 and isAdd true; the
            // database is not touched.
            if ("NULL".equals(str2)) {
                onRefreshDeviceStatus(deviceName, subId, str1.substring(4, 8), str2,
                        "00", 2, true);
                return;
            }
            // The status length picks the path: 6 characters send a 241 event only, 8 are stored
            // with the room from str1, 10 are stored with room "00", and any other length is
            // dropped.
            if (str2.length() == 6) {
                onRefresh241Status(subId, deviceName, str2);
                return;
            }
            if (str2.length() == 8) {
                String deviceType = str1.substring(4, 8);
                String roomId = str1.substring(8);
                boolean updateDevice = updateDevice(deviceName, subId, deviceType, str2, roomId);
                // The refresh type is 0 when updateSubDevice returned true, otherwise 1.
                onRefreshDeviceStatus(deviceName, subId, deviceType, str2, roomId, updateDevice ?
                        0 : 1, false);
                // For types containing "301", repairButton may schedule a second pass with a
                // rewritten status.
                if (deviceType.contains("301")) {
                    repairButton(deviceName, str1, str2);
                }
                return;
            }
            if (str2.length() == 10) {
                String deviceType = str1.substring(4, 8);
                boolean updateDevice = updateDevice(deviceName, subId, deviceType, str2, "00");
                onRefreshDeviceStatus(deviceName, subId, deviceType, str2, "00", updateDevice ?
                        0 : 1, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传场景信息，用来获取场景数据
     */
    private void uploadSceneInfo(String deviceName, String str1, String str2) {
        SceneDaoUtil.getInstance().synchronizationScene(deviceName, str1, str2);
        // Sync-end state 3 follows every scene packet, not only the last one.
        onSynchronizationEndToRefresh(deviceName, 3);
    }

    /**
     * 上传子场景信息，用来获取所有联动场景数据
     */
    private void uploadAutoInfo(String deviceName, String str1, String str2) {
        // "FFFF" in str1 marks the final part, which is parsed by analysisFinalCode and followed
        // by sync-end state 4; every other part goes to analysisFullCode.
        if ("FFFF".equals(str1)) {
            CoderUtils.analysisFinalCode(deviceName, str2);
            onSynchronizationEndToRefresh(deviceName, 4);
        } else {
            CoderUtils.analysisFullCode(str2, deviceName, null);
        }
    }

    /**
     * 上传当前模式
     */
    private void uploadCurrentScene(String deviceName, String str1) {
        // str1 is hex: "0A" gives scene index 10, which is stored as the current choice and sent
        // as sceneId.
        int index = Integer.parseInt(str1, 16);
        SceneDaoUtil.getInstance().updateChoice(index, deviceName);

        EventRefresh eventRefresh = new EventRefresh();
        eventRefresh.setDeviceName(deviceName);
        eventRefresh.setSceneId(index);
        eventRefresh.setEventType(EventBus.EventType.UPLOAD_REFRESH_SCENE);
        onSendEventInfo(eventRefresh);
    }

    /**
     * 获取联动名称，用来获取名称名称
     */
    private void uploadAutomationName(String deviceName, String str1, String str2) {
        // "FFFF" again marks the final part, followed by sync-end state 5.
        if ("FFFF".equals(str1)) {
            CoderUtils.analysisAutoNameFinalCode(deviceName, str2);
            onSynchronizationEndToRefresh(deviceName, 5);
        } else {
            // Otherwise str1 is a hex automation id and str2 its name in ASCII hex; an id with no
            // stored automation is skipped silently.
            int mid = Integer.parseInt(str1, 16);
            AutomationBean scene = AutomationDaoUtil.getInstance().findAutomationByMid(mid, deviceName);
            if (scene != null) {
                scene.setName(CoderUtils.getStringFromAscii(str2));
                AutomationDaoUtil.getInstance().getAutomationDao().update(scene);
            }
        }
    }

    /**
     * 网关历史数据
     */
    private void uploadAlarmLogsInfo(String deviceName, String str1, String str2) {
        EventHistory eventHistory = new EventHistory();
        eventHistory.setDeviceName(deviceName);
        // The page number is read as hex from str1, so "0A" is page 10.
        eventHistory.setPage(Integer.parseInt(str1, 16));
        eventHistory.setEventType(EventBus.EventType.UPLOAD_GATEWAY_HISTORY);
        // A payload under 30 characters saves nothing and marks the last page; a longer one is
        // saved and marks the end only when it ends with "OVER".
        if (str2.length() >= 30) {
            HistoryDaoUtil.getInstance().saveHistoryList(deviceName, str2);
            eventHistory.setOver(str2.endsWith("OVER"));
        } else {
            eventHistory.setOver(true);
        }
        onSendEventInfo(eventHistory);
    }

    /**
     * 子设备历史信息
     */
    private void uploadSubDeviceAlarmLogsInfo(String deviceName, String str1, String str2) {
        // str1 holds 2 hex characters for the page and 4 for the sub-device id, so "02000A" gives
        // page 2 and id 10.
        int page = Integer.parseInt(str1.substring(0, 2), 16);
        int id = Integer.parseInt(str1.substring(2, 6), 16);
        EventHistory eventHistory = new EventHistory();
        eventHistory.setDeviceName(deviceName);
        eventHistory.setDeviceId(id);
        eventHistory.setPage(page);
        eventHistory.setEventType(EventBus.EventType.UPLOAD_SUB_DEVICE_HISTORY);
        // Same rule as the gateway history, with a 24-character threshold.
        if (str2.length() >= 24) {
            HistoryDaoUtil.getInstance().saveSubHistoryMsg(deviceName, str2);
            eventHistory.setOver(str2.endsWith("OVER"));
        } else {
            eventHistory.setOver(true);
        }
        onSendEventInfo(eventHistory);
    }

    /**
     * 添加子设备
     */
    private void uploadAddSubDevice(String deviceName, String str1) {
        // Uses the same str1 layout as uploadDeviceStatus; the new device is stored with the fixed
        // status "004646FF" and announced with isAdd true, and a str1 of 8 or fewer characters is
        // ignored.
        if (str1 != null && str1.length() > 8) {
            int subId = Integer.parseInt(str1.substring(0, 4), 16);
            String deviceType = str1.substring(4, 8);
            String roomId = str1.substring(8);
            boolean updateDevice = updateDevice(deviceName, subId, deviceType, "004646FF", roomId);
            onRefreshDeviceStatus(deviceName, subId, deviceType, "004646FF", roomId, updateDevice ? 0 :
                    1, true);

        }
    }

    /**
     * CO2 温湿度历史数据
     */
    private void uploadCOThHistory(String deviceName, String str1, String str2) {
        // str1:subId & type  str2:history value
        try {
            int subId = Integer.parseInt(str1.substring(0, 4), 16);
            // The type is parsed as decimal, not hex, so "12" gives 12.
            int type = Integer.parseInt(str1.substring(4, 6));
            // A payload shorter than one record stores nothing and sends no event.
            if (TextUtils.isEmpty(str2) || str2.length() < 12) {
                return;
            }
            // str2 is a run of 12-character records: 4 value characters and then 8 hex characters
            // of time, so "01F40000003C" gives value "01F4" and time 60; any trailing partial
            // record is ignored.
            int num = str2.length() / 12;
            for (int i = 0; i < num; i++) {
                String subData = str2.substring(i * 12, (i + 1) * 12);
                String value = subData.substring(0, 4);
                long time = Long.parseLong(subData.substring(4), 16);
                ChartHistoryBean bean = new ChartHistoryBean();
                // The key joins type, value and time as text, for example "101F460" for type 1, so
                // a repeated record overwrites its earlier row through insertOrReplace.
                bean.setUniqueKey(type + value + time);
                bean.setTime(String.valueOf(time));
                bean.setDeviceName(deviceName);
                bean.setDeviceId(subId);
                bean.setData(value);
                bean.setType(type);
                ChartHistoryDaoUtil.getInstance().getChartHistoryDao()
                        .insertOrReplace(bean);
            }
            // One event per message carries the raw str2, with the type in the state field.
            EventDevice device = new EventDevice();
            device.setDeviceName(deviceName);
            device.setState(type);
            device.setStatus(str2);
            device.setEventType(EventBus.EventType.UPLOAD_CO2_TEMP_HUM_HISTORY);
            onSendEventInfo(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 241 子设备信息
     */
    private void uploadSubDeviceInfo(String deviceName, String str1, String str2) {
        try {
            int subId = Integer.parseInt(str1.substring(0, 4), 16);
            // The lookup runs before the length check, so it also runs for payloads that are then
            // rejected.
            DeviceBean bean = DeviceDaoUtil.getInstance().findByDeviceId(deviceName, subId);
            // Only a 30-character payload is accepted.
            if (str2 == null || str2.length() != 30) return;
            // A sub-device missing from the database still produces the UI event, but nothing is
            // stored.
            if (bean == null) {
                onRefresh241Status(subId, deviceName, str2);
                return;
            }
            // The first 6 characters plus "FF" become the stored status.
            bean.setDeviceStatus(str2.substring(0, 6) + "FF");
            // Each of three fields is written only when its marker pair matches: "00" at 6-8, "04"
            // at 12-14 and "08" at 18-20; a field whose marker differs keeps its old value. For
            // example, hex "0190" is 400, which gives (400 - 300) / 10 = 10.0.
            if ("00".equals(str2.substring(6, 8))) {
                bean.setCategoryImage(String.valueOf(((ByteUtil.hex16To10(str2.substring(8, 12)) - 300) / 10.0F)));
            }
            if ("04".equals(str2.substring(12, 14))) {
                // For example, "00FA" is 250, which gives 25.0.
                bean.setNetType(String.valueOf((ByteUtil.hex16To10(str2.substring(14, 18)) / 10.0F)));
            }
            if ("08".equals(str2.substring(18, 20))) {
                bean.setNodeType(String.valueOf(ByteUtil.hex16To10(str2.substring(20, 24))));
            }

            DeviceDaoUtil.getInstance().getDeviceDao().update(bean);
            onRefresh241Status(subId, deviceName, str2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GSM 信息
     */
    private void uploadGSMInfo(String str1, String str2) {
        EventGMS eventGms = new EventGMS();
        // no sim
        if ("NULL".equals(str1)) {
            eventGms.setSIMExist(false);
        } else {
            eventGms.setSIMExist(true);
            String signal = str1.substring(0, 2);
            eventGms.setSignalQuality(signal);
            eventGms.setSIMFault("99".equals(signal));
        }
        // The module model is set in both branches, including when no SIM is present.
        eventGms.setModuleModel(str2);
        eventGms.setEventType(EventBus.EventType.UPLOAD_GMS);
        onSendEventInfo(eventGms);
    }

    /**
     * 上传子设备网络状态
     */
    private void uploadRepeaterSubDevice(String deviceName, String str2, int type) {
        EventDevice eventDevice = new EventDevice();
        eventDevice.setState(type);
        eventDevice.setStatus(str2);
        eventDevice.setDeviceName(deviceName);
        eventDevice.setEventType(EventBus.EventType.UPLOAD_REPEATER_SUB_DEVICE);
        onSendEventInfo(eventDevice);
    }

    //*****************************

    /**
     * 更新设备状态
     */
    private void updateDeviceStatus(String deviceName, String str1) {
        // Unless the length is a multiple of 14, the whole string is rejected, so one malformed
        // record drops the entire batch.
        if (TextUtils.isEmpty(str1) || str1.length() % 14 != 0) {
            return;
        }

        int size = str1.length() / 14;
        for (int i = 0; i < size; i++) {
            // For example, record "0A0301120155AA" gives id 10, type "0301", msg1 "01", msg2 "02",
            // msg3 "01" and msg4 "55AA".
            String data = str1.substring(i * 14, (i + 1) * 14);
            int id = Integer.parseInt(data.substring(0, 2), 16);
            String type = data.substring(2, 6);
            String msg1 = "0" + data.substring(6, 7);
            String msg2 = "0" + data.substring(7, 8);
            String msg3 = data.substring(8, 10);
            String msg4 = data.substring(10);
            // A "0000" state or an "FFFF" type removes the sub-device instead of storing it.
            if ("0000".equals(msg4) || "FFFF".equals(type)) {
                // 删除
                DeviceDaoUtil.getInstance().deleteByDeviceName(deviceName, id);
                continue;
            }
            // 按钮状态以 01 开头时替换为 AAFF
            if (type.contains("301") && msg4.startsWith("01")) {
                msg4 = "AAFF";
            }
            // The stored status is 8 characters, msg1 + msg3 + msg4 ("010155AA" in the example
            // above), and msg2 is used as the room id.
            updateDevice(deviceName, id, type, msg1 + msg3 + msg4, msg2);
        }
    }

    /**
     * 同步完成 消息
     */
    private void onSynchronizationEndToRefresh(String deviceName, int type) {
        // The state records which sync finished: 1 for all statuses, 2 for names, 3 for scenes, 4
        // for automations and 5 for automation names.
        EventDevice eventDevice = new EventDevice();
        eventDevice.setState(type);
        eventDevice.setDeviceName(deviceName);
        eventDevice.setEventType(EventBus.EventType.UPLOAD_DEVICE);
        onSendEventInfo(eventDevice);
    }

    /**
     * 刷新子设备状态
     */
    private void onRefreshDeviceStatus(String deviceName, int subDeviceId, String deviceType, String deviceStatus, String roomId,
                                       int type, boolean isAdd) {
        // The type comes from the caller: 0 or 1 from the updateDevice result, 2 for a "NULL"
        // status, and 1 from alarm handling.
        EventRefresh eventRefresh = new EventRefresh();
        eventRefresh.setType(type);
        eventRefresh.setAdd(isAdd);
        eventRefresh.setDeviceId(subDeviceId);
        eventRefresh.setDeviceStatus(deviceStatus);
        eventRefresh.setDeviceType(deviceType);
        eventRefresh.setDeviceName(deviceName);
        eventRefresh.setRoomId(roomId);
        eventRefresh.setEventType(EventBus.EventType.UPLOAD_REFRESH_DEVICE);
        onSendEventInfo(eventRefresh);
    }

    /**
     * 数据库 新增/更新 子设备
     */
    private boolean updateDevice(String deviceName, int subDeviceId, String deviceType, String deviceStatus, String roomId) {
        // Builds a new bean whose unique key is deviceName + "_" + subId, so subId 10 gives the
        // suffix "_10"; the result is whatever updateSubDevice returns.
        DeviceBean device = new DeviceBean();
        device.setIsSubDevice(true);
        device.setDeviceName(deviceName);
        device.setDeviceType(deviceType);
        device.setDeviceStatus(deviceStatus);
        device.setSubDeviceId(subDeviceId);
        device.setRoomId(roomId);
        device.setDeviceUnique(deviceName + "_" + subDeviceId);
        return DeviceDaoUtil.getInstance().updateSubDevice(device);
    }

    /**
     * 刷新 241 状态
     */
    private void onRefresh241Status(int subDeviceId, String deviceName, String deviceStatus) {
        // No room or type is set here, so receivers of this event get only the id, the gateway
        // name and the raw status.
        EventRefresh eventRefresh = new EventRefresh();
        eventRefresh.setDeviceId(subDeviceId);
        eventRefresh.setDeviceName(deviceName);
        eventRefresh.setDeviceStatus(deviceStatus);
        eventRefresh.setEventType(EventBus.EventType.UPLOAD_CO2_TEMP_HUM);
        onSendEventInfo(eventRefresh);
    }

    /**
     * 修复按钮状态, 延迟 1 秒后以 AAFF 状态重新上报
     */
    private void repairButton(String deviceName, String str1, String str2) {
        // startsWith("01", 4) checks characters 4-5, the same position msg4 takes in an
        // 8-character status; the replacement puts "AA" there, so the reposted call does not
        // schedule itself again.
        if (str2.startsWith("01", 4)) {
            final String sod = str2.substring(0, 4) + "AAFF";
            // Runs on the main-thread handler after 1000 ms with the original str1, so the
            // rewritten status goes through the 8-character path again, including its database
            // write.
            ThreadPool.MainThreadHandler.getInstance().post(
                    () -> uploadDeviceStatus(deviceName, str1, sod), 1000L);
        }
    }

    /**
     * 发送 EventBus
     *
     * @param eventBus 消息实体
     */
    private void onSendEventInfo(EventBus eventBus) {
        // Every forwarded event is followed by a STATE_RECEIVED request state.
        EventRepository.getInstance().onSendEventBus(eventBus);

        RequestState state = new RequestState();
        state.setStateType(RequestState.StateType.STATE_RECEIVED);
        EventRepository.getInstance().onGetRequestState(state);
    }

    /**
     * 提示消息
     */
    private void onAlertPushInfo(String content, String deviceName) {
        try {
            // Characters 4-6 choose the alarm kind: "AC" for a scene, "BC" for a reminder, and
            // anything else for the gateway or a sub-device.
            switch (content.substring(4, 6)) {
                // 场景信息
                case "AC":
                    // Characters 6-10 are read as a hex scene id, so "000A" gives 10.
                    String code1 = content.substring(6, 10);
                    handleSceneMessage(Integer.parseInt(code1, 16), deviceName);

                    break;

                // 提示信息
                case "BC":
                    handleRemindMessage(deviceName);

                    break;

                // 子设备消息
                default:
                    // 网关&子设备
                    code1 = content.substring(6, 10);
                    // Layout: characters 6-10 are the hex sub-device id, 10-14 the type and 14-22
                    // an 8-character status; id 0 means the gateway itself.
                    int subId = Integer.parseInt(code1, 16);
                    String type = content.substring(10, 14);
                    String status = content.substring(14, 22);
                    if (subId == 0) {
                        handleGatewayMessage(status, deviceName);
                    } else {

                        // 转发器子设备挂载
                        if (content.length() == 28) {
                            status = content.substring(14, 24);
                            uploadRepeaterSubDevice(mDeviceName, status, 1);
                            handleSubDeviceMessage(deviceName, subId, type, status);
                        } else {
                            handleSubDeviceMessage(deviceName, subId, type, status);
                        }
                    }

                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提示信息
     */
    private void handleSceneMessage(int sceneId, String deviceName) {
        try {
            String automation = mContext.getString(R.string.automation);
            String sceneName = LocalNameUtil.getAlarmMsgName(mContext, deviceName, sceneId);
            String content = String.format(mContext.getString(R.string.ali_gateway_scene_is_happen_has_scene), automation, sceneName);
            // Scene alerts are always shown with isSuccess true.
            if (mCallBack != null) {
                mCallBack.showAlarmDialog(deviceName, content, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提示信息
     */
    private void handleRemindMessage(String deviceName) {
        try {
            String remind = mContext.getString(R.string.push_detail_remind);
            if (mCallBack != null) {
                // Reminders are always shown with isSuccess false.
                mCallBack.showAlarmDialog(deviceName, remind, false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网关信息
     */
    private void handleGatewayMessage(String status, String deviceName) {
        DeviceBean device = DeviceDaoUtil.getInstance().findGatewayByDeviceName(deviceName);
        // Without a stored gateway record, no dialog is shown.
        if (device == null) {
            return;
        }
        String room = LocalNameUtil.getNoticeRoomName(device, true);
        String name = LocalNameUtil.getGatewayName(device.getNickName());
        String type = DeviceStatusUtil.getGatewayAlert(mContext, status);
        String content = String.format(mContext.getString(R.string.ali_gateway_eq_is_happen_has_eq), room, name, type);
        if (mCallBack != null) {
            // isSuccess is true only when the status is exactly "00000000".
            mCallBack.showAlarmDialog(deviceName, content, "00000000".equals(status));
        }
    }

    /**
     * 子设备信息
     */
    private void handleSubDeviceMessage(String deviceName, int subId, String type, String status) {
        DeviceBean device = DeviceDaoUtil.getInstance().findByDeviceId(deviceName, subId);
        // 数据库中没有该子设备时不处理
        if (device == null) {
            return;
        }
        // The stored type and status are overwritten and the UI is refreshed with type 1 before
        // the alert text is built.
        device.setDeviceType(type);
        device.setDeviceStatus(status);
        DeviceDaoUtil.getInstance().getDeviceDao()
                .update(device);
        onRefreshDeviceStatus(deviceName, subId, type, status, device.getRoomId(), 1, false);

        String eqName = LocalNameUtil.getSubDeviceName(device);
        String room = LocalNameUtil.getNoticeRoomName(device, false);
        String subType = DeviceStatusUtil.getAlert(device.getDeviceType(), device.getDeviceStatus());
        // 低电量和离线，都不是Success
        boolean isSuccess = !mContext.getString(R.string.low_battery).equals(subType) && !mContext.getString(R.string.off_line).equals(subType);
        // A null or empty room is replaced by "", so String.format does not print "null".
        if (TextUtils.isEmpty(room)) {
            room = "";
        }
        String content = String.format(mContext.getString(R.string.ali_gateway_eq_is_happen_has_eq), room, eqName, subType);
        if (mCallBack != null) {
            // The name comes from the stored record rather than the handler's field.
            mCallBack.showAlarmDialog(device.getDeviceName(), content, isSuccess);
        }
    }

    /**
     * 显示状态接口
     */
    public void onAlarmCallBack(onAlarmCallBack callBack) {
        // Replaces any earlier listener; passing null turns alerts off without error.
        mCallBack = callBack;
    }

    public interface onAlarmCallBack {

        /**
         * 显示提示
         *
         * @param deviceName 设备名
         * @param content    内容
         * @param isSuccess  是否成功
         */
        void showAlarmDialog(String deviceName, String content, boolean isSuccess);
    }
}
