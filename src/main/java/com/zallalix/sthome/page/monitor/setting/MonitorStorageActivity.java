/*
 * Reads and edits a device's storage settings and formats its card. Start-up asks the device for
 * StorageInfo, and that reply's handler then asks for General.General, so the two reads run one
 * after the other through the shared mConfigInfo and ConfigResultListener. Parsed beans are cached
 * in mConfigs and pushed into the MonitorStorageModel fields bound to the layout. Mode changes and
 * formatting each send a set request through onSaveConfig, whose one-shot listener hands the
 * result to getConfigResult. mFormatting decides which toast that result shows and whether storage
 * is read again.
 */
package com.zallalix.sthome.page.monitor.setting;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.basic.G;
import com.example.common.utils.StatusBarUtil;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.monitor.listener.MonitorConfigResultListener;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.monitor.MonitorStorageModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lib.MsgContent;
import com.lib.sdk.bean.GeneralInfoBean;
import com.lib.sdk.bean.HandleConfigData;
import com.lib.sdk.bean.OPStorageManagerBean;
import com.lib.sdk.bean.StorageInfoBean;
import com.manager.device.DeviceManager;
import com.manager.device.config.DevConfigInfo;
import com.manager.device.config.DevConfigManager;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonitorStorageActivity extends BaseActivity {

    private DevConfigManager mManager;
    private DevConfigInfo mConfigInfo;

    /**
     * Caches parsed beans by config name; onSetStorageInfo(boolean) needs the "General.General"
     * entry, so mode clicks do nothing until the general config has been read.
     */
    private HashMap<String, Object> mConfigs;
    /**
     * Marks the next set-config result as the format request's, so getConfigResult shows the
     * format toast and reloads storage.
     */
    private boolean mFormatting;

    // 与布局文件关联的ViewModel
    private MonitorStorageModel mState;

    /**
     * 初始化ViewModel
     */
    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorStorageModel.class);
    }

    /**
     * 布局文件与绑定的ViewModel，并且添加到绑定参数中
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The view model and the three click handlers are handed to the layout as binding
        // variables.
        return new DataBindingConfig(R.layout.activity_monitor_storage, 45, mState)
                .addBindingParam(39, new ClickProxy())
                .addBindingParam(4, new LoopRecordingClickListener())
                .addBindingParam(10, new StopRecordingClickListener());
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    protected void setStatusBarColor() {
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_MAIN;
    }

    /**
     * 在这里初始化页面数据
     */
    @Override
    protected void initData() {
        // The dialog stays up until ConfigResultListener dismisses it after a reply.
        showProgressDialog();

        mConfigs = new HashMap<>();
        mManager = DeviceManager.getInstance().getDevConfigManager(mDeviceName);
        // This one request object and listener are reused for every read, so the listener switches
        // on the returned config name.
        mConfigInfo = DevConfigInfo.create(new ConfigResultListener());

        // Only the storage read starts here; the general config is requested from its reply
        // handler.
        onRefreshMonitorState("StorageInfo");
    }

    /**
     * 设置监控存储信息
     *
     * @param coverRecording             标识是否覆盖录像
     */
    private void onSetStorageInfo(boolean coverRecording) {
        GeneralInfoBean generalInfoBean = (GeneralInfoBean) mConfigs.get("General.General");
        if (generalInfoBean == null) {
            return;
        }

        // The mode is kept as the string "OverWrite" or "StopRecord"; replies are read back by
        // comparing with "OverWrite" alone.
        generalInfoBean.OverWrite = coverRecording ? "OverWrite" : "StopRecord";
        // The cached bean and the shown mode are updated before sending, so later clicks compare
        // against the requested mode.
        mConfigs.put("General.General", generalInfoBean);
        mState.overWrite.set(coverRecording);

        String jsonData = HandleConfigData.getSendData("General.General",
                "0x08", generalInfoBean);

        onSaveConfig("General.General", jsonData);
    }

    /**
     * 格式化SD卡
     */
    private void onSetFormatPartition() {
        // Set before sending so the result that comes back is handled as a format result.
        mFormatting = true;
        OPStorageManagerBean storageManager = new OPStorageManagerBean();
        storageManager.setAction("Clear");
        storageManager.setType("Data");
        storageManager.setSerialNo(0);
        storageManager.setPartNo(0);

        String jsonData = HandleConfigData.getSendData("OPStorageManager",
                "0x08", storageManager);

        onSaveConfig("OPStorageManager", jsonData);
    }

    /**
     * 设置配置信息到设备端
     *
     * @param jsonName                      配置名称
     * @param jsonData                      配置内容
     */
    private void onSaveConfig(String jsonName, String jsonData) {
        showProgressDialog();

        // Each save gets its own request and listener, so its reply skips ConfigResultListener;
        // success and failure both go to getConfigResult, which dismisses the dialog.
        DevConfigInfo configInfo = DevConfigInfo.create(new MonitorConfigResultListener() {
            @Override
            public void onSuccess(String jsonName, int chnId, Object objectResult) {
                getConfigResult(true);
            }

            @Override
            public void onFailed(String jsonName, int chnId, String errorStr, int errorId) {
                getConfigResult(false);
            }
        });
        configInfo.setChnId(-1);
        configInfo.setJsonName(jsonName);
        configInfo.setJsonData(jsonData);
        mManager.setDevConfig(configInfo);
    }

    /**
     * 从设备端获取配置信息
     *
     * @param jsonName                      配置名称
     */
    private void onRefreshMonitorState(String jsonName) {
        mConfigInfo.setJsonName(jsonName);
        mConfigInfo.setChnId(-1);
        mManager.getDevConfig(mConfigInfo);
    }

    /**
     * 设置存储空间信息，目前用GB表示
     *
     * @param storageInfoBean               存储信息对象
     */
    private void onSetStorageInfo(StorageInfoBean storageInfoBean) {
        // Sums only partitions flagged IsCurrent; usedSpace keeps each one's total in list order,
        // and the first and second are later shown as video and picture space. Example: current
        // partitions with TotalSpace "0x64" and "0x32" give total 100 + 50 = 150.
        List<StorageInfoBean.Partition> partitionList = storageInfoBean.Partition;
        List<Integer> usedSpace = new ArrayList<>();
        int total = 0, remain = 0;
        for (StorageInfoBean.Partition item : partitionList) {
            if (item.IsCurrent) {
                usedSpace.add(getIntFromHex(item.TotalSpace));
                total += getIntFromHex(item.TotalSpace);
                remain += getIntFromHex(item.RemainSpace);
            }
        }

        // The raw sums are kept next to the GB strings that ByteUtil builds from them.
        mState.total.set(total);
        mState.remain.set(remain);

        mState.totalSpace.set(ByteUtil.getStorageByGB(total));
        mState.remainSpace.set(ByteUtil.getStorageByGB(remain));

        // A card counts as present if either sum is above zero.
        mState.hasSdCard.set((total > 0) || (remain > 0));

        // 如果有SD卡，开始设置值
        if (mState.hasSdCard.get() && (usedSpace.size() >= 2)) {
            mState.videoSpace.set(ByteUtil.getStorageByGB(usedSpace.get(0)));
            mState.pictureSpace.set(ByteUtil.getStorageByGB(usedSpace.get(1)));
        } else {
            mState.totalSpace.set(getString(com.example.common.R.string.no_sd_card));
        }
    }

    /**
     * 将16进制（以0x开头）或10进制字符串转换为int值
     *
     * @param hexStr                        数值字符串
     */
    private int getIntFromHex(String hexStr) {
        // "0x1F" parses "1F" in base 16 to 31; "512" parses as decimal 512; null gives 0. The
        // string "0x" alone goes to the decimal branch, and non-numeric text makes parseInt throw
        // NumberFormatException.
        if (hexStr != null && hexStr.length() > 2 && hexStr.startsWith("0x")) {
            return Integer.parseInt(hexStr.substring(2),16);
        } else if (hexStr != null) {
            return Integer.parseInt(hexStr);
        }

        return 0;
    }

    /**
     * 处理存储配置的回调，处理格式化结果
     *
     * @param result                            是否处理成功
     */
    private void getConfigResult(boolean result) {
        dismissProgressDialog();
        // A format result always reloads storage and clears the flag, whether it succeeded or not.
        if (mFormatting) {
            showToast(getString(result ? com.example.common.R.string.formatting_success :
                    com.zallalix.funsdk.R.string.operation_failed));
            onRefreshMonitorState("StorageInfo");
            mFormatting = false;
        } else {
            showToast(getString(result ? com.example.common.R.string.operation_success :
                    com.zallalix.funsdk.R.string.operation_failed));

            // After a failed mode change, reloading storage chains into General.General, whose
            // reply resets overWrite to the device's value and undoes the change already shown.
            if (!result) {
                onRefreshMonitorState("StorageInfo");
            }
        }
    }

    private class ConfigResultListener extends MonitorConfigResultListener {

        @Override
        public void onFunSDKResult(Message msg, MsgContent content) {
            // content.str names the config that replied, and pData carries its JSON.
            String json = G.ToStringJson(content.pData);
            Log.i(TAG, "onFunSDKResult: " + json);

            switch (content.str) {
                case "StorageInfo": {
                    // 获取存储信息后再获取通用配置
                    onRefreshMonitorState("General.General");

                    HandleConfigData<List<StorageInfoBean>> configData = new HandleConfigData<>();
                    if (configData.getDataObj(json, StorageInfoBean.class)) {
                        // Only the first bean of the parsed list is used.
                        StorageInfoBean storageInfoBean = configData.getObj().get(0);
                        mConfigs.put(content.str, storageInfoBean);
                        onSetStorageInfo(storageInfoBean);
                    }
                }
                break;
                case "General.General": {
                    HandleConfigData<GeneralInfoBean> configData = new HandleConfigData<>();
                    if (configData.getDataObj(json, GeneralInfoBean.class)) {
                        mConfigs.put(content.str, configData.getObj());
                        GeneralInfoBean generalInfoBean = configData.getObj();
                        // Any value other than "OverWrite" shows as stop-when-full.
                        mState.overWrite.set("OverWrite".equals(generalInfoBean.OverWrite));
                    }
                }
                break;
                default:
                    break;
            }
            // Runs after every reply, including names the switch ignores.
            dismissProgressDialog();
        }
    }

    /**
     * 停止录像点击事件，设置为存满后停止录像
     */
    public class StopRecordingClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Sends only when the shown mode differs, so clicking the selected mode again sends
            // nothing.
            if (mState.overWrite.get()) {
                onSetStorageInfo(false);
            }
        }
    }

    /**
     * 循环录像点击事件，设置为覆盖录像
     */
    public class LoopRecordingClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!mState.overWrite.get()) {
                onSetStorageInfo(true);
            }
        }
    }

    /**
     * 通用的Click代理事件类
     */
    public class ClickProxy {

        /**
         * 结束当前页面
         */
        public void onFinishActivity() {
            finish();
        }

        /**
         * 打开存储的可视化部分，SD卡总体以及视频和图片占比
         */
        public void onOpenTotalDetail() {
            // The detail panel toggles only when a card is present; otherwise a toast is shown.
            if (mState.hasSdCard.get()) {
                mState.totalState.set(!mState.totalState.get());
            } else {
                showToast(getString(com.example.common.R.string.no_sd_card));
            }
        }

        /**
         * 弹出确认框，确认后格式化SD卡
         */
        public void onFormatData() {
            // Formatting starts only from the dialog's confirm callback.
            DialogDisplayProxy.getInstance()
                    .setMessage(getString(com.example.common.R.string.device_setup_storage_format_tip))
                    .setConfirmCallBack(() -> onSetFormatPartition())
                    .onDisplay(mContext);
        }
    }
}
