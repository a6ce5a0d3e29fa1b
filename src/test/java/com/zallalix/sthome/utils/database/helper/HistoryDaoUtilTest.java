/*
 * Feeds gateway history strings to HistoryDaoUtil and reads them back per gateway and per
 * sub-device. Records are built from fixed-width hex fields whose meaning the assertions pin down:
 * a four-digit id, a four-digit type, an eight-digit status and an eight-digit timestamp.
 */
package com.zallalix.sthome.utils.database.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.greendao.HistoryBean;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryDaoUtilTest {

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DaoManager.getInstance().init(app, null);
    }

    @Test
    public void gatewayRecordsAreStoredOnceEachNewestFirst() {
        // A sub-device record is AD, id 0003, type 0101, status 01AA5500, time 0x65000000, then
        // 0000. The automation record starts with AC and carries id 0007 instead.
        String subDeviceAlarm = "AD" + "0003" + "0101" + "01AA5500" + "65000000" + "0000";
        String automation = "AC" + "0007" + "FFFF" + "00000000" + "65000100" + "0000";
        HistoryDaoUtil.getInstance().saveHistoryList("gw", subDeviceAlarm + subDeviceAlarm + automation + "OVER");

        List<HistoryBean> history = HistoryDaoUtil.getInstance().findHistoryListByGateway("gw");
        // The repeated alarm is kept once. The automation at 0x65000100 sorts ahead of the alarm
        // at 0x65000000.
        assertEquals(2, history.size());
        assertEquals(7, history.get(0).getAutomationId());
        assertEquals(3, history.get(1).getDeviceId());
        assertEquals("0101", history.get(1).getDeviceType());
        assertEquals(0x65000000L, history.get(1).getTimestamp());
    }

    @Test
    public void subDeviceRecordsAreFoundByTheirDevice() {
        // These are two 24-digit records with no prefix, and only the first has type 0101 and id
        // 3.
        HistoryDaoUtil.getInstance().saveSubHistoryMsg("gw", "0003" + "0101" + "01AA5500" + "65000000"
                + "0004" + "0200" + "01AA0001" + "65000010");
        List<HistoryBean> door = HistoryDaoUtil.getInstance().findHistoryListBySubDevice("gw", "0101", 3);
        assertEquals(1, door.size());
        assertEquals("01AA5500", door.get(0).getDeviceStatus());
    }
}
