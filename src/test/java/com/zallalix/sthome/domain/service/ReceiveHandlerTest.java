/*
 * Feeds the reply handler gateway messages as parsed JSON, each from the gateway named gw, and
 * checks what lands in the database and which event the pages receive. Setup opens the database
 * and observes the shared event bus. receive runs one handler on the test thread, idles the main
 * looper so posted events are delivered, and returns the newest event or null. Tests chain
 * replies, so earlier replies create the records that later ones update, such as a sub-device
 * before its name or an alarm.
 */
package com.zallalix.sthome.domain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.event.EventDevice;
import com.zallalix.sthome.data.event.EventGMS;
import com.zallalix.sthome.data.event.EventGateway;
import com.zallalix.sthome.data.event.EventHistory;
import com.zallalix.sthome.data.event.EventRefresh;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.ChartHistoryDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.HistoryDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Each reply family as the gateway sends it, read into the database and the events that pages observe. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveHandlerTest {
    /**
     * Every event posted on the bus since the last clear, in arrival order.
     */
    private final List<EventBus> events = new ArrayList<>();
    /**
     * Alarm callbacks, each recorded as name, content and success joined by "|".
     */
    private final List<String> alarms = new ArrayList<>();

    @Before
    public void open() {
        // Opened before any reply is read, since the handler stores through the database helpers.
        DaoManager.getInstance().init(App.getInstance(), null);
        // observeForever needs no lifecycle owner, and it delivers any value the LiveData already
        // holds at once, which the clear then drops.
        EventRepository.getInstance().getViewModel().getEventBus().observeForever(events::add);
        events.clear();
    }

    private EventBus receive(String msg) {
        // A new handler for each message, given the application, the gateway name and the parsed
        // JSON.
        ReceiveHandler handler = new ReceiveHandler(App.getInstance(), "gw", JSON.parseObject(msg));
        handler.onAlarmCallBack((deviceName, content, isSuccess) -> alarms.add(deviceName + "|" + content + "|" + isSuccess));
        // run is called directly on the test thread, not through an executor.
        handler.run();
        shadowOf(Looper.getMainLooper()).idle();
        // When a message posts nothing, an event from an earlier message is returned, so tests
        // clear the list first where that matters.
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    private static String reply(int code, String str1, String str2) {
        // msg_ID is always 7, which the answer test expects back.
        return "{\"CMD_CODE\":" + code + ",\"data_str1\":\"" + str1 + "\",\"data_str2\":\"" + str2 + "\",\"msg_ID\":7}";
    }

    private static DeviceBean sub(int id) {
        // The stored sub-device of gw with this number, or null if none is stored.
        return DeviceDaoUtil.getInstance().findByDeviceId("gw", id);
    }

    @Test
    public void statusRepliesStoreSubDevices() {
        receive(reply(19, "0002010102", "01000100"));
        // The sync reply carries two records; afterwards device 1 has the status and room asserted
        // below, and device 2 is not stored.
        EventDevice synced = (EventDevice) receive(reply(55, "01020011004600" + "02010112000000", ""));
        assertEquals(1, synced.getState());
        assertEquals("01004600", sub(1).getDeviceStatus());
        assertEquals("01", sub(1).getRoomId());
        assertNull(sub(2));

        // A later code 19 for device 1 updates both its status and its room.
        EventRefresh changed = (EventRefresh) receive(reply(19, "0001020003", "01004601"));
        assertEquals(0, changed.getType());
        assertEquals("01004601", sub(1).getDeviceStatus());
        assertEquals("03", sub(1).getRoomId());
        // A status of "NULL" posts an add event without storing device 4.
        EventRefresh pairing = (EventRefresh) receive(reply(19, "0004010102", "NULL"));
        assertTrue(pairing.isAdd());
        assertNull(sub(4));

        // Code 62 stores device 5 with the status asserted below.
        EventRefresh added = (EventRefresh) receive(reply(62, "0005240102", ""));
        assertTrue(added.isAdd());
        assertEquals("004646FF", sub(5).getDeviceStatus());
        // The reading reply rewrites device 5's status and stores its values, as strings, in the
        // three fields read back below.
        EventRefresh reading = (EventRefresh) receive(reply(66, "0005", "010203" + "000C1C" + "0401F4" + "080064" + "000000"));
        assertEquals(EventBus.EventType.UPLOAD_CO2_TEMP_HUM, reading.getEventType());
        assertEquals("010203FF", sub(5).getDeviceStatus());
        assertEquals("280.0", sub(5).getCategoryImage());
        assertEquals("50.0", sub(5).getNetType());
        assertEquals("100", sub(5).getNodeType());
    }

    @Test
    public void namesArriveOneARecordUntilNameOver() {
        // Stores device 1 so the name record has a device to update.
        receive(reply(19, "0001020001", "01004600"));
        events.clear();
        // After the clear, null means a name record posts no event; only NAME_OVER posts one, with
        // state 2.
        assertNull(receive(reply(17, "", "0001" + CoderUtils.getAscii("Desk socket"))));
        assertEquals("Desk socket", sub(1).getNickName());
        assertEquals(2, ((EventDevice) receive(reply(17, "", "NAME_OVER"))).getState());
    }

    @Test
    public void scenesAndTheCurrentScene() {
        // Each name is padded with "0" and cut to exactly 32 characters, so every scene record has
        // the same length.
        String home = "00" + "01" + "00000000" + (CoderUtils.getAscii("Home") + "0".repeat(32)).substring(0, 32) + "1A2B";
        String away = "01" + "02" + "00000000" + (CoderUtils.getAscii("Away") + "0".repeat(32)).substring(0, 32) + "3C4D";
        // Both scene records arrive in one reply, and the event state is 3.
        assertEquals(3, ((EventDevice) receive(reply(26, "0100003", home + away))).getState());
        assertEquals(2, SceneDaoUtil.getInstance().findAllScene("gw").size());
        // The second record is the chosen scene at this point.
        assertEquals("Away", SceneDaoUtil.getInstance().findSceneByChoice("gw").getModelName());
        assertEquals("3C4D", SceneDaoUtil.getInstance().findSceneBySid(1, "gw").getCode());

        // Code 28 changes the chosen scene to the first one.
        EventRefresh current = (EventRefresh) receive(reply(28, "00", ""));
        assertEquals(EventBus.EventType.UPLOAD_REFRESH_SCENE, current.getEventType());
        assertEquals("Home", SceneDaoUtil.getInstance().findSceneByChoice("gw").getModelName());
    }

    @Test
    public void automationsAndTheirNamesEndWithFFFF() {
        // Code 27 stores automation 1, and code 60 gives it a name that is then looked up by its
        // mid.
        receive(reply(27, "0001", "000100030101000104010100020100010002040200000130000000D11C"));
        receive(reply(60, "0001", CoderUtils.getAscii("Door opens socket")));
        assertEquals("Door opens socket", AutomationDaoUtil.getInstance().findAutomationByMid(1, "gw").getName());
        // A 64-character list in which only the first character is not zero.
        String onlyMid1 = "4" + "0".repeat(63);
        // With FFFF in the first field, codes 27 and 60 post states 4 and 5, and only the
        // automations the list names are kept, here one.
        assertEquals(4, ((EventDevice) receive(reply(27, "FFFF", onlyMid1))).getState());
        assertEquals(5, ((EventDevice) receive(reply(60, "FFFF", onlyMid1))).getState());
        assertEquals(1, AutomationDaoUtil.getInstance().findAllMid("gw", false).size());
        // An all-zero list leaves no automation 1.
        receive(reply(27, "FFFF", "0".repeat(64)));
        assertNull(AutomationDaoUtil.getInstance().findAutomationByMid(1, "gw"));
    }

    @Test
    public void historiesArePagedUntilOver() {
        // A data string ending in OVER marks the last page.
        EventHistory gateway = (EventHistory) receive(reply(45, "01", "AD00010200010046006553F1000000" + "OVER"));
        assertEquals(1, gateway.getPage());
        assertTrue(gateway.isOver());
        assertEquals(1, HistoryDaoUtil.getInstance().findHistoryListByGateway("gw").size());

        // Without OVER, the page is not the last.
        EventHistory sub = (EventHistory) receive(reply(48, "020005", "0005010101000100" + "6553F100"));
        assertEquals(2, sub.getPage());
        assertEquals(5, sub.getDeviceId());
        assertFalse(sub.isOver());
        assertEquals(1, HistoryDaoUtil.getInstance().findHistoryListBySubDevice("gw", "0101", 5).size());

        // Two chart records for device 5 and type 12 are stored, and the event state is 12.
        EventDevice chart = (EventDevice) receive(reply(64, "000512", "01F400000064" + "01F5000000C8"));
        assertEquals(12, chart.getState());
        assertEquals(2, ChartHistoryDaoUtil.getInstance().findChartByType("gw", 5, 12).size());
    }

    @Test
    public void answersInfoGsmAndRepeatersArePassedOn() {
        // Answers are passed on with their fields intact, including the msg_ID from reply.
        EventAnswer answer = (EventAnswer) receive(reply(11, "1", "OK"));
        assertEquals(EventBus.EventType.UPLOAD_ANSWER, answer.getEventType());
        assertEquals("1", answer.getData_str1());
        assertEquals(7, answer.getMsg_ID());
        EventGateway info = (EventGateway) receive(reply(13, "01", "00"));
        assertEquals("gw", info.getDeviceName());
        assertEquals("01", info.getData_str1());
        // Code 69 with 99 reports a SIM fault; with NULL it reports no SIM.
        EventGMS gsm = (EventGMS) receive(reply(69, "99", "SIM800"));
        assertTrue(gsm.isSIMFault());
        assertEquals("SIM800", gsm.getModuleModel());
        assertFalse(((EventGMS) receive(reply(69, "NULL", ""))).isSIMExist());
        EventDevice repeater = (EventDevice) receive(reply(76, "00", "0001AA"));
        assertEquals(EventBus.EventType.UPLOAD_REPEATER_SUB_DEVICE, repeater.getEventType());
        assertEquals(0, repeater.getState());
    }

    @Test
    public void alarmsNameTheirDeviceOrAutomation() {
        // Stores device 1 and automation 1 so the alarms below can name them.
        receive(reply(19, "0001020001", "01004600"));
        receive(reply(27, "0001", "000100030101000104010100020100010002040200000130000000D11C"));
        receive(reply(60, "0001", CoderUtils.getAscii("Door opens socket")));
        alarms.clear();

        // Alarms arrive under their own JSON key rather than CMD_CODE, and they both post a
        // refresh and update the stored status.
        EventRefresh pushed = (EventRefresh) receive("{\"alarmMessage\":\"0000000001020001004601\"}");
        assertEquals("01004601", pushed.getDeviceStatus());
        assertEquals("01004601", sub(1).getDeviceStatus());
        receive("{\"alarmMessage\":\"0000AC0001\"}");
        receive("{\"alarmMessage\":\"0000BC\"}");
        // Three alarms in order: one naming the gateway, one containing the automation's name, and
        // one reporting failure.
        assertEquals(3, alarms.size());
        assertTrue(alarms.get(0), alarms.get(0).startsWith("gw|"));
        assertTrue(alarms.get(1), alarms.get(1).contains("Door opens socket"));
        assertTrue(alarms.get(2), alarms.get(2).endsWith("|false"));

        // A longer alarm payload stores a longer status, two characters more than before.
        receive("{\"alarmMessage\":\"0000000001020001004601000000\"}");
        assertEquals("0100460100", sub(1).getDeviceStatus());
    }
}
