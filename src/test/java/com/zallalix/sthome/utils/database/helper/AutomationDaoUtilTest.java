/*
 * Tests AutomationDaoUtil queries on two automations that CoderUtils parses from gateway records
 * before each test. The final bit maps from CoderUtils drop mids and names, and deleteBySubDevice
 * removes the automations that a sub device triggers. Mid 1 is stored with the name "Door" and mid
 * 2 with no name.
 */
package com.zallalix.sthome.utils.database.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutomationDaoUtilTest {
    /**
     * Set by syncTwoAutomations before each test runs.
     */
    private AutomationDaoUtil automations;

    @Before
    public void syncTwoAutomations() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DaoManager.getInstance().init(app, null);
        // The instance is set only after the database opens and before it is fetched, so queries
        // read from that database.
        AutomationDaoUtil.setInstance();
        automations = AutomationDaoUtil.getInstance();
        // CMD 27 records: door sensor 2 opens -> socket 1 on; a tap -> socket 1 on. Both in scenes 0 and 1.
        CoderUtils.analysisFullCode("000100030101000104010100020100010002040200000130000000D11C", "gw", "Door");
        // Mid 2 is stored with no name.
        CoderUtils.analysisFullCode("000200030101000101FFFF0000100204020000013000000079CC", "gw", null);
    }

    @Test
    public void gatewayRecordsAreParsedAndTheMidMapDropsTheOnesItClears() {
        AutomationBean tap = automations.findAutomationByMid(2, "gw");
        // The tap input is stored as type CLICK with status 10, and both records carry the scene
        // mask 0003.
        assertEquals("CLICK 10 0003", tap.getInputList().get(0).getDeviceType() + " " + tap.getInputList().get(0).getDeviceStatus() + " " + tap.getSceneId());
        assertEquals(2, automations.findAllAllowCheckAuto("gw").size());
        assertEquals(2, automations.findAutomationByOutType("00", "gw", 1).size());
        // With true, only mid 1, the one stored with a name, is listed.
        assertEquals(Arrays.asList(1), automations.findAllMid("gw", true));

        // "4000" sets only bit 1, counted from the left, so mid 2 is deleted and mid 1 is kept.
        CoderUtils.analysisFinalCode("gw", "4000");
        assertEquals(Arrays.asList(1), automations.findAllMid("gw", false));
        // An all-clear name map removes mid 1's name but keeps its record.
        CoderUtils.analysisAutoNameFinalCode("gw", "0000");
        assertNull(automations.findAutomationByMid(1, "gw").getName());
    }

    @Test
    public void aRemovedSubDeviceTakesTheAutomationsItTriggers() {
        // Mid 1 is triggered by sub device 2, so it is deleted, while mid 2, which is triggered by
        // a tap, stays.
        automations.deleteBySubDevice("gw", 2);
        assertNull(automations.findAutomationByMid(1, "gw"));
        assertEquals(Arrays.asList(2), automations.findAllMid("gw", false));

        // Sub device 20 (0014) opening -> socket 1 on, as mid 3: removing sub device 2 again keeps it.
        CoderUtils.analysisFullCode("000300030101000104010100140100010002040200000130000000D11C", "gw", null);
        automations.deleteBySubDevice("gw", 2);
        // The mid 3 record is triggered by sub device 20 only, so deleting sub device 2 again
        // leaves mids 2 and 3.
        assertEquals(Arrays.asList(2, 3), automations.findAllMid("gw", false));
    }
}
