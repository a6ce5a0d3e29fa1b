package com.zallalix.sthome.vm.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** A day's recordings on the playback time line: one cell per unit, four blank cells each side. */
public class MonitorPlaybackModelTest {

    @Test
    public void hourCellsCarryTheirTenMinuteRowsAndStartTime() {
        // 144 rows of ten minutes each; row 48 is 08:00-08:10.
        char[][] bars = new char[144][5];
        bars[48][0] = 0x11;
        MonitorPlaybackModel model = new MonitorPlaybackModel();
        model.dealWithRecordTimeList(bars, 60);

        List<Map<String, Object>> cells = model.recordTimeLists.get();
        assertEquals(4 + 24 + 4, cells.size());
        assertTrue(cells.get(3).isEmpty());
        assertTrue(cells.get(28).isEmpty());
        Map<String, Object> eight = cells.get(4 + 8);
        assertEquals("08:00", eight.get("time"));
        char[][] rows = (char[][]) eight.get("data");
        assertEquals(6, rows.length);
        assertSame(bars[48], rows[0]);
        assertSame(bars[53], rows[5]);
    }
}
