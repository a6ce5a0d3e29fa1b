package com.zallalix.sthome.utils.file;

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
 * 手机上保存的摄像头文件
 */
public class FileSDCardUtil {

    private static final FileSDCardUtil INSTANCE = new FileSDCardUtil();

    public static FileSDCardUtil getInstance() {
        return INSTANCE;
    }

    /** 摄像头的截图，按文件名（拍摄时间）从旧到新 */
    public List<CameraLocalFile> findBitmapBySN(String sn) {
        List<CameraLocalFile> list = new ArrayList<>();
        File[] files = new File(FunSdkPath.currentMonitorPhotoPath(sn)).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    list.add(new CameraLocalFile(file.getPath()));
                }
            }
        }
        return list;
    }

    /** 摄像头下载完成且仍在手机上的录像，文件名与下载时相同：日期(开始_结束).mp4 */
    public List<CameraLocalFile> findVideosBySN(String sn) {
        List<CameraLocalFile> list = new ArrayList<>();
        for (MonitorDownloadBean bean : DownloadDaoUtil.getInstance().findDownloadInfo(sn)) {
            if (bean.getState() != 6) {
                continue;
            }
            String name = DateUtil.getDayOfTime(bean.getStartTime(), false) + "(" + DateUtil.getDayOfTime(bean.getStartTime(), true)
                    + "_" + DateUtil.getDayOfTime(bean.getEndTime(), true) + ").mp4";
            File file = new File(FunSdkPath.PATH_VIDEO + name);
            if (file.exists()) {
                list.add(new CameraLocalFile(file.getPath()));
            }
        }
        return list;
    }
}
