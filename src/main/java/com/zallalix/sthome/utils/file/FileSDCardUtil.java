package com.zallalix.sthome.utils.file;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.example.common.utils.DateUtil;
import com.zallalix.sthome.app.sdk.FunSdkPath;
import com.zallalix.sthome.page.monitor.data.CameraLocalFile;
import com.zallalix.sthome.page.monitor.download.MonitorDownloadBean;
import com.zallalix.sthome.page.monitor.utils.DownloadDaoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pictures and recordings kept on the phone for each camera (FunSdkPath's folders, one
 * sub folder per camera serial number), and opening a downloaded file.
 */
public class FileSDCardUtil {
    private static volatile FileSDCardUtil instance;

    public static FileSDCardUtil getInstance() {
        if (instance == null) {
            synchronized (FileSDCardUtil.class) {
                if (instance == null) {
                    instance = new FileSDCardUtil();
                }
            }
        }
        return instance;
    }

    private FileSDCardUtil() {
    }

    /** The camera's snapshots, oldest first. */
    public List<CameraLocalFile> findBitmapBySN(String sn) {
        return findFiles(new File(FunSdkPath.PATH_PHOTO, sn));
    }

    /**
     * The camera's downloaded recordings that are still on the phone, newest first. Downloads are
     * saved in PATH_VIDEO as "date(start_end).mp4" (MonitorDownloadActivity), so the camera's
     * finished download rows name them.
     */
    public List<CameraLocalFile> findVideosBySN(String sn) {
        List<CameraLocalFile> result = new ArrayList<>();
        for (MonitorDownloadBean bean : DownloadDaoUtil.getInstance().findDownloadInfo(sn)) {
            String name = DateUtil.getDayOfTime(bean.getStartTime(), false) + "(" + DateUtil.getDayOfTime(bean.getStartTime(), true)
                    + "_" + DateUtil.getDayOfTime(bean.getEndTime(), true) + ").mp4";
            File file = new File(FunSdkPath.PATH_VIDEO, name);
            if (bean.getState() == 6 && file.isFile()) {
                result.add(new CameraLocalFile(name, file.getPath()));
            }
        }
        return result;
    }

    private List<CameraLocalFile> findFiles(File folder) {
        List<CameraLocalFile> result = new ArrayList<>();
        File[] files = folder.listFiles(File::isFile);
        if (files == null) {
            return result;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file : files) {
            result.add(new CameraLocalFile(file.getName(), file.getPath()));
        }
        return result;
    }

    /** Opens a file with the app that shows its type ("pdf"), through the app's FileProvider. */
    public void onOpenLocalFile(Context context, String path, String type) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(type))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
