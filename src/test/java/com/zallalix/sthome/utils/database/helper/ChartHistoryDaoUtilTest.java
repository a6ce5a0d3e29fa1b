/*
 * Checks that chart history rows for one gateway, sub-device and reading type come back oldest
 * first, and that a row written again under the same key replaces the old one. Five rows go
 * straight through the DAO, newest first and with one repeat, and are then read back through
 * findChartByType.
 */
package com.zallalix.sthome.utils.database.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.greendao.ChartHistoryBean;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartHistoryDaoUtilTest {

    @Test
    public void aDevicesReadingsOfOneTypeComeOldestFirstAndARepeatReplaces() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DaoManager.getInstance().init(app, null);
        ChartHistoryDaoUtil charts = ChartHistoryDaoUtil.getInstance();
        charts.getChartHistoryDao().insertOrReplace(reading(5, 12, "01F5", 1700000200L));
        charts.getChartHistoryDao().insertOrReplace(reading(5, 12, "01F4", 1700000100L));
        // This row has the same key as the one above, 1201F41700000100, so insertOrReplace
        // overwrites it.
        charts.getChartHistoryDao().insertOrReplace(reading(5, 12, "01F4", 1700000100L));
        charts.getChartHistoryDao().insertOrReplace(reading(5, 13, "0300", 1700000100L));
        charts.getChartHistoryDao().insertOrReplace(reading(6, 12, "0300", 1700000100L));

        // The type 13 row and the device 6 row are left out, and the 01F4 row at ...100 comes
        // before the 01F5 row at ...200 even though it was inserted second.
        List<ChartHistoryBean> found = charts.findChartByType("gw", 5, 12);
        assertEquals(2, found.size());
        assertEquals("01F4", found.get(0).getData());
        assertEquals("01F5", found.get(1).getData());
    }

    /** A CO2 history record as ReceiveHandler stores it. */
    private static ChartHistoryBean reading(int id, int type, String value, long time) {
        // The key joins type, value and time, so reading(5, 12, "01F4", 1700000100L) gets
        // 1201F41700000100. The device id is not part of the key, and the time is stored as
        // decimal text.
        return new ChartHistoryBean(type + value + time, "gw", id, type, String.valueOf(time), value);
    }
}
