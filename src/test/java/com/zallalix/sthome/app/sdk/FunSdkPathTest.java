/*
 * Checks where the camera SDK puts files on the phone. One test plays a stub camera's live view,
 * captures a snapshot into that camera's photo folder, and expects the snapshot to survive
 * clearCache. The other searches a day's pictures, builds a thumbnail path from the one found,
 * downloads the thumbnail to it, and expects clearCache to delete the file but keep the temp
 * folder. The main looper is run after each SDK call so its callbacks arrive before the asserts.
 */
package com.zallalix.sthome.app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.manager.XMFunSDKManager;
import com.manager.db.DownloadInfo;
import com.manager.db.SearchFileInfo;
import com.manager.device.DeviceManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.download.DownloadManager;
import com.manager.device.media.monitor.MonitorManager;
import com.utils.TimeUtils;
import com.zallalix.sthome.page.monitor.listener.MediaManagerYUVListener;
import com.zallalix.sthome.page.monitor.listener.MonitorConfigResultListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The camera's files on the phone: snapshots, thumbnails of a day's pictures, the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FunSdkPathTest {

    /** An online camera of stubs/camera-data.json with pictures and recordings on 2024-05-20. */
    private static final String SN = "8f3c2a61d4e7b905";

    @Before
    public void initialize() {
        // The camera part of App.initialization.
        Application app = RuntimeEnvironment.getApplication();
        XMFunSDKManager.getInstance().initXMCloudPlatform(app);
        // Runs before each test, so the static folders the tests compare against, PATH_PHOTO and
        // PATH_PHOTO_TEMP, are set for this run's application.
        FunSdkPath.initPath(app);
    }

    @Test
    public void snapshotIsSavedInTheCameraPhotoFolderAndKeptByClearCache() {
        MonitorManager player = DeviceManager.getInstance()
                .createMonitorPlayer(new FrameLayout(RuntimeEnvironment.getApplication()), SN);
        List<String> captured = new ArrayList<>();
        player.setOnMediaManagerListener(new MediaManagerYUVListener() {
            @Override
            public void onMediaPlayState(PlayerAttribute attribute, int state) {
                // Only play state 19 records a path, and the first path recorded is the one
                // checked.
                if (state == 19) {
                    captured.add(attribute.getTempSaveImagePath());
                }
            }
        });
        player.startMonitor();
        idle();
        // The saved file's path comes back through the listener above, not from this call.
        player.capture(FunSdkPath.currentMonitorPhotoPath(SN));
        idle();

        File photo = new File(captured.get(0));
        // The snapshot must sit in a folder named by the serial inside PATH_PHOTO.
        assertEquals(new File(FunSdkPath.PATH_PHOTO, SN), photo.getParentFile());
        // Saved snapshots are not cache, so the file must remain.
        FunSdkPath.clearCache();
        assertTrue(photo.isFile());
    }

    @Test
    public void thumbnailOfADaysPictureIsNamedByItsTimesAndClearedWithTheCache() {
        SearchFileInfo day = new SearchFileInfo();
        // Start and end times span one whole day.
        day.setStartTime(TimeUtils.getNormalFormatCalender("2024-05-20 00:00:00"));
        day.setEndTime(TimeUtils.getNormalFormatCalender("2024-05-20 23:59:59"));
        day.setFileType(1);
        List<H264_DVR_FILE_DATA> pictures = new ArrayList<>();
        DeviceManager.getInstance().searchFileByTime(SN, day, new MonitorConfigResultListener() {
            @Override
            public void onSuccess(String devId, int msgId, Object result) {
                // Unchecked cast: the search result is taken as a list of file records.
                pictures.addAll((List<H264_DVR_FILE_DATA>) result);
            }
        });
        idle();
        // The stub camera holds exactly one picture on that day.
        assertEquals(1, pictures.size());

        String thumbnail = FunSdkPath.currentMonitorLruCachePath(SN, pictures.get(0));
        // The thumbnail lies in the temp folder, under the serial, and is named by two time stamps
        // joined by an underscore plus _thumb.jpg; here both stamps are the same.
        assertEquals(FunSdkPath.PATH_PHOTO_TEMP + File.separator + SN + File.separator
                + "20240520080512_20240520080512_thumb.jpg", thumbnail);
        DownloadInfo download = new DownloadInfo();
        download.setObj(pictures.get(0));
        download.setDevId(SN);
        download.setDownloadType(1);
        download.setSaveFileName(thumbnail);
        List<Integer> states = new ArrayList<>();
        // The listener records each reported download state in order, and only the last is
        // checked.
        DownloadManager downloads = DownloadManager.getInstance(info -> states.add(info.getDownloadState()));
        downloads.addDownload(download);
        downloads.startDownload();
        idle();
        assertEquals(6, (int) states.get(states.size() - 1));
        assertTrue(new File(thumbnail).isFile());

        FunSdkPath.clearCache();
        assertFalse(new File(thumbnail).exists());
        // clearCache deletes the thumbnail but keeps the temp folder itself.
        assertTrue(new File(FunSdkPath.PATH_PHOTO_TEMP).isDirectory());
    }

    /**
     * The SDK's callbacks in these tests are delivered on the main looper, so each call is
     * followed by this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
