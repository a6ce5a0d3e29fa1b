/*
 * Checks how JsonDataUtil reads the cloud's binding list and alarm notices, and that the device
 * function templates asset covers every SmartDevice's common functions. It also checks that
 * fastjson fills EventAnswer from a gateway answer. Utils is initialised before each test.
 */
package com.zallalix.sthome.utils.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.architecture.data.response.ResponseStatus;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.FunctionBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonDataUtilTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theCloudsBindingListGivesItsGateways() throws Exception {
        // A one-entry binding page in the shape the cloud returns, with iotId, deviceName, status
        // and the modification time in milliseconds.
        JSONObject body = new JSONObject("{\"total\":1,\"pageNo\":1,\"data\":[{\"iotId\":\"Gw01\",\"deviceName\":"
                + "\"GW00A1\",\"nickName\":\"Hall\",\"status\":1,\"owned\":1,\"isEdgeGateway\":false,"
                + "\"gmtModified\":1700000000000}]}");
        List<DeviceBean> gateways = JsonDataUtil.getInstance().getGatewayList(body);
        DeviceBean gateway = gateways.get(0);
        assertEquals("GW00A1", gateway.getDeviceName());
        assertEquals("Gw01", gateway.getIotId());
        assertEquals(1, gateway.getStatus());
        assertEquals(1700000000000L, gateway.getGmtModified());
        // The entry is read as a gateway even though isEdgeGateway is false.
        assertTrue(gateway.getIsGateway());
        // A body without a data array gives null, not an empty list.
        assertNull(JsonDataUtil.getInstance().getGatewayList(new JSONObject("{\"total\":0}")));
    }

    @Test
    public void noticesAreReadOnlyFromASuccessfulAnswer() throws Exception {
        JSONArray events = new JSONArray("[{\"eventId\":\"GatewayOffline\",\"eventName\":\"Gateway Offline\","
                + "\"noticeEnabled\":true}]");
        List<AlarmNotice> notices = JsonDataUtil.getInstance()
                .getAlarmNotice(new DataResult<>(events, new ResponseStatus(200, true, "success")));
        assertEquals("GatewayOffline", notices.get(0).getEventId());
        assertTrue(notices.get(0).isNoticeEnabled());
        assertNull(JsonDataUtil.getInstance().getAlarmNotice(new DataResult<>(null, new ResponseStatus(401, false, ""))));
    }

    @Test
    public void everyFunctionADeviceOffersHasATemplate() {
        // Loads the function templates asset and checks that each template has a non-empty output
        // code.
        List<FunctionBean> templates = JSON.parseArray(JsonDataUtil.getInstance().getJson("device_functions.json"),
                FunctionBean.class);
        List<String> ids = new ArrayList<>();
        for (FunctionBean template : templates) {
            ids.add(template.getRecommendId());
            assertFalse(template.getOutputCode().isEmpty());
        }
        // Each function id listed by a SmartDevice must have a template. The assert message names
        // the device and the id that is missing.
        for (SmartDevice device : SmartDevice.values()) {
            if (device.getDevCommon() != null) {
                for (String id : device.getDevCommon()) {
                    assertTrue(device + " " + id, ids.contains(id));
                }
            }
        }
        // A missing asset gives null.
        assertNull(JsonDataUtil.getInstance().getJson("missing.json"));
    }

    @Test
    public void aGatewaysAnswerMessageFillsTheAnswerEvent() {
        // The JSON keys match EventAnswer's field names exactly, including msg_ID and CMD_CODE.
        EventAnswer answer = JSON.parseObject("{\"msg_ID\":7,\"CMD_CODE\":11,\"data_str1\":\"8\","
                + "\"data_str2\":\"OK:000A\"}", EventAnswer.class);
        assertEquals(11, answer.getCMD_CODE());
        assertEquals(7, answer.getMsg_ID());
        assertEquals("8", answer.getData_str1());
        assertEquals("OK:000A", answer.getData_str2());
    }
}
