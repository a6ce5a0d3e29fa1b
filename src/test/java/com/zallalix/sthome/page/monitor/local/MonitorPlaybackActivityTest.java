/*
 * Three Robolectric tests around playback. The first checks that a tap in the calendar's spare
 * right-hand pixels picks the last column's day. The second checks that a download service started
 * with no tasks leaves the app's download list empty. The third chooses a day on the date page,
 * plays one of its recordings, downloads both, runs the service and plays a finished file. tapDay
 * and tap turn a day into a touch at the centre of its cell in a 7-column by 6-row grid.
 */
package com.zallalix.sthome.page.monitor.local;

import static com.zallalix.sthome.page.monitor.MonitorPages.SN;
import static com.zallalix.sthome.page.monitor.MonitorPages.click;
import static com.zallalix.sthome.page.monitor.MonitorPages.idle;
import static com.zallalix.sthome.page.monitor.MonitorPages.next;
import static com.zallalix.sthome.page.monitor.MonitorPages.row;
import static com.zallalix.sthome.page.monitor.MonitorPages.start;
import static com.zallalix.sthome.page.monitor.MonitorPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.common.base.CommonId;
import com.lorletec.flinter.R;
import com.zallalix.funsdk.time.MonthDateView;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.page.monitor.download.DownloadService;
import com.zallalix.sthome.page.monitor.download.MonitorDownloadActivity;
import com.zallalix.sthome.page.monitor.download.MonitorDownloadBean;
import com.zallalix.sthome.page.monitor.utils.DownloadDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Playback: the day chosen on the calendar, its recordings played and downloaded, a download played. */
@RunWith(RobolectricTestRunner.class)
public class MonitorPlaybackActivityTest {

    /**
     * With Sunday-first weeks, day d of a month whose 1st has DAY_OF_WEEK w sits at cell d + w -
     * 2. For example, if the 1st is a Wednesday (4), day 20 is cell 22, which is column 22 % 7 = 1
     * and row 22 / 7 = 3.
     */
    private static void tapDay(MonthDateView month, int year, int monthIndex, int day) {
        Calendar first = Calendar.getInstance();
        first.set(year, monthIndex, 1);
        int cell = day + first.get(Calendar.DAY_OF_WEEK) - 2;
        // Adds 0.5 to aim at the centre of the cell. The cell width and height use integer
        // division, so a few pixels on the right and bottom fall outside the grid.
        tap(month, (cell % 7 + 0.5f) * (month.getWidth() / 7), (cell / 7 + 0.5f) * (month.getHeight() / 6));
    }

    private static void tap(MonthDateView month, float x, float y) {
        View page = month.getRootView();
        // Draws the whole page onto a throwaway bitmap before the touch, so the calendar has been
        // through a draw pass as it would be on screen.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same time and point make a single tap, and idle then runs what the
        // tap posted.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void aTapInTheCalendarsRightEdgePicksTheLastColumnsDay() {
        AppTestSupport.signInWithDatabase("demo@example.com");
        MonitorSelectDateActivity dates = start(MonitorSelectDateActivity.class, SN);
        MonthDateView month = dates.findViewById(R.id.month_date_view);
        // The width leaves a few pixels beyond the seventh column; a tap there is in the second row.
        tap(month, month.getWidth() - 1, month.getHeight() / 4f);
        // The date page opens on the current month, so the expected day is worked out from this
        // month's 1st.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The last column of the second row is cell 13, so its day is 13 - w + 2 = 15 - w. For
        // example, a month starting on Wednesday (4) gives day 11.
        assertEquals(String.format(Locale.US, "%04d-%02d-%02d", first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, 15 - first.get(Calendar.DAY_OF_WEEK)),
                shadowOf(dates).getResultIntent().getStringExtra(CommonId.KEY_YEAR_MONTH_DAY));
    }

    @Test
    public void aDownloadServiceRestartedWithNoTasksStaysIdle() {
        // Built without extras and started with flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        assertTrue(App.getInstance().getDownloadList().isEmpty());
    }

    @Test
    public void chosenDaysRecordingsPlayAndDownloadThenTheFilePlays() throws Exception {
        AppTestSupport.signInWithDatabase("demo@example.com");
        DeviceDaoUtil.getInstance().insertMonitor("vu1", SN, "01");
        MonitorPlaybackActivity playback = start(MonitorPlaybackActivity.class, SN);

        playback.findViewById(R.id.top_bar_right_text).performClick();
        Intent dateIntent = shadowOf(playback).getNextStartedActivityForResult().intent;
        MonitorSelectDateActivity dates = Robolectric.buildActivity(MonitorSelectDateActivity.class, dateIntent).setup().get();
        idle();
        Calendar now = Calendar.getInstance();
        // Counts the months back from now to May. For example, a current month two years and one
        // month later needs 2*12 + 1 = 25 taps, one month each.
        for (int i = (now.get(Calendar.YEAR) - 2024) * 12 + now.get(Calendar.MONTH) - Calendar.MAY; i > 0; i--) {
            click(dates, R.string.monitor_last_month);
        }
        tapDay(dates.findViewById(R.id.month_date_view), 2024, Calendar.MAY, 20);
        // The two activities are not linked under Robolectric, so the date page's result code and
        // intent are relayed to playback by hand.
        shadowOf(playback).receiveResult(dateIntent, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
        idle();

        RecyclerView files = playback.findViewById(R.id.playback_file_list);
        // The recordings load in the background, so the test polls until the chosen day's two are
        // listed.
        waitFor(() -> files.getAdapter().getItemCount() == 2);
        assertEquals("08:00:00 - 08:10:00", ((TextView) row(playback, R.id.playback_file_list, 0).findViewById(R.id.record_time)).getText().toString());
        row(playback, R.id.playback_file_list, 1).performClick();
        idle();
        ArrayList<View> play = new ArrayList<>();
        // The play control is found by its content description. Showing the pause image means the
        // second recording is playing.
        playback.getWindow().getDecorView().findViewsWithText(play, playback.getString(R.string.monitor_play), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(R.mipmap.iv_monitor_pause, shadowOf(((ImageView) play.get(0)).getDrawable()).getCreatedFromResId());

        // Tapping download, download all and download again in this order must end with the
        // downloads page opened and the service started.
        click(playback, R.string.monitor_download);
        click(playback, R.string.monitor_download_all);
        click(playback, R.string.monitor_download);
        MonitorDownloadActivity downloads = next(playback, MonitorDownloadActivity.class);
        // Robolectric only records the service start. The test then builds DownloadService with
        // that intent and runs it itself.
        Intent service = shadowOf(App.getInstance()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        idle();

        // Read from the database directly, so these checks don't wait on the downloads list's
        // refresh.
        List<MonitorDownloadBean> rows = DownloadDaoUtil.getInstance().findDownloadInfo(SN);
        assertEquals(2, rows.size());
        assertEquals(6, rows.get(0).getState());
        assertEquals(6, rows.get(1).getState());
        // The downloads list refreshes later, so the test polls until row 1 shows the done label.
        waitFor(() -> ((TextView) row(downloads, R.id.download_list, 1).findViewById(R.id.download_state)).getText()
                .toString().equals(downloads.getString(R.string.monitor_download_done)));
        row(downloads, R.id.download_list, 1).performClick();
        Intent video = next(downloads, MonitorVideoPlayActivity.class).getIntent();
        // The player gets the downloaded file's path, which must exist as a real file.
        assertTrue(new File(video.getStringExtra(CommonId.KEY_MESSAGE)).isFile());
    }
}
