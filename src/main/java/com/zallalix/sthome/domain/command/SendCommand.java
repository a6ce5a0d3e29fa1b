/*
 * Builds and sends command messages to one gateway. Each public command method turns its arguments
 * into hex text fields and calls onSendCommand with a command code and three custom strings.
 * onSendCommand checks for an intranet record of the gateway. If one exists, it sends a JSON
 * message over UDP to that address; otherwise it calls the gateway's cloud PanelDevice service.
 * The outcome of either path goes to onSetRequestSate, which posts a RequestState event. A failure
 * also marks the gateway offline on the intranet, so the next send takes the cloud path.
 */
package com.zallalix.sthome.domain.command;

import android.util.Log;

import com.aliyun.alink.linksdk.tmp.device.panel.PanelDevice;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.IntranetBean;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.domain.udp.UdpControlProxy;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.IntranetDaoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SendCommand {
    private static final String TAG = SendCommand.class.getSimpleName();

    /**
     * One static counter gives the msg_ID for every message that any instance or static builder
     * creates. It is post-incremented, so the first message carries 0.
     */
    public static int mCmdId = 0;

    /**
     * These codes are written into the JSON CMD_CODE field as decimal numbers. For example,
     * DELETE_AUTOMATION (0x0A) appears as 10.
     */
    public final static int EQUIPMENT_CONTROL = 0x01;
    public final static int INCREASE_EQUIPMENT = 0x02;
    public final static int REPLACE_EQUIPMENT = 0x03;
    public final static int DELETE_EQUIPMENT = 0x04;
    public final static int MODIFY_EQUIPMENT_NAME = 0x05;
    public final static int CHOOSE_SCENE = 0x06;
    public final static int CANCEL_INCREASE_EQUIPMENT = 0x07;
    public final static int INCREASE_AUTOMATION = 0x08;
    public final static int MODIFY_AUTOMATION = 0x09;
    public final static int DELETE_AUTOMATION = 0x0A;
    public final static int SEND_ACK = 0x0B;
    public final static int SET_GATEWAY_INFO = 0x0C;
    public final static int UPLOAD_GATEWAY_INFO = 0x0D;

    public final static int UPLOAD_DEVICE_NAME = 0x11;
    public final static int GET_SUB_DEVICE_INFO = 0x10;
    public final static int UPLOAD_DEVICE_STATUS = 0x13;
    public final static int UPLOAD_SCENE_INFO = 0x1A;
    public final static int UPLOAD_SCENE_AUTO_INFO = 0x1B;
    public final static int UPLOAD_CURRENT_SCENE = 0x1C;
    public final static int SYN_DEVICE_STATUS = 0x1D;
    public final static int SYN_DEVICE_NAME = 0x18;
    public final static int SYN_SCENE = 0x20;
    public final static int SCENE_HANDLE = 0x26;
    public final static int DELETE_SCENE = 0x27;
    public final static int INCREASE_SCENE = 0x17;

    public final static int SYN_AUTOMATION = 0x1E;
    public final static int SYN_AUTOMATION_NAME = 0x3A;
    public final static int SYN_ALL_DEVICE_STATUS =0x36;
    public final static int MODIFY_AUTOMATION_NAME = 0x39;

    public final static int MODIFY_SUB_ROOM = 0x35;

    public final static int ALARM_LIST_SYNC = 0x2C;
    public final static int DELETE_GATEWAY_LIST = 0x2E;
    public final static int SUB_DEVICE_ALARM_LIST_SYNC = 0x2F;
    public final static int UPLOAD_SUB_DEVICE_ALARM_LOGS_INFO = 0x30;
    public final static int DELETE_SUB_DEVICE_ALARM_LIST = 0x31;

    public final static int UPLOAD_ALARM_LOGS_INFO = 0x2D;
    public final static int UPLOAD_SUB_DEVICE_INFO = 0x42;
    public final static int UPLOAD_CO2_TH_2_4 = 0x40;
    public final static int GET_All_CO2_TH_2_4 = 0x43;
    public final static int DELETE_CO2_TH_2_4_CHART = 0x41;
    public final static int UPLOAD_ALL_DEVICE_STATUS = 0x37;
    public final static int UPLOAD_ALL_DEVICE_STATUS2 = 0x38;
    public final static int UPLOAD_AUTOMATION_NAME = 0x3C;


    public final static int SET_GATEWAY_VOICE = 0x3D;

    public final static int UPLOAD_ADD_DEVICE = 0x3E;

    public final static int SET_SIM_CODE_PHONE = 0x46;
    public final static int SET_SIM_CODE_MESSAGE = 0x47;
    public final static int UPLOAD_GSM_INFO = 0x45;

    public final static int GET_ALL_REPEATER_SUB_DEVICE = 0x4B;
    public final static int UPLOAD_REPEATER_SUB_DEVICE = 0x4C;

    private PanelDevice mPanelDevice;

    /**
     * The device name is the key for the intranet lookup and is sent as devID in UDP messages. It
     * is null for commands made with the no-argument constructor.
     */
    private final String mDeviceName;
    /**
     * The IoT id is used only in the cloud message's iotId field.
     */
    private String mIotId;

    /**
     * With no PanelDevice, the cloud path sends nothing and posts no state. The UDP path looks up
     * the intranet record with a null name.
     */
    public SendCommand() {
        mDeviceName = null;
    }

    public SendCommand(DeviceBean bean) {
        mIotId = bean.getIotId();
        mDeviceName = bean.getDeviceName();
        mPanelDevice = new PanelDevice(bean.getIotId());
        // The panel device is created and initialised once per command object and reused for every
        // cloud send.
        mPanelDevice.init(App.getInstance(), null);
    }

    public void onDeviceControl(int mDeviceID, String action) {
        // The id is converted to hex text and passed through CoderUtils.setCodeSupplement2Byte
        // before it goes out as rev_str1. For example, 26 becomes "1a" before that step.
        String deviceID = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mDeviceID));
        onSendCommand(EQUIPMENT_CONTROL, deviceID, action, "", false);
    }

    public void gatewayTest() {
        // Uses the same control code as onDeviceControl, with device id "0000" and a fixed action
        // string.
        onSendCommand(EQUIPMENT_CONTROL, "0000", "33000000", "", false);
    }

    public void gatewaySilence() {
        onSendCommand(EQUIPMENT_CONTROL, "0000", "00000000", "", false);
    }

    public void increaseEquipment(String data) {
        onSendCommand(INCREASE_EQUIPMENT, data, "", "", false);
    }

    public void replaceEquipment(int mDeviceID, String data) {
        String deviceID = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mDeviceID));
        onSendCommand(REPLACE_EQUIPMENT, deviceID, data, "", false);
    }

    public void deleteEquipment(int mDeviceID) {
        String deviceID = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mDeviceID));
        // Feedback is requested here, so a successful delete posts STATE_SEND_SUCCESS.
        onSendCommand(DELETE_EQUIPMENT, deviceID, "", "", true);
    }

    public void modifyEquipmentName(int mDeviceID, String data) {
        String deviceID = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mDeviceID));
        onSendCommand(MODIFY_EQUIPMENT_NAME, deviceID, data, "", false);
    }

    @Deprecated
    public void synGetDeviceStatus(String isPage2) {
        onSendCommand(SYN_DEVICE_STATUS, isPage2, "", "", false);
    }

    public void synAllDeviceStatus(String page, String dataLen) {

        onSendCommand(SYN_ALL_DEVICE_STATUS, page, dataLen, "", false);
    }

    public void synGetDeviceName(String isPage2) {
        onSendCommand(SYN_DEVICE_NAME, isPage2, "", "", false);

    }

    public void queryGatewayInfo() {
        // Sends "00" in both custom fields and requests no feedback, unlike queryOrSetGatewayInfo.
        onSendCommand(SET_GATEWAY_INFO, "00", "00", "", false);
    }

    public void queryOrSetGatewayInfo(String custom1, String custom2) {
        onSendCommand(SET_GATEWAY_INFO, custom1, custom2, "", true);
    }

    public void queryOrSetGatewayVoice(String voice) {
        onSendCommand(SET_GATEWAY_VOICE, voice, "", "", true);
    }

    public void getSubDeviceInfo(String devID) {
        onSendCommand(GET_SUB_DEVICE_INFO, devID, "", "", false);
    }

    public void modifySubDeviceRoom(int mDeviceID, String roomIndex) {
        String deviceID = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mDeviceID));
        onSendCommand(MODIFY_SUB_ROOM, deviceID, roomIndex, "", false);
    }

    public void syncAlarms(int page, boolean isFeedBack) {
        onSendCommand(ALARM_LIST_SYNC, CoderUtils.setCodeSupplement1Byte(Integer.toHexString(page)),
                "", "", isFeedBack);
    }

    public void syncSubAlarms(int page, int subDeviceId) {
        String pageCode = CoderUtils.setCodeSupplement1Byte(Integer.toHexString(page));
        // The page code is upper-cased here. deleteSubAlarms sends its page code with no case
        // change.
        onSendCommand(SUB_DEVICE_ALARM_LIST_SYNC, pageCode.toUpperCase(),
                CoderUtils.setCodeSupplement2Byte(Integer.toHexString(subDeviceId)), "", true);
    }

    public void synAllCo2ThHistory(int page) {
        // The page here goes through the two-byte supplement, while the alarm sync methods use the
        // one-byte form.
        String pageCode = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(page));
        onSendCommand(GET_All_CO2_TH_2_4, pageCode, "", "", true);
    }

    public void deleteGatewayAlarms(int page) {
        String pageCode = CoderUtils.setCodeSupplement1Byte(Integer.toHexString(page));
        onSendCommand(DELETE_GATEWAY_LIST, pageCode.toUpperCase(), "", "", true);
    }

    public void deleteSubAlarms(int page, int subDeviceId) {
        String pageCode = CoderUtils.setCodeSupplement1Byte(Integer.toHexString(page));
        onSendCommand(DELETE_SUB_DEVICE_ALARM_LIST, pageCode,
                CoderUtils.setCodeSupplement2Byte(Integer.toHexString(subDeviceId)), "", true);
    }

    public void deleteCo2ThChartHistory(int subDeviceID) {
        String deviceID = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(subDeviceID));
        // rev_str1 carries the device id followed by "FFFF", and rev_str2 repeats the id alone.
        onSendCommand(DELETE_CO2_TH_2_4_CHART, deviceID + "FFFF", deviceID, "", true);
    }

    public void cancelIncreaseDevice() {
        onSendCommand(CANCEL_INCREASE_EQUIPMENT, "", "", "", false);
    }

    public void synScene(String isPage2) {
        // The page flag goes in rev_str2 and rev_str1 stays empty, unlike synGetDeviceName.
        onSendCommand(SYN_SCENE, "", isPage2, "", false);
    }

    public void increaseScene(String sceneID) {
        onSendCommand(INCREASE_SCENE, sceneID, "", "", true);
    }

    public void deleteScene(int sceneID) {
        // The scene id is converted with ByteUtil.toHexString, not with the CoderUtils supplement
        // that choseScene uses.
        String scenId = ByteUtil.toHexString(sceneID);
        onSendCommand(DELETE_SCENE,
                scenId,
                "", "", true);
    }

    public void choseScene(int sceneID) {
        String scenId = CoderUtils.setCodeSupplement1Byte(Integer.toHexString(sceneID));
        onSendCommand(CHOOSE_SCENE, scenId, "", "", true);
    }

    public void synAutomation(String pageIndex, String page) {
        onSendCommand(SYN_AUTOMATION, pageIndex, page, "", false);
    }

    public void synAutomationWithPage2(String pageIndex, String page, String isPage2) {
        onSendCommand(SYN_AUTOMATION, pageIndex, page, isPage2, false);
    }

    public void increaseAutomation(String code) {
        // The automation code travels in rev_str2 and rev_str1 is left empty. updateAutomation
        // uses the same layout.
        onSendCommand(INCREASE_AUTOMATION, "", code, "", true);
    }

    public void updateAutomation(String code) {
        onSendCommand(MODIFY_AUTOMATION, "", code, "", true);
    }

    public void deleteAutomation(int mid) {
        onSendCommand(DELETE_AUTOMATION, CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mid)), "", "", true);
    }

    public void autoClick(int mId) {
        String deviceID = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mId));
        onSendCommand(SCENE_HANDLE, deviceID, "", "", true);
    }

    public void modifyAutomationName(int id, String name) {
        String deviceID = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(id));
        onSendCommand(MODIFY_AUTOMATION_NAME, deviceID, name, "", false);
    }

    public void synAutomationName(String pageIndex, String page) {

        onSendCommand(SYN_AUTOMATION_NAME, pageIndex, page, "", false);
    }

    public void synAutomationNameWithPage2(String pageIndex, String page, String isPage2) {

        onSendCommand(SYN_AUTOMATION_NAME, pageIndex, page, isPage2, false);
    }

    public void getAllRepeaterSubDevice(int mIndex) {
        String index = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mIndex));
        onSendCommand(GET_ALL_REPEATER_SUB_DEVICE, index, "", "", true);
    }

    // Sends over UDP when the gateway is reachable on the local network, otherwise through the cloud panel device.
    private void onSendCommand(int codeCmd, String custom1, String custom2, String custom3, boolean isFeedback) {

        // The intranet record is looked up on every send, so marking the gateway offline takes
        // effect on the next command.
        IntranetBean gatewayIntranet = IntranetDaoUtil.getInstance().gatewayIntranet(mDeviceName);
        if (gatewayIntranet != null) {
            String udpCmd = getUdpCommand(codeCmd, custom1, custom2, custom3);
            Log.i(TAG, "sendCode: UDP " + udpCmd);
            // The UDP result flag goes straight to onSetRequestSate along with this call's
            // feedback setting.
            UdpControlProxy.getInstance().onCommunication(gatewayIntranet.getIpAddress(), udpCmd, result -> {
                onSetRequestSate(isFeedback, result);
            });
        } else {
            String tcpCmd = getTcpCommand(codeCmd, custom1, custom2, custom3);
            Log.i(TAG, "sendCode: TCP " + tcpCmd);
            // When no panel device exists, the cloud path sends nothing and no RequestState is
            // posted.
            if (mPanelDevice != null) {
                mPanelDevice.invokeService(tcpCmd, (b, o) -> {
                    onSetRequestSate(isFeedback, b);
                });
            }
        }
    }

    /**
     * Success with feedback posts STATE_SEND_SUCCESS. Success without feedback still posts a
     * state, with a null type. Failure posts STATE_SEND_FAILED whatever isFeedback is.
     */
    private void onSetRequestSate(boolean isFeedback, boolean isSuccess) {
        RequestState state = new RequestState();
        if (isSuccess) {
            if (isFeedback) {
                state.setStateType(RequestState.StateType.STATE_SEND_SUCCESS);
            }
        } else {
            // This marks the gateway offline on the intranet, so later sends go through the cloud
            // until the record is restored.
            IntranetDaoUtil.getInstance().setGatewayIntranetOffLine(mDeviceName);
            state.setStateType(RequestState.StateType.STATE_SEND_FAILED);
        }
        EventRepository.getInstance().onGetRequestState(state);
    }


    /**
     * Builds the APP_SEND message for the local UDP channel.
     *
     * @param CMD command code
     * @return json string
     */
    private String getUdpCommand(int CMD, String custom1, String custom2, String custom3) {
        // The custom strings are inserted without escaping. A double quote in one of them makes
        // the text invalid JSON, and jsonToString then returns null.
        String command = "{" +
                "     \"action\": \"APP_SEND\",      \"devID\": \"" +
                mDeviceName +
                "\",      \"msg\": {" +
                "     \"msg_ID\": " + mCmdId++ +
                ",      \"CMD_CODE\": " + CMD +
                ",      \"rev_str1\": \"" + custom1 + "\"," +

                "    \"rev_str2\": \"" + custom2 + "\"," +
                "    \"rev_str3\": \"" + custom3 + "\"" +
                "    }" +
                " }";
        return jsonToString(command);
    }

    private String getTcpCommand(int CodeCMD, String custom1, String custom2, String custom3) {
        // The cloud form names the target by iotId, uses the fixed service identifier
        // "data_revive", and puts the fields under "args" instead of "msg".
        String command = "{" +
                "     \"iotId\": \"" +
                mIotId +
                "\",      \"identifier\": \"data_revive\"," +
                "      \"args\": {" +
                "     \"msg_ID\": " + mCmdId++ +
                ",      \"CMD_CODE\": " + CodeCMD +
                ",      \"rev_str1\": \"" + custom1 + "\"," +

                "    \"rev_str2\": \"" + custom2 + "\"," +
                "    \"rev_str3\": \"" + custom3 + "\"" +
                "    }" +
                " }";
        return jsonToString(command);
    }

    /**
     * Builds the APP_ACK reply (CMD_CODE 11) answering "OK" to a gateway message.
     */
    public static String getAnswerOk(String deviceName, int gatewayId) {
        // gatewayId is written in decimal into rev_str1. Building this reply also uses up a value
        // from the shared msg_ID counter.
        String command = "{     \"action\": \"APP_ACK\"," +
                "      \"devID\": \"" +
                deviceName +
                "\",      \"msg\": {" + "     \"msg_ID\": " + mCmdId++ +
                ",      \"CMD_CODE\": 11,      \"rev_str1\": \"" + gatewayId + "\"," +

                "    \"rev_str2\": \"OK\"," +
                "    \"rev_str3\": \"\"" +
                "    }" +
                " }";
        return jsonToString(command);
    }

    /**
     * Format: {"device_id": device_id, "app_ack": "ok"}
     */
    public static String getTokenAnswer(String deviceName) {
        String command = "{     \"device_id\": \"" + deviceName +
                "\",     \"app_ack\": \"ok\"" +
                " }";
        return jsonToString(command);
    }

    /**
     * Format: {"device_id": device_id, "ssid": ssid, "pwd": pwd}
     */
    public static String getSSIdAndPwd(String deviceName, String ssid, String pwd) {
        // JSONObject.quote escapes the SSID and password, so quotes or backslashes in them keep
        // the JSON valid. The device name is inserted as it is.
        String command = "{     \"device_id\": \"" + deviceName +
                "\",     \"ssid\": " + JSONObject.quote(ssid) +
                ",     \"pwd\": " + JSONObject.quote(pwd) +
                " }";
        return jsonToString(command);
    }

    /**
     * Parsing and re-serializing removes the padding spaces from the built text. A parse failure
     * prints the stack trace and returns null, so callers may get null.
     */
    private static String jsonToString(String json) {
        try {
            return new JSONObject(json).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
