/*
 * Checks, under Robolectric, how HistoryVModel shows a gateway's alarm history kept in the local
 * database. Before any history is saved, a page event leaves the history marked empty. Once three
 * records are saved under the gateway's name, the same event yields two day entries. After a page
 * event flagged over, onSendMoreSyncAlarms returns true.
 */
package com.zallalix.sthome.vm.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.bean.DeviceHistoryBean;
import com.zallalix.sthome.data.event.EventHistory;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.HistoryDaoUtil;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryVModelTest {

    /**
     * Builds the event the view model receives for one history page. The device name is always
     * "gw", the same name used for the stored gateway and the saved history. Only the last step
     * passes over as true.
     */
    private static EventHistory page(int page, boolean over) {
        EventHistory history = new EventHistory();
        history.setDeviceName("gw");
        history.setPage(page);
        history.setOver(over);
        return history;
    }

    @Test
    public void alarmsAreGroupedByDayNewestFirstAndLoadingMoreEndsWhenTheGatewayIsOver() {
        // Utils and the DaoManager are set up before any DAO helper is used, because each helper
        // reads and writes the database the manager opens.
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DaoManager.getInstance().init(app, null);
        // The gateway record is stored before the view model is made and onRefreshDeviceName runs.
        DeviceBean gateway = new DeviceBean();
        gateway.setDeviceName("gw");
        DeviceDaoUtil.getInstance().updateGatewayInfo(gateway);
        HistoryVModel vm = new HistoryVModel();
        vm.onRefreshDeviceName();
        vm.onSetEventStatus(page(1, false));
        // With nothing saved yet, the first page-1 event leaves the history marked empty.
        assertTrue(vm.isHistoryEmpty.get());

        // Two alarms before noon (UTC) on 12 September 2023, one on the 13th.
        HistoryDaoUtil.getInstance().saveHistoryList("gw", "AD000201010100010065005240" + "0000"
                + "AD00020101010001006500527C" + "0000" + "AD0002010101000100650192C0" + "0000");
        // The identical page-1 event is sent again, now after the records were saved under "gw".
        vm.onSetEventStatus(page(1, false));
        List<DeviceHistoryBean> days = vm.historyList.getValue();
        assertFalse(vm.isHistoryEmpty.get());
        // Three records make two day entries: index 0 holds one record and index 1 holds two.
        assertEquals(2, days.size());
        assertEquals(1, days.get(0).getHistoryList().size());
        assertEquals(2, days.get(1).getHistoryList().size());

        // This event differs from the previous one only in its over flag.
        vm.onSetEventStatus(page(1, true));
        assertTrue(vm.onSendMoreSyncAlarms());
    }
}
