// Stand-in for XM's FunSDK entry point (com.manager.XMFunSDKManager). There are no cameras on
// these machines: the cameras, their configs and their SD-card files are read once from
// camera-data.json on the class path and kept in memory, so what a page sets is what it reads.
package com.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.lib.sdk.struct.SDK_SYSTEM_TIME;
import com.utils.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class XMFunSDKManager {

    /** Error codes of the replies: the camera is unknown or offline; it has no such config or file. */
    public static final int ERROR_OFFLINE = -1;
    public static final int ERROR_NOT_FOUND = -2;

    private static final XMFunSDKManager INSTANCE = new XMFunSDKManager();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private JSONArray mCameras;

    public static XMFunSDKManager getInstance() {
        return INSTANCE;
    }

    public void initXMCloudPlatform(Context context) {
        loadCameras();
    }

    /** The camera with this serial number as the data file gives it (changes kept), or null. */
    public synchronized JSONObject getCamera(String sn) {
        if (mCameras == null) {
            loadCameras();
        }
        for (int i = 0; i < mCameras.size(); i++) {
            JSONObject camera = mCameras.getJSONObject(i);
            if (camera.getString("sn").equals(sn)) {
                return camera;
            }
        }
        return null;
    }

    public synchronized List<String> getCameraSns() {
        getCamera("");
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < mCameras.size(); i++) {
            sns.add(mCameras.getJSONObject(i).getString("sn"));
        }
        return sns;
    }

    public boolean isOnline(String sn) {
        JSONObject camera = getCamera(sn);
        return camera != null && camera.getBooleanValue("online");
    }

    /**
     * The camera's files of this type (0 recordings, 1 pictures) that overlap from..to
     * ("yyyy-MM-dd HH:mm:ss"), oldest first; null when the camera is unknown or offline.
     */
    public List<H264_DVR_FILE_DATA> getFiles(String sn, int type, String from, String to) {
        if (!isOnline(sn)) {
            return null;
        }
        List<H264_DVR_FILE_DATA> files = new ArrayList<>();
        for (JSONObject file : getCamera(sn).getJSONArray("files").toJavaList(JSONObject.class)) {
            if (file.getIntValue("type") == type && file.getString("begin").compareTo(to) <= 0
                    && file.getString("end").compareTo(from) >= 0) {
                H264_DVR_FILE_DATA data = new H264_DVR_FILE_DATA();
                data.st_3_beginTime = new SDK_SYSTEM_TIME(TimeUtils.getNormalFormatCalender(file.getString("begin")));
                data.st_4_endTime = new SDK_SYSTEM_TIME(TimeUtils.getNormalFormatCalender(file.getString("end")));
                files.add(data);
            }
        }
        files.sort((a, b) -> a.getStartTimeOfYear().compareTo(b.getStartTimeOfYear()));
        return files;
    }

    /** There is no video here: a snapshot or a downloaded picture is this solid grey image. */
    public static boolean writePlaceholderImage(File file) {
        Bitmap bitmap = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x45, 0x5A, 0x64));
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }

    /** Replies come later on the main looper, as the SDK's messages do. */
    public void post(Runnable reply) {
        mMainHandler.post(reply);
    }

    private synchronized void loadCameras() {
        try (InputStream in = XMFunSDKManager.class.getResourceAsStream("/camera-data.json")) {
            mCameras = JSON.<JSONObject>parseObject(in, JSONObject.class).getJSONArray("cameras");
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("camera-data.json is missing from the class path", e);
        }
    }
}
