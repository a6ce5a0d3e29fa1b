/*
 * Unit-tests CoderUtils, which builds and parses the hex records that describe gateway
 * automations, scene masks, answers and device statuses. Parsed records are stored through
 * AutomationDaoUtil, so a fresh database is opened before each test. Full records are built here
 * as a four-digit mid, then the body from getNewFunctionCode or getNewCode, then the body's CRC
 * from ByteUtil. This is the same layout that analysisFullCode reads back. Sync tests store
 * several mids on two gateways and then apply a final bit map that drops the mids it leaves clear.
 */
package com.zallalix.sthome.utils.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoderUtilsTest {

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DaoManager.getInstance().init(app, null);
    }

    @Test
    public void aSocketTimerComesBackFromItsCodeWhereTheListReadsIt() {
        List<DeviceBean> inputs = Collections.singletonList(device("TIMER", 0, "837F0A1E"));
        List<DeviceBean> outputs = Arrays.asList(device("0200", 3, "30"), device("PUSH_ALARM", 0, "82FFFF"));
        String body = CoderUtils.getNewFunctionCode("7fff", "18", inputs, outputs);
        // The prefix "000A" makes this record mid 10, which is why it is later looked up with
        // findAutomationByMid(10).
        String code = "000A" + body + ByteUtil.stringToCRC(body);

        // The fields SocketTimingAdapter and AutomationBean read at fixed places.
        assertEquals("18", code.substring(12, 14));
        // The timer status "837F0A1E" sits at characters 26 to 34, and its last two bytes, 0A and
        // 1E, come out as "10:30".
        assertEquals("10:30", CoderUtils.getDayTimeInfo(code.substring(26, 34)));
        assertEquals("7F", code.substring(28, 30));
        assertEquals("0200", code.substring(38, 42));
        assertEquals("30", code.substring(46, 48));

        // Parsing stores the record under mid 10 on gateway "gw" with the name "Morning".
        CoderUtils.analysisFullCode(code, "gw", "Morning");
        AutomationBean stored = AutomationDaoUtil.getInstance().findAutomationByMid(10, "gw");
        // The scene id "7fff" that was passed in is stored upper-cased as "7FFF".
        assertEquals("7FFF", stored.getSceneId());
        assertEquals("18", stored.getReserve());
        assertEquals(ByteUtil.stringToCRC(body), stored.getCrcCord());
        // A timer input is stored with device type FFFF and sub device 0000, not with a real
        // device.
        assertEquals("FFFF", stored.getInputDeviceType());
        assertEquals("0000", stored.getInputSubDeviceId());
        assertEquals("TIMER", stored.getInputList().get(0).getDeviceType());
        assertEquals(3, stored.getOutputList().get(0).getSubDeviceId());
        assertEquals("PUSH_ALARM", stored.getOutputList().get(1).getDeviceType());
        // Rebuilding the body from the stored fields gives the same hex, so parsing and building
        // are inverses of each other for this record.
        assertEquals(body, CoderUtils.getNewFunctionCode(stored.getSceneId(), stored.getReserve(),
                stored.getInputList(), stored.getOutputList()));

        // A later record without a name keeps the one stored; a broken one changes nothing.
        CoderUtils.analysisFullCode(code, "gw", null);
        // "000B7FFF0101" is too short to hold a full record, so no mid 11 is created.
        CoderUtils.analysisFullCode("000B7FFF0101", "gw", null);
        assertEquals("Morning", AutomationDaoUtil.getInstance().findAutomationByMid(10, "gw").getName());
        assertNull(AutomationDaoUtil.getInstance().findAutomationByMid(11, "gw"));
    }

    @Test
    public void anAnswerConfirmsTheCommandItNamesUnlessRefused() {
        // When data_str2 starts with "OK", the result is data_str1 read as an int; "OK:000A" is
        // accepted too. A refusal or a missing data_str1 gives -1.
        assertEquals(53, CoderUtils.getAnswerResult(answer("53", "OK")));
        assertEquals(8, CoderUtils.getAnswerResult(answer("8", "OK:000A")));
        assertEquals(-1, CoderUtils.getAnswerResult(answer("8", "FAIL")));
        assertEquals(-1, CoderUtils.getAnswerResult(answer(null, "OK")));
    }

    @Test
    public void sceneMasksSetListAndTurnOverSingleScenes() {
        // Bit n of the 16-digit binary string stands for scene n, counted from the right. Scene 2
        // gives ...0100.
        assertEquals("0000000000000100", CoderUtils.setSceneCode("2"));
        // Hex 0005 sets bits 0 and 2, so the list is scenes 0 and 2.
        assertEquals(Arrays.asList("0", "2"), CoderUtils.getSceneList("0005"));
        // getNewSceneId toggles one scene's bit: 0001 with scene 1 becomes 0003, and 0003 becomes
        // 0001 again.
        assertEquals("0003", CoderUtils.getNewSceneId(1, "0001"));
        assertEquals("0001", CoderUtils.getNewSceneId(1, "0003"));
    }

    @Test
    public void theLastSyncRecordDropsOnlyThatGatewaysMissingAutomations() {
        // Gateway "gw" holds mids 1 and 5, and "gw2" holds mid 5. This shows that clearing one
        // gateway leaves the other untouched.
        for (int mid : new int[]{1, 5}) {
            CoderUtils.analysisFullCode(code(mid), "gw", "A" + mid);
        }
        CoderUtils.analysisFullCode(code(5), "gw2", "B");
        // The bit map is 64 hex digits, which is 256 bits, with mid n at bit n counted from the
        // left. Mids 1 and 5 give 01000100, which is "44".
        String bitMap = CoderUtils.getAutomationCode("gw", false);
        assertEquals(64, bitMap.length());
        assertEquals("44", bitMap.substring(0, 2));

        // "40" keeps only bit 1. The name pass clears mid 5's name, and the final pass then
        // deletes mid 5.
        CoderUtils.analysisAutoNameFinalCode("gw", "40");
        assertNull(AutomationDaoUtil.getInstance().findAutomationByMid(5, "gw").getName());
        CoderUtils.analysisFinalCode("gw", "40");
        assertNull(AutomationDaoUtil.getInstance().findAutomationByMid(5, "gw"));
        assertNotNull(AutomationDaoUtil.getInstance().findAutomationByMid(1, "gw"));
        assertNotNull(AutomationDaoUtil.getInstance().findAutomationByMid(5, "gw2"));
    }

    @Test
    public void crcPagesSplitAfter128Automations() {
        // Each page holds up to 128 four-digit CRCs. With 130 CRCs the first page is 512
        // characters and the second holds the remaining two.
        List<String> crcs = new ArrayList<>(Collections.nCopies(130, "ABCD"));
        assertEquals(128 * 4, CoderUtils.getAutomationCRCPage(crcs, true).length());
        assertEquals("ABCDABCD", CoderUtils.getAutomationCRCPage(crcs, false));
    }

    @Test
    public void statusesOfSwitchesAndSensorsReadAsTheGatewaySendsThem() {
        assertEquals("20000000", CoderUtils.getSwitchMode(SmartDevice.EE_DEV_SOCKET, "00AA0001"));
        assertEquals("30000000", CoderUtils.getSwitchMode(SmartDevice.EE_DEV_SOCKET, "00AA0000"));
        assertEquals("50000000", CoderUtils.getSwitchMode(SmartDevice.EE_DEV_SOCKET_356, "00AA0100"));
        // F6 read as a signed byte gives -10 degrees, and 3C gives 60 percent humidity.
        assertEquals("-10\u2103 60%", CoderUtils.getHumitureMsg(null, "0102", "00AAF63C"));
        // The decoded name ends at the 0000 padding, so the trailing FFFF is dropped.
        assertEquals("Hall door", CoderUtils.getStringFromAscii(CoderUtils.getAscii("Hall door") + "0000FFFF"));
        // 005A is 90 seconds, which is shown as 01:30.
        assertEquals("01:30", CoderUtils.getDelayTime(null, "005A"));
    }

    /**
     * Builds a full record for the given mid. Every mid gets the same body, a tap input from
     * device 0 and an output turning device 3 on, with scene mask 0001.
     */
    private static String code(int mid) {
        String body = CoderUtils.getNewCode("0001", Collections.singletonList(device("CLICK", 0, "10")),
                Collections.singletonList(device("0200", 3, "30")));
        return CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mid)) + body + ByteUtil.stringToCRC(body);
    }

    /**
     * Builds a device on gateway "gw". Callers give the type, sub device id and status that the
     * record encodes.
     */
    private static DeviceBean device(String type, int id, String status) {
        DeviceBean device = new DeviceBean();
        device.setDeviceName("gw");
        device.setDeviceType(type);
        device.setSubDeviceId(id);
        device.setDeviceStatus(status);
        return device;
    }

    /**
     * Builds an answer with only the two data strings that getAnswerResult reads.
     */
    private static EventAnswer answer(String str1, String str2) {
        EventAnswer answer = new EventAnswer();
        answer.setData_str1(str1);
        answer.setData_str2(str2);
        return answer;
    }
}
