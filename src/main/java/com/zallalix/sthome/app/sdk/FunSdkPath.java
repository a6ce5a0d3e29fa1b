/*
 * Builds and creates the app's local storage layout for camera media, and derives file names from
 * device recording data. initPath must be called first: it fills the static path fields, which
 * stay null until then, and creates each folder through makeRootDirectory. The per-device path
 * methods then append a device id to those roots. getDownloadFileNameByData turns a record's begin
 * and end times, via getTime, into the names used under the temp folder. getOrderNum and
 * deleteFile are standalone string and file helpers.
 */
package com.zallalix.sthome.app.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.lib.sdk.bean.StringUtils;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.lib.sdk.struct.SDK_SYSTEM_TIME;
import com.utils.FileUtils;
import com.utils.PathUtils;

import java.io.File;

public class FunSdkPath {

    public static String LOCAL_LOGIN_PATH;
    public static String DEFAULT_PATH;        // 存放根路径
    public static String PATH_PHOTO;          // 相册存放路径
    public static String PATH_PHOTO_TEMP;    // 相册存放路径-临时路径，存放设备拍照视频文件列表默认缩略图
    public static String PATH_DEVICE_TEMP;    // 相册存放路径-临时路径，设备拍照
    public static String PATH_VIDEO;          // 录像存放路径

    /**
     * 获取存储文件的SDCard根路径，并创建文件夹
     *
     * @param context 上下文
     */
    public static void initPath(Application context) {
        // 登录信息数据库路径
        LOCAL_LOGIN_PATH = PathUtils.getAndroidPath(context) + File.separator + "MonitorFile.db";
        // PATH_PHOTO and PATH_VIDEO end with a separator, so callers append a device id directly;
        // the two temp paths do not, which is why currentMonitorLruCachePath adds File.separator
        // itself.
        DEFAULT_PATH = PathUtils.getAndroidPath(context) + File.separator + "Camera" + File.separator;
        // 图片路径
        PATH_PHOTO = DEFAULT_PATH + "snap_photos" + File.separator;
        // 视频路径
        PATH_VIDEO = DEFAULT_PATH + "video_record" + File.separator;
        // 缩略图临时路径
        PATH_PHOTO_TEMP = DEFAULT_PATH + "temp_images";
        PATH_DEVICE_TEMP = DEFAULT_PATH + "temp_capture";
        File fpath = new File(DEFAULT_PATH);
        if (!fpath.exists()) {
            makeRootDirectory(fpath.getPath());
        }
        fpath = new File(PATH_PHOTO_TEMP);
        if (!fpath.exists()) {
            makeRootDirectory(fpath.getPath());
        }
        fpath = new File(PATH_DEVICE_TEMP);
        if (!fpath.exists()) {
            makeRootDirectory(fpath.getPath());
        }
        fpath = new File(PATH_PHOTO);
        if (!fpath.exists()) {
            makeRootDirectory(fpath.getPath());
        }
        fpath = new File(PATH_VIDEO);
        if (!fpath.exists()) {
            makeRootDirectory(fpath.getPath());
        }
    }

    // 逐级检查路径，创建第一个不存在的目录后返回
    private static void makeRootDirectory(String filePath) {
        File file = null;
        // Splitting on "/" turns an absolute path such as /a/b into "", "a" and "b", so the loop
        // builds "", then "/a", then "/a/b"; the empty first prefix is skipped when isStringNULL
        // reports it empty.
        String[] paths = filePath.split("/");
        String path = null;
        for (String p : paths) {
            if (path == null) {
                path = p;
            } else {
                path += "/" + p;
            }
            if (StringUtils.isStringNULL(path)) {
                continue;
            }
            file = new File(path);
            if (!file.exists()) {
                file.mkdir();
                return;
            }
        }
    }


    /**
     * 获取当前设备联网监控-图片存储路径
     *
     * @param devId 文件夹名，使用设备ID区分
     * @return 存储的文件路径：当前监控-根据传入的devId区分设备
     */
    public static String currentMonitorPhotoPath(String devId) {
        String path = PATH_PHOTO + devId;
        File file = new File(path);
        if (!file.exists()) {
            makeRootDirectory(file.getPath());
        }
        return path;
    }

    /**
     * 获取当前设备联网监控-视频存储路径
     *
     * @param devId 文件夹名，使用设备ID区分
     * @return 存储的文件路径：当前监控-根据传入的devId区分设备
     */
    public static String currentMonitorVideoPath(String devId) {
        String path = PATH_VIDEO + devId;
        File file = new File(path);
        if (!file.exists()) {
            makeRootDirectory(file.getPath());
        }
        return path;
    }

    /**
     * 获取当前设备联网监控-缓存区域存储路径
     *
     * @param devId 文件夹名，使用设备ID区分
     * @return 存储的文件路径：当前监控-根据传入的devId区分设备
     */
    public static String currentMonitorLruCachePath(String devId, H264_DVR_FILE_DATA mFileData) {
        // The result is the folder plus a photo thumbnail name, for example
        // .../temp_images/dev1/<begin>_<end>_thumb.jpg; with null file data the name part is
        // empty, so the folder path with a trailing separator is returned.
        String filePath = PATH_PHOTO_TEMP + File.separator + devId;
        if (!new File(filePath).exists()) {
            makeRootDirectory(filePath);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(filePath + File.separator)
                .append(FunSdkPath.getDownloadFileNameByData(mFileData, 1, true));
        return builder.toString();
    }

    /**
     * 获取抓图图片保存文件夹路径
     *
     * @return 抓图图片保存路径
     */
    public static String getSnapPhotosPath() {
        return PATH_PHOTO;
    }



    /**
     * 获取临时下载图片文件全路径
     *
     * @return 文件路径
     */
    public static String getTempPicPath() {
        return PATH_PHOTO + "temp" + ".jpg";
    }



    /**
     * 删除指定文件
     *
     * @param filePath 文件路径
     * @return true文件存在并已执行删除，false路径为空或文件不存在
     */
    public static boolean deleteFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
                return true;
            }
        }
        return false;
    }

    /**
     * 根据文件信息生成下载文件名
     *
     * @param mFileData 文件参数
     * @param fType     0 video 1 photo
     * @param isThumb   是否为缩略图
     * @return 命名格式 begin_end_thumb.jpg/mp4
     */
    public static String getDownloadFileNameByData(H264_DVR_FILE_DATA mFileData, int fType, boolean isThumb) {
        StringBuilder builder = new StringBuilder();
        if (mFileData != null) {
            // Both times use the compact form, so for four-digit years a name is 14 digits, an
            // underscore, 14 digits, an optional _thumb and the extension.
            builder.append(getTime(mFileData.st_3_beginTime, 0));
            builder.append("_");
            builder.append(getTime(mFileData.st_4_endTime, 0));
            // Any fType other than 0 or 1 yields begin_end with no suffix or extension, and a null
            // mFileData yields an empty string.
            if (fType == 1) {
                if (isThumb) {
                    builder.append("_thumb");
                }
                builder.append(".jpg");
            } else if (fType == 0) {
                if (isThumb) {
                    builder.append("_thumb");
                }
                builder.append(".mp4");
            }
        }
        return builder.toString();
    }

    /**
     * 时间格式化
     *
     * @param info
     * @param type 0 紧凑格式，1 带分隔符格式
     * @return
     */
    public static String getTime(SDK_SYSTEM_TIME info, int type) {
        if (type == 0) {
            // Field st_3 is not read; the output takes year, month and day, then st_4 to st_6,
            // each zero-padded. A null info throws NullPointerException because the fields are
            // read without a check.
            return String.format("%04d%02d%02d%02d%02d%02d", info.st_0_year, info.st_1_month, info.st_2_day,
                    info.st_4_hour, info.st_5_minute, info.st_6_second);
        } else if (type == 1) {
            return String.format("%04d-%02d-%02d %02d:%02d:%02d", info.st_0_year, info.st_1_month, info.st_2_day,
                    info.st_4_hour, info.st_5_minute, info.st_6_second);
        } else {
            return "";
        }
    }

    /**
     * 获取文件序号
     *
     * @param strContent
     * @param index      0 取第二个[]中的序号，1 取最后一个[]中的序号
     * @return
     */
    public static int getOrderNum(String strContent, int index) {
        if (StringUtils.isStringNULL(strContent)) {
            return 0;
        }
        String ss = "";
        switch (index) {
            case 0:
                // Finds the second '[' and the next ']' after it: for "a[1][23]" the second '[' is
                // at 4 and the ']' at 7, so "23" is parsed.
                int iFirst = strContent.indexOf('[');
                iFirst = strContent.indexOf('[', iFirst + 1);
                int iEnd = strContent.indexOf("]", iFirst);
                // The two indices can be equal only when both searches return -1, because one
                // position cannot hold both '[' and ']'.
                if (iFirst == iEnd) {
                    return 0;
                }
                ss = strContent.substring(iFirst + 1, iEnd);
                break;
            case 1:
                // Here iFirst holds the last ']' and iEnd the last '[', the reverse of case 0, and
                // the digits between them are taken: "x[5]_[7]" gives 7.
                iFirst = strContent.lastIndexOf("]");
                iEnd = strContent.lastIndexOf("[");
                if (iFirst == iEnd) {
                    return 0;
                }
                ss = strContent.substring(iEnd + 1, iFirst);
                break;
            default:
                break;
        }
        // An index other than 0 or 1 leaves ss empty, and any text that Integer.parseInt rejects,
        // the empty string included, makes the result 0.
        int ret = 0;
        try {
            ret = Integer.parseInt(ss);
        } catch (Exception e) {
            // 解析失败返回0
        }
        return ret;
    }

    public static void clearCache() {
        // Only the two temp folders are passed, so this call does not touch PATH_PHOTO or
        // PATH_VIDEO.
        FileUtils.deleteFiles(new File(PATH_PHOTO_TEMP));
        FileUtils.deleteFiles(new File(PATH_DEVICE_TEMP));
    }
}
