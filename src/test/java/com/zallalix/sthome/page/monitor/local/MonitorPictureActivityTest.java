/*
 * Robolectric test of the pictures page, run as one sequence on a single pictures activity, so
 * each step depends on the ones before. It writes two snapshots for SN and checks that the local
 * list opens the later one first. Next it switches to the camera's pictures, answers the date
 * page's result directly and opens the camera picture shown for that day. Last, it stores a
 * finished download row with a matching mp4 and plays that file from the videos page.
 */
package com.zallalix.sthome.page.monitor.local;

import static com.zallalix.sthome.page.monitor.MonitorPages.SN;
import static com.zallalix.sthome.page.monitor.MonitorPages.idle;
import static com.zallalix.sthome.page.monitor.MonitorPages.next;
import static com.zallalix.sthome.page.monitor.MonitorPages.row;
import static com.zallalix.sthome.page.monitor.MonitorPages.start;
import static com.zallalix.sthome.page.monitor.MonitorPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.common.base.CommonId;
import com.lorletec.flinter.R;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.sdk.FunSdkPath;
import com.zallalix.sthome.page.monitor.download.MonitorDownloadBean;
import com.zallalix.sthome.page.monitor.utils.DownloadDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Pictures: the phone's snapshots newest first, the camera's pictures of a day, one opened; local videos. */
@RunWith(RobolectricTestRunner.class)
public class MonitorPictureActivityTest {

    /**
     * Writes a real 4×4 JPEG so image loading yields a drawable, then sets its modification time,
     * which is what orders the local list. mkdirs creates the per-camera folder first, because it
     * may not exist yet.
     */
    private static File picture(File file, long time) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        file.setLastModified(time);
        return file;
    }

    @Test
    public void snapshotsCameraPicturesAndVideosOpen() throws Exception {
        AppTestSupport.signInWithDatabase("demo@example.com");
        DeviceDaoUtil.getInstance().insertMonitor("vu1", SN, "01");
        // This older file gets 1,000,000 ms and the next gets 2,000,000 ms. Row 0 must therefore
        // open 20240520090000.jpg.
        picture(new File(FunSdkPath.PATH_PHOTO + SN, "20240520080000.jpg"), 1_000_000L);
        File newest = picture(new File(FunSdkPath.PATH_PHOTO + SN, "20240520090000.jpg"), 2_000_000L);
        MonitorPictureActivity pictures = start(MonitorPictureActivity.class, SN);

        // Read straight after start, so the local scan must finish within start's idle.
        assertEquals(2, ((RecyclerView) pictures.findViewById(R.id.picture_local_list)).getAdapter().getItemCount());
        row(pictures, R.id.picture_local_list, 0).performClick();
        MonitorFileCheckActivity check = next(pictures, MonitorFileCheckActivity.class);
        assertEquals(newest.getName(), ((TextView) check.findViewById(R.id.top_bar_title)).getText().toString());
        assertNotNull(((ImageView) check.findViewById(R.id.file_check_image)).getDrawable());

        // Switches the page to the camera's own pictures, and idle applies the switch before the
        // day is tapped.
        pictures.findViewById(R.id.monitor_pic_remote).performClick();
        idle();
        pictures.findViewById(R.id.picture_day).performClick();
        // The date page is started for a result. Instead of running it, the test hands back the
        // chosen day with receiveResult.
        Intent dateIntent = shadowOf(pictures).getNextStartedActivityForResult().intent;
        assertEquals(MonitorSelectDateActivity.class.getName(), dateIntent.getComponent().getClassName());
        shadowOf(pictures).receiveResult(dateIntent, Activity.RESULT_OK, new Intent().putExtra(CommonId.KEY_YEAR_MONTH_DAY, "2024-05-20"));
        idle();
        assertEquals("2024-05-20", ((TextView) pictures.findViewById(R.id.picture_day)).getText().toString());
        // The camera's pictures arrive through a background diff, so the test polls until the
        // day's one picture is listed.
        waitFor(() -> ((RecyclerView) pictures.findViewById(R.id.picture_remote_list)).getAdapter().getItemCount() == 1);
        row(pictures, R.id.picture_remote_list, 0).performClick();
        idle();
        check = next(pictures, MonitorFileCheckActivity.class);
        // The opened camera picture is passed as a path under FunSdkPath.PATH_PHOTO_TEMP.
        assertTrue(check.getIntent().getStringExtra(CommonId.KEY_MESSAGE).startsWith(FunSdkPath.PATH_PHOTO_TEMP));
        assertNotNull(((ImageView) check.findViewById(R.id.file_check_image)).getDrawable());

        // This row and the mp4 below describe the same 08:00:00–08:10:00 recording. The file name
        // carries those times as 2024-05-20(080000_081000).mp4.
        MonitorDownloadBean done = new MonitorDownloadBean(null, SN, "2024-05-20 08:00:00", "2024-05-20 08:10:00", 6, 100);
        DownloadDaoUtil.getInstance().getMonitorDownloadDao().insertOrReplace(done);
        // The bytes are a JPEG; only the file's existence and name reach the check on the player
        // intent.
        picture(new File(FunSdkPath.PATH_VIDEO, "2024-05-20(080000_081000).mp4"), 3_000_000L);
        pictures.findViewById(R.id.top_bar_right_text).performClick();
        MonitorVideosActivity videos = next(pictures, MonitorVideosActivity.class);
        row(videos, R.id.videos_list, 0).performClick();
        // No idle is needed here, because the started intent is read straight from the videos
        // page's shadow.
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(MonitorVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("2024-05-20(080000_081000).mp4", play.getStringExtra(CommonId.KEY_NICKNAME));
    }
}
