/*
 * Android application class that holds an application-wide ViewModelStore, a lazily created shared
 * download list, and static helpers for SDK startup and task-level navigation. onCreate must run
 * before getViewModelStore returns a non-null store. initialization must run before anything reads
 * the FunSdkPath paths, because it is the call that fills them.
 */
package com.zallalix.sthome.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.app.sdk.FunSdkPath;
import com.zallalix.sthome.app.sdk.SDKInitHelper;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.page.main.StartActivity;
import com.zallalix.sthome.utils.AppUtil;
import com.manager.XMFunSDKManager;
import com.manager.db.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public class App extends AApplication implements ViewModelStoreOwner {

    private ViewModelStore mAppViewModelStore;
    //下载列表缓存
    private List<DownloadInfo> mDownloadList;

    @Override
    public void onCreate() {
        super.onCreate();
        // The store is created once per process here, and nothing in this class clears it, so
        // ViewModels kept in it live as long as the application.
        mAppViewModelStore = new ViewModelStore();
        Utils.init(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //语言设置回来
        AppUtil.attachBaseContext(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    public static App getInstance() {
        // Casts the framework's singleton, so it throws ClassCastException if the running
        // application is not an App.
        return (App) AApplication.getInstance();
    }

    /**
     * SDK库初始化
     */
    public static void initialization() {
        //阿里云初始化
        SDKInitHelper.init(App.getInstance());
        //初始化XM云平台SDK
        XMFunSDKManager.getInstance().initXMCloudPlatform(App.getInstance());
        //获取文件存储路径
        FunSdkPath.initPath(App.getInstance());
    }

    public static void onSkipToStartActivity(Activity activity) {
        Intent intent = new Intent(activity, StartActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the target task before StartActivity
        // starts, so it becomes the task's only activity and Back cannot return to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * 如果isStartApp为true，则先启动主界面，false 直接finish当前activity
     *
     * @param activity
     * @param isStartApp
     */
    public static void onSkipToMainActivity(Activity activity, boolean isStartApp) {
        if (isStartApp) {
            Intent intent = new Intent(activity, MainActivity.class);
            // setFlags replaces any earlier flags, and CLEAR_TOP finishes the activities above an
            // existing MainActivity in the task instead of stacking a second one on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else {
            activity.finish();
        }
    }

    public List<DownloadInfo> getDownloadList() {
        // The list is created on the first call and the same instance is returned afterwards, so
        // every caller shares one list for the life of the process.
        if (mDownloadList == null) {
            mDownloadList = new ArrayList<>();
        }
        return mDownloadList;
    }
}
