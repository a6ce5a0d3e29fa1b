/*
 * Plays one camera's live video in a single play window and lets the user pan it, talk through it,
 * toggle sound, switch streams, take snapshots and open settings or local media. initData
 * registers this activity with FunSDK and builds the monitor player. onResume checks the device is
 * still in the database and asks for its state. The reply, message 5009 in OnFunSDKResult, records
 * whether it is online and starts playback. Player callbacks then write the toast, menu, stream
 * and time fields of mState, which the layout bindings share. isOpenFunction together with
 * functionType tracks which function panel is open, and onDestroy unregisters from the SDK and
 * releases the player and talk.
 */
package com.zallalix.sthome.page.monitor;

import android.Manifest;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.basic.G;
import com.example.common.base.CommonId;
import com.example.common.utils.MediaPlayerUtil;
import com.example.common.utils.PermissionUtil;
import com.example.common.utils.StatusBarUtil;
import com.example.common.view.TopBarView;
import com.zallalix.architecture.utils.NetworkUtils;
import com.zallalix.funsdk.widget.RockerView;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.app.sdk.FunSdkPath;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.monitor.listener.MediaManagerYUVListener;
import com.zallalix.sthome.page.monitor.listener.MonitorConfigResultListener;
import com.zallalix.sthome.page.monitor.listener.MultiWndListener;
import com.zallalix.sthome.page.monitor.local.MonitorPictureActivity;
import com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity;
import com.zallalix.sthome.page.monitor.setting.MonitorSettingActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.proxy.CountDownProxy;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.monitor.MonitorMainModel;
import com.zallalix.sthome.widget.view.monitor.MonitorFunctionView;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lib.FunSDK;
import com.lib.IFunSDKResult;
import com.lib.MsgContent;
import com.lib.sdk.bean.HandleConfigData;
import com.lib.sdk.bean.PtzCtrlInfoBean;
import com.lib.sdk.bean.VideoWidgetBean;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.ScreenOrientationManager;
import com.manager.device.DeviceManager;
import com.manager.device.config.DevConfigInfo;
import com.manager.device.config.DevConfigManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.monitor.MonitorManager;
import com.permissionx.guolindev.PermissionX;
import com.lorletec.flinter.R;
import com.xm.ui.dialog.XMPromptDlg;
import com.xm.ui.media.MultiWinLayout;

import java.util.List;

/**
 * 监控的主要页面
 *
 */
public class MonitorMainActivity extends BaseActivity implements IFunSDKResult {

    // ----------------------------------------- SDK设备类 ----------------------------------------------

    private MonitorMainModel mState;

    /** 控件标识符 */
    private int userId = 5;

    /** 是否是第一次添加的设备 */
    private boolean isNewlyAdded;

    /** 媒体播放器控制类 */
    private MonitorManager mMediaManager;

    // ---------------------------------------- VM/DB ---------------------------------------------------

    /**
     * 开启的功能
     */
    private boolean isOpenFunction;

    @Override
    protected void initViewModel() {

        // mState is the activity-scoped MonitorMainModel; every listener and click handler below
        // reads and writes its observable fields.
        mState = getActivityScopeViewModel(MonitorMainModel.class);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // Hands the view model and one instance of each listener class to the layout binding under
        // fixed variable ids, so the layout's views call straight into these inner classes.
        return new DataBindingConfig(R.layout.activity_monitor_main, 45, mState)
                .addBindingParam(9, new TopBarRightIconClickListener())
                .addBindingParam(19, new OnVerificationFinish())
                .addBindingParam(31, new FunctionDismissListener())
                .addBindingParam(2, new RockerViewShakeListener())
                .addBindingParam(4, new OnMultiWndListener())
                .addBindingParam(17, new TalkEventListener())
                .addBindingParam(32, new TalkTouchListener())
                .addBindingParam(39, new ClickProxy());

    }

    @Override
    protected void initData() {

        // The id returned here routes FunSDK results to OnFunSDKResult. SysGetDevState uses it,
        // and onDestroy releases it with UnRegUser.
        userId = FunSDK.GetId(userId,this);

        // onFinishActivity uses this flag when leaving in portrait; it is false when the extra is
        // absent.
        isNewlyAdded = getIntent().getBooleanExtra(CommonId.KEY_ADD_NEW,false);

        // Only one window is requested, and only index 0 of the returned array is used.
        ViewGroup[] mViewArray = ((MultiWinLayout) findViewById(com.zallalix.funsdk.R.id.layoutPlayWnd)).setViewCount(1);

        // Every later play, talk, capture and PTZ call goes through this one player, bound to the
        // first window and to mDeviceName.
        mMediaManager = DeviceManager.getInstance().createMonitorPlayer(mViewArray[0],mDeviceName);

        mMediaManager.setSaveThumbnailPath(FunSdkPath.PATH_PHOTO_TEMP);

        // Playback starts on stream 1. onSwitchStreamType flips it between 0 and 1, and
        // onMediaPlayState sets mState.streamType true only when it is 0.
        mMediaManager.setStreamType(1);

        mMediaManager.setVideoFullScreen(false);

        // Playback starts with sound off; ClickProxy.onSoundOnOff turns it on based on
        // mState.soundState.
        mMediaManager.closeVoiceBySound();

        mMediaManager.setChnId(0);

        // Set before any startMonitor call, so that state, failure, rate and buffer events reach
        // the view model.
        mMediaManager.setOnMediaManagerListener(new MediaManagerListener());

    }

    @Override
    protected void onNetworkChange(NetworkUtils.NetworkType networkType) {

        // A network error stops play and shows an error text, and mobile data stops play and asks
        // first. Any other network type leaves playback as it is.
        if (NetworkUtils.isNetworkError(networkType)) {
            //网络中断时，停止播放，并更改播放设备窗口的提示信息
            mMediaManager.stopPlay();
            mState.monitorToast.set(getString(com.example.common.R.string.media_play_error));
        } else if (NetworkUtils.isDataFlow(networkType)) {
            //以数据流量播放视频时，停止播放视频，提供是否播放视频的选择
            mMediaManager.stopPlay();
            // Confirming the dialog calls onStartMonitor, which plays again only if the device was
            // last reported online.
            DialogDisplayProxy.getInstance()
                    .setMessage(getString(com.example.common.R.string.gprs_hint))
                    .setConfirmCallBack(this::onStartMonitor)
                    .onDisplay(mContext);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The device is looked up on every resume. If it has been removed from the database the
        // page closes before any state request is sent.
        DeviceBean bean = DeviceDaoUtil.getInstance().findCameraByCameraId(mDeviceName);

        if (bean == null) {
            finish();
            return;
        }

        // Falls back to the generic monitor title when the nickname is null or empty.
        mState.barTitle.set(TextUtils.isEmpty(bean.getNickName()) ? getString(com.zallalix.funsdk.R.string.dev_type_monitor) : bean.getNickName());

        // The answer arrives as message 5009 in OnFunSDKResult and starts playback, so video
        // stopped in onStop resumes through this call.
        FunSDK.SysGetDevState(userId,mDeviceName, 1);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Playback is stopped whenever the page is hidden; it is restarted only through the
        // device-state request in onResume.
        mMediaManager.stopPlay();

    }

    /**
     * ------------------------------------------ 监控设备设造接口事件 -----------------------------------
     */

    @Override
    public int OnFunSDKResult(Message message, MsgContent msgContent) {
        // Only message 5009 is handled, with arg1 above 0 meaning online; every other message is
        // ignored and 0 is returned.
        switch (message.what) {
            case 5009:
                mState.isMonitorOnline.set(message.arg1 > 0 ? true : false);

                // Called in both cases, so an offline device gets its offline text and a hidden
                // menu.
                onStartMonitor();

                break;

        }

        return 0;
    }

    /**
     * 点击播放设备监控后的处理事件
     */
    private void onStartMonitor(){
        // Stops any current play first, so repeated calls from resume, the data-flow dialog or
        // password retry each restart the stream.
        if (mState.isMonitorOnline.get()) {//当设备为在线状态时，添加成功后自动播放，或点击后播放
            mMediaManager.stopPlay();
            mMediaManager.startMonitor();
            mState.monitorToast.set(getString(com.zallalix.funsdk.R.string.opening_video));
        } else {//当设备为非在线状态时，提示该设备下的信息
            // The menu stays hidden while offline; onVideoBufferEnd shows it again once video is
            // buffered.
            mState.menuState.set(false);
            mState.monitorToast.set(getString(com.zallalix.funsdk.R.string.monitor_offline));
        }
    }

    /**
     * 获取设备监控是否显示时间
     */
    private void getMonitorTimeDisplayState(){

        // Requests the AVEnc.VideoWidget config with channel id -1. The first entry's encode-blend
        // flag goes into mState.timeVisible, and while that is true onShowRateAndTime stops
        // writing the player's time to monitorTime.
        DevConfigManager devConfigManager = DeviceManager.getInstance().getDevConfigManager(mDeviceName);
        DevConfigInfo response = DevConfigInfo.create(new MonitorConfigResultListener() {
            @Override
            public void onFunSDKResult(Message msg, MsgContent msgContent) {
                // Replies under any other config name are ignored, and a failed parse leaves
                // timeVisible unchanged.
                if ("AVEnc.VideoWidget".equals(msgContent.str)) {
                    HandleConfigData widget = new HandleConfigData<VideoWidgetBean>();
                    if (widget.getDataObj(G.ToStringJson(msgContent.pData), VideoWidgetBean.class)) {
                        // Only the first element of the parsed list is read.
                        VideoWidgetBean bean = (VideoWidgetBean) ((List) widget.getObj()).get(0);
                        mState.timeVisible.set(bean.getChannelTitleAttribute().isEncodeBlend());
                    }
                }

            }
        });
        response.setJsonName("AVEnc.VideoWidget");
        response.setChnId(-1);
        devConfigManager.getDevConfig(response);
    }

    /**
     * 显示设备密码解锁操作弹窗
     */
    private void showPasswordValidation(){
        // Fills the device record with mDeviceName as both mac and name, login name admin, an
        // empty password and type 0. When the dialog reports back, onStartMonitor retries
        // playback.
        SDBDeviceInfo mCameraInfo = new SDBDeviceInfo();
        G.SetValue(mCameraInfo.st_0_Devmac, mDeviceName);
        G.SetValue(mCameraInfo.st_5_loginPsw, "");
        G.SetValue(mCameraInfo.st_4_loginName, "admin");
        G.SetValue(mCameraInfo.st_1_Devname, mDeviceName);
        mCameraInfo.st_7_nType = 0;
        XMPromptDlg.onShowPasswordErrorDialog(this, mCameraInfo, 0, position -> onStartMonitor());
    }

    /**
     * ------------------------------------------ 视频播放接口事件 ----------------------------------------
     */

    /** 设备监控播放结果事件监听 */
    private class MediaManagerListener extends MediaManagerYUVListener {

        @Override
        public void onMediaPlayState(PlayerAttribute attribute, int flag) {
            // Flag 0 updates the stream indicator, and flag 19 shows the capture dialog with the
            // player's temporary image path. Other flags are ignored.
            switch (flag) {
                case 0:
                    mState.streamType.set(attribute.getStreamType() == 0);
                    break;
                case 19:
                    DialogDisplayProxy.getInstance().onDisplayScreenCaptureDialog(mContext,attribute.getTempSaveImagePath());
                    break;
            }
        }

        @Override
        public void onFailed(PlayerAttribute attribute, int flag, int errorCode) {
            // -11301：设备登录密码错误
            if(errorCode == -11301){
                showPasswordValidation();
                return;
            }
            mState.monitorToast.set(getString(com.zallalix.funsdk.R.string.open_video_f) + errorCode);
        }

        @Override
        public void onShowRateAndTime(PlayerAttribute attribute, boolean hasAudio, String time, String bitWithAndRate) {
            // The player's time text is shown only while timeVisible is false.
            if(!mState.timeVisible.get()) {
                mState.monitorTime.set(time);
            }
        }

        @Override
        public void onVideoBufferEnd(PlayerAttribute attribute, MsgContent impl) {

            // Runs each time buffering ends. It refreshes the time-overlay setting, clears the
            // status toast and shows the function menu.
            getMonitorTimeDisplayState();

            mState.monitorToast.set("");
            mState.menuState.set(true);
        }
    }

    /** 播放窗口的右上角功能监听器 */
    public class TopBarRightIconClickListener implements TopBarView.OnTopBarClickRightIcon {

        @Override
        public void onClick() {
            // The settings page gets the device through the same bundle key used for the local
            // picture and video pages.
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME ,mDeviceName);
            skipAnotherActivity(bundle,MonitorSettingActivity.class);
        }
    }

    /** 播放窗口的返回键功能监听器 */
    public class OnVerificationFinish implements TopBarView.OnTopBarClickBack {

        @Override
        public void onFinish() {

            // Uses the same exit path as the hardware back key and ClickProxy.onMonitorFinish.
            onFinishActivity();
        }
    }


    /** 摇杆控制监听器 */
    public class RockerViewShakeListener implements RockerView.OnShakeListener {

        @Override
        public void direction(RockerView.Direction direction) {
            int operatorId;

            // Up maps to 1, down to 0, left to 3 and right to 2, the same codes the swipe gesture
            // in OnMultiWndListener sends. Any other direction sends -1 as a non-stop command.
            switch (direction){
                case DIRECTION_UP:
                    operatorId = 1;
                    break;
                case DIRECTION_DOWN:
                    operatorId = 0;
                    break;
                case DIRECTION_LEFT:
                    operatorId = 3;
                    break;
                case DIRECTION_RIGHT:
                    operatorId = 2;
                    break;
                default:
                    operatorId = -1;
                    break;
            }

            devicePTZControl(operatorId,false);
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {
            // Releasing the joystick sends one stop command, with 0 as its command id.
            devicePTZControl(0,true);
        }
    }

    /** 功能选择框消失监听器 */
    public class FunctionDismissListener implements MonitorFunctionView.OnViewDismissListener {

        @Override
        public void onDismiss() {
            // Clears both isOpenFunction and functionType, so the next ClickProxy toggle starts
            // from the closed state.
            isOpenFunction = false;
            mState.functionType.set(0);
        }
    }

    /** 对讲控制监听器 */
    public class TalkEventListener implements MonitorFunctionView.OnTalkEventListener {

        @Override
        public void onActionDown() {
            // Shares deviceTalkByHalfDuplex with TalkTouchListener, but does not touch the
            // countdown.
            deviceTalkByHalfDuplex();
        }

        @Override
        public void onActionUp() {
            mMediaManager.stopTalkByHalfDuplex();
        }
    }

    /** 对讲按钮触摸监听器 */
    public class TalkTouchListener implements View.OnTouchListener{

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // DOWN starts talk and pauses the countdown, while UP and CANCEL stop talk and restart
            // it. Handling CANCEL like UP keeps talk from staying open after an interrupted touch.
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    deviceTalkByHalfDuplex();
                    CountDownProxy.getInstance().onStopCountDown();
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mMediaManager.stopTalkByHalfDuplex();
                    CountDownProxy.getInstance().onStartCountDown();
                    break;
            }

            // Returns false so the touch is not consumed and the view's own handling still runs.
            return false;
        }
    }

    /** 准备开启手势的触摸操作生效 */
    public class OnMultiWndListener extends MultiWndListener {

        /** 判定手势生效的初始X轴值 */
        private float mStartX;
        /** 判定手势生效的初始Y轴值 */
        private float mStartY;
        /** 手势移动 */
        private boolean mIsMovingNow = false;
        /** 手势移动超过多少像素，判定手势移动生效 */
        private static final int HandMoveSize = 50;

        @Override
        public boolean onTouchEvent(int index, MotionEvent event) {

            // DOWN records the start point; in landscape with no pan under way, it also tells the
            // view model the play area was pressed. MOVE compares the current point with that
            // start. UP sends a stop only if a pan began, then resets the flag.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    mStartX = event.getX();
                    mStartY = event.getY();

                    if (getConfiguration() && !mIsMovingNow) {
                        mState.onMonitorLayoutDown();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float mEndX = event.getX();
                    float mEndY = event.getY();
                    int operatorId;
                    // Horizontal checks come first. For example, start (100,100) and current
                    // (180,190) give dx 80 > 50, so code 2 is sent although dy is 90.
                    if (mEndX - mStartX > HandMoveSize) {
                        operatorId = getPtzDirection(2);
                    } else if (mStartX - mEndX > HandMoveSize) {
                        operatorId = getPtzDirection(3);
                    } else if (mEndY - mStartY > HandMoveSize) {
                        operatorId = getPtzDirection(0);
                    } else if (mStartY - mEndY > HandMoveSize) {
                        operatorId = getPtzDirection(1);
                    } else {
                        // Back within 50 px of the start sends -1; a pan already begun still gets
                        // its stop on UP.
                        operatorId = -1;
                    }
                    // Sent on every MOVE event, so a held swipe repeats the same command on each
                    // move.
                    devicePTZControl(operatorId,false);
                    break;
                case MotionEvent.ACTION_UP:

                    // Only a swipe that crossed the 50 px threshold at some point sends a stop.
                    if(mIsMovingNow) {
                        devicePTZControl(0,true);
                    }

                    // The reset lets the next DOWN in landscape reach onMonitorLayoutDown again.
                    mIsMovingNow = false;
                    break;
                default:
                    break;
            }

            return super.onTouchEvent(index, event);
        }

        private int getPtzDirection(int id) {
            // Any direction picked marks the gesture as a pan, so UP will send a stop; the id is
            // returned unchanged.
            mIsMovingNow = true;
            return id;
        }
    }

    // ----------------------------------------- 点击事件 -----------------------------------------------

    /**
     * 设备按需对讲 按下请说话
     */
    private void deviceTalkByHalfDuplex(){

        // With RECORD_AUDIO granted, talk starts at once and soundState is set true. Without it,
        // PermissionX asks, and even on grant this press only shows a hint, so talk starts on the
        // next press.
        if (PermissionUtil.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
            mMediaManager.startTalkByHalfDuplex(mContext);
            mState.soundState.set(true);

        } else {
            PermissionX.init(this)
                    .permissions(Manifest.permission.RECORD_AUDIO)
                    .onExplainRequestReason((scope, deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, getString(com.zallalix.funsdk.R.string.need_record_permission), getString(com.zallalix.funsdk.R.string.ok), getString(com.zallalix.funsdk.R.string.cancel));
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getString(R.string.allow_permissions), getString(com.zallalix.funsdk.R.string.ok), getString(com.zallalix.funsdk.R.string.cancel));
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        // Checks each list separately, so a grant gives the long-press hint and a
                        // denial gives the denied text.
                        if(grantedList.contains(Manifest.permission.RECORD_AUDIO)){
                            showToast(getString(com.example.common.R.string.longpress_to_talk));
                        } else if (deniedList.contains(Manifest.permission.RECORD_AUDIO)) {
                            showToast(getString(com.zallalix.funsdk.R.string.denied_recording_permission));
                        }
                    });
        }
    }

    /**
     * 控制设备云台的上、下、左、右
     *
     * @param operationCode 对应的上下左右
     * @param isStopped 是否处于停止状态
     */
    private void devicePTZControl(int operationCode, boolean isStopped){

        // The device id comes from the player. The null callback means the PTZ result is not
        // handled here.
        PtzCtrlInfoBean bean = new PtzCtrlInfoBean();
        bean.setDevId(mMediaManager.getDevId());
        bean.setPtzCommandId(operationCode);
        bean.setStop(isStopped);
        DeviceManager.getInstance().devPTZControl(bean, null);

    }

    /**
     * 保存截图到本地
     *
     * */
    private void onScreenCapture() {
        // Saves the frame to this device's monitor photo path, then calls
        // MediaPlayerUtil.playPhotograph.
        String path = FunSdkPath.currentMonitorPhotoPath(mDeviceName);
        mMediaManager.capture(path);
        MediaPlayerUtil.getInstance().playPhotograph(mContext);
    }

    // ---------------------------------------- 其他的处理 -----------------------------------------------

    /** 结束当前的页面 */
    private void onFinishActivity(){

        // In landscape, back first returns to portrait without leaving. Only in portrait does the
        // page exit through App.onSkipToMainActivity with isNewlyAdded.
        if (getConfiguration()) {
            ScreenOrientationManager.getInstance().portraitScreen(this,true);
        } else {
            //根据是否为新添加的设备返回主页面
            App.onSkipToMainActivity(this,isNewlyAdded);
        }

    }

    /**
     * 获取当前是否为横屏
     */
    private boolean getConfiguration() {

        // True only for landscape; portrait and undefined orientations both give false.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Reads the current orientation: landscape sets a black status bar and the model's
        // landscape layout, and portrait a white bar and the portrait layout. Any other value
        // changes neither.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            StatusBarUtil.setDefaultStatus(this, StatusBarUtil.BarColor.STATUS_BAR_BLACK);
            mState.onSetLandscapeScreen();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            StatusBarUtil.setDefaultStatus(this, StatusBarUtil.BarColor.STATUS_BAR_WHITE);
            mState.onSetPortraitScreen();
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        onFinishActivity();
    }

    @Override
    protected void onDestroy() {

        // Unregisters the SDK id first, then releases play, talk, the media player helper and the
        // orientation manager before the base class tears down.
        FunSDK.UnRegUser(userId);

        mMediaManager.destroyPlay();

        mMediaManager.destroyTalk();

        MediaPlayerUtil.getInstance().destroy();

        ScreenOrientationManager.getInstance().release(this);

        super.onDestroy();
    }

    // ----------------------------------------- 布局文件对应的事件  -------------------------------------------

    /** 按钮点击代理 */
    public class ClickProxy{

        /** 准备对讲 */
        public void onStartToTalk(){

            // functionType 1 belongs to this toggle, 2 to onOpenRemoteSensing, and 0 means closed.
            // This press is ignored while the joystick panel is open.
            if(mState.functionType.get() == 2){
                return;
            }

            // For example, from closed (isOpenFunction false) this sets functionType 1 and
            // isOpenFunction true; the next press sets 0 and false.
            mState.functionType.set(!isOpenFunction ? 1 : 0);
            isOpenFunction = !isOpenFunction;
        }

        /** 开启关闭声音 */
        public void onSoundOnOff(){

            // deviceTalkByHalfDuplex also sets soundState true, so after talking, a press here
            // closes the sound.
            if(mState.soundState.get()){
                mMediaManager.closeVoiceBySound();
            }else{
                mMediaManager.openVoiceBySound();
            }

            mState.soundState.set(!mState.soundState.get());
        }

        /** 切换流 */
        public void onSwitchStreamType(){
            // Shows the switching text while stopped, then flips the type: 0 becomes 1, and any
            // other value becomes 0.
            mMediaManager.stopPlay();
            mState.monitorToast.set(getString(com.zallalix.funsdk.R.string.switching_stream));
            mMediaManager.setStreamType(mMediaManager.getStreamType() == 0x00 ? 0x01 : 0x00);
            mMediaManager.startMonitor();
        }

        /** 屏幕抓拍 */
        public void onMonitorCapture(){
            // Capture runs only once storage permission is granted; otherwise a denied-permission
            // toast names storage.
            PermissionUtil.getStoragePermission(MonitorMainActivity.this,true, (granted) -> {
                if(granted){
                    onScreenCapture();
                } else {
                    showToast(String.format(getString(com.example.common.R.string.denied_permissions), getString(com.example.common.R.string.storage_permissions)));
                }
            });
        }

        /** 开启遥感 */
        public void onOpenRemoteSensing(){

            // Ignored while the talk panel (1) is open; otherwise it toggles between 2 and 0 and
            // flips isOpenFunction.
            if(mState.functionType.get() == 1){
                return;
            }

            mState.functionType.set(isOpenFunction ? 0 : 2);
            isOpenFunction = !isOpenFunction;
        }

        /** 切换横竖屏 */
        public void onSwitchOrientation(){

            // Landscape goes to portrait and portrait to landscape; an undefined orientation does
            // nothing.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ScreenOrientationManager.getInstance().portraitScreen(MonitorMainActivity.this,true);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                ScreenOrientationManager.getInstance().landscapeScreen(MonitorMainActivity.this,true);
            }

        }

        /** 跳转到本地图片 */
        public void onSkipToLocalPic(){

            // Local pictures, and local videos below, are blocked while any function panel is
            // open.
            if(isOpenFunction){
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME ,mDeviceName);
            skipAnotherActivity(bundle,MonitorPictureActivity.class);
        }

        /** 跳转到本地录像 */
        public void onSkipToLocalVideo(){

            if(isOpenFunction){
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME ,mDeviceName);
            skipAnotherActivity(bundle,MonitorPlaybackActivity.class);
        }

        /** 退出当前页面 */
        public void onMonitorFinish(){
            // Same exit path as the back key, so in landscape it only rotates to portrait.
            onFinishActivity();
        }
    }
}
