/*
 * Builds a device coverage score and grouped device lists for an evaluation screen, using the
 * product catalogue and the devices stored locally. getDeviceInstallInfo walks every ProductGroup
 * constant and sorts gateway, fire, theft and environment entries into four private lists. It
 * marks each entry as installed by querying DeviceDaoUtil and sums a raw score in mFraction, then
 * applies overlap deductions. getEvaluateList wraps those four lists into four titled groups, and
 * setFraction turns the raw score into a rounded percentage. Both later calls read state left by
 * getDeviceInstallInfo, so it has to run first; before it runs, the lists are null and the score
 * is 0.
 */
package com.zallalix.sthome.vm.menu;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.MutableLiveData;

import com.example.common.R;
import com.zallalix.sthome.data.bean.EvaluateBean;
import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.data.enums.ProductGroup;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class EvaluateModel extends BaseModel {

    /********************************************          控件可视性        ***********************************************/
    /**
     * 确认按钮的可视性
     */
    public final ObservableBoolean confirmVisible = new ObservableBoolean();

    public final ObservableBoolean touchEnable = new ObservableBoolean();
    /**
     * 分数的大小显示
     */
    public final ObservableFloat fraction = new ObservableFloat();
    public final ObservableFloat historyNum = new ObservableFloat();
    /**********************************************          设备列表        ***********************************************/
    /**
     * 所有设备的列表
     */
    public final ObservableField<List<EvaluateBean.DeviceBen>> deviceList = new ObservableField<>();
    /**
     * 评估列表
     */
    public final MutableLiveData<List<EvaluateBean>> evaluateList = new MutableLiveData<>();
    /**
     * 修改评估列表
     */
    public final MutableLiveData<List<EvaluateBean.DeviceBen>> refreshList = new MutableLiveData<>();
    /*********************************************          滚动的部分        ***********************************************/
    /**
     * 滚动的内容是否完全显示
     */
    public final MutableLiveData<Boolean> finishLiveData = new MutableLiveData<>();
    /**
     * 能否滚动布局
     */
    public final MutableLiveData<Boolean> fullScroll = new MutableLiveData<>();

    /**
     * 分数
     */
    private float mFraction = 0;
    /**
     * 系统设备集合
     */
    private List<EvaluateBean.DeviceBen> deviceList1;
    /**
     * 防火设备集合
     */
    private List<EvaluateBean.DeviceBen> deviceList2;
    /**
     * 防盗设备集合
     */
    private List<EvaluateBean.DeviceBen> deviceList3;
    /**
     * 环境设备集合
     */
    private List<EvaluateBean.DeviceBen> deviceList4;

    /**
     * 得到设备列表
     */
    public void getDeviceInstallInfo() {

        // Each call starts from new lists and a zeroed score, so repeated calls rebuild the result
        // instead of appending to it.
        deviceList1 = new ArrayList<>();
        deviceList2 = new ArrayList<>();
        deviceList3 = new ArrayList<>();
        deviceList4 = new ArrayList<>();
        mFraction = 0;
        // A constant whose device type matches none of the four categories is skipped and appears
        // in no list.
        for (ProductGroup value : ProductGroup.values()) {
            if (value.getDeviceType() == CellsEnum.SMART_DEVICE_GATEWAY) {
                EvaluateBean.DeviceBen deviceBen = new EvaluateBean.DeviceBen();
                deviceBen.setDeviceIcon(value.getDrawableResId());
                deviceBen.setDeviceType(value.getTypeStrId());
                // A gateway entry counts as installed when any gateway is stored at all, whatever
                // its own type. The query runs again for each gateway constant.
                boolean exists = DeviceDaoUtil.getInstance().findAllGateway().size() > 0;
                float fraction = exists ? value.getFraction() : 0;
                // Each gateway constant adds 10 to the raw score whether or not it is installed,
                // plus its own fraction when installed. For example, a fraction of 8 gives 18 when
                // installed and 10 when not.
                mFraction = mFraction + fraction + 10;
                deviceBen.setInstall(exists);
                deviceBen.setFraction(fraction);
                deviceList1.add(deviceBen);
            } else if (value.getDeviceType() == CellsEnum.SMART_DEVICE_FIRE) {
                EvaluateBean.DeviceBen deviceBen = new EvaluateBean.DeviceBen();
                deviceBen.setDeviceIcon(value.getDrawableResId());
                deviceBen.setDeviceType(value.getTypeStrId());
                // Only fire entries get a model string, which the overlap pass below reads;
                // entries in the other categories leave it unset.
                deviceBen.setType(value.getModelHm());
                // The entry counts as installed if any one of the constant's device types exists
                // in the database.
                boolean exists = getDeviceHasInstall(value.getDevType());
                float fraction = exists ? value.getFraction() : 0;
                mFraction = mFraction + fraction;
                deviceBen.setInstall(exists);
                deviceBen.setFraction(fraction);
                deviceList2.add(deviceBen);
            } else if (value.getDeviceType() == CellsEnum.SMART_DEVICE_THEFT) {
                EvaluateBean.DeviceBen deviceBen = new EvaluateBean.DeviceBen();
                deviceBen.setDeviceIcon(value.getDrawableResId());
                deviceBen.setDeviceType(value.getTypeStrId());
                boolean exists = getDeviceHasInstall(value.getDevType());
                float fraction = exists ? value.getFraction() : 0;
                mFraction = mFraction + fraction;
                deviceBen.setInstall(exists);
                deviceBen.setFraction(fraction);
                deviceList3.add(deviceBen);
            } else if (value.getDeviceType() == CellsEnum.SMART_DEVICE_ENVIRONMENT) {
                EvaluateBean.DeviceBen deviceBen = new EvaluateBean.DeviceBen();
                deviceBen.setDeviceIcon(value.getDrawableResId());
                deviceBen.setDeviceType(value.getTypeStrId());
                boolean exists = getDeviceHasInstall(value.getDevType());
                float fraction = exists ? value.getFraction() : 0;
                mFraction = mFraction + fraction;
                deviceBen.setInstall(exists);
                deviceBen.setFraction(fraction);
                deviceList4.add(deviceBen);
            }
        }


        // These hold fire entries by the model matched in the loop below. For example, g530DBen
        // receives the GS559A entry and g816Aben the GS891A entry. Each stays null when no entry
        // has that model.
        EvaluateBean.DeviceBen g530DBen = null;
        EvaluateBean.DeviceBen g530Tben = null;
        EvaluateBean.DeviceBen g412Bben = null;
        EvaluateBean.DeviceBen g412Wben = null;
        EvaluateBean.DeviceBen g412Aben = null;
        EvaluateBean.DeviceBen g891Aben = null;
        EvaluateBean.DeviceBen g816Aben = null;
        // Because this is an if-else chain, each entry fills at most one variable, and a later
        // entry with the same model overwrites an earlier one. Any model containing GS412 that is
        // not an exact earlier match lands in g412Bben.
        for (EvaluateBean.DeviceBen deviceBen : deviceList2) {
            if ("GS559A".equals(deviceBen.getType())) {
                g530DBen = deviceBen;
            } else if ("GS530D".equals(deviceBen.getType())) {
                g530Tben = deviceBen;
            } else if (deviceBen.getType().contains("GS412")) {
                g412Bben = deviceBen;
            } else if ("GS871A".equals(deviceBen.getType())) {
                g412Wben = deviceBen;
            } else if ("GS870W".equals(deviceBen.getType())) {
                g412Aben = deviceBen;
            }else if ("GS816A".equals(deviceBen.getType())) {
                g891Aben = deviceBen;
            }else if ("GS891A".equals(deviceBen.getType())) {
                g816Aben = deviceBen;
            }
        }

        // 安装了GS559A时，GS530D和GS412系列的分数不再计入
        if (g530DBen != null && g530DBen.isInstall()) {
            // Only the raw total changes. Each entry keeps its own fraction, so the list still
            // shows it.
            if (g530Tben != null && g530Tben.isInstall()) {
                mFraction = mFraction - g530Tben.getFraction();
            }
            if (g412Bben != null && g412Bben.isInstall()) {
                mFraction = mFraction - g412Bben.getFraction();
            }
        }
        // 安装了GS891A时，GS870W、GS871A和GS816A的分数不再计入
        if (g816Aben != null && g816Aben.isInstall()) {
            // The three deductions are independent. For example, with GS891A installed, plus
            // GS871A worth 5 and GS870W worth 4, the total drops by 9.
            if (g412Aben != null && g412Aben.isInstall()) {
                mFraction = mFraction - g412Aben.getFraction();
            }
            if (g412Wben != null && g412Wben.isInstall()) {
                mFraction = mFraction - g412Wben.getFraction();
            }
            if (g891Aben != null && g891Aben.isInstall()) {
                mFraction = mFraction - g891Aben.getFraction();
            }
        }
        // GS871A和GS870W同时安装时，GS870W的分数不再计入 (unless GS891A already removed it)
        else if (g412Wben != null && g412Wben.isInstall() && g412Aben != null && g412Aben.isInstall()) {
            // For example, if GS871A and GS870W are both installed, GS891A is not, and GS870W is
            // worth 4, the total falls by 4 while GS871A still counts.
            mFraction = mFraction - g412Aben.getFraction();
        }
        // 拼装总的设备列表数据
        List<EvaluateBean.DeviceBen> deviceBenList = new ArrayList<>();
        // The groups are joined in category order: gateway, fire, theft, environment.
        deviceBenList.addAll(deviceList1);
        deviceBenList.addAll(deviceList2);
        deviceBenList.addAll(deviceList3);
        deviceBenList.addAll(deviceList4);
        // Replaces the bound value with a new list on each call.
        deviceList.set(deviceBenList);
    }

    /**
     * 刷新UI
     * @param context
     */
    public void getEvaluateList(Context context) {
        // 设置评估列表显示
        EvaluateBean bean1 = new EvaluateBean();
        // Group order and contents mirror the four private lists. If getDeviceInstallInfo has not
        // run, each group gets a null device list.
        bean1.setSmartIcon(R.mipmap.intelligent_system);
        bean1.setSmartType(context.getString(R.string.ali_wifi_product));
        bean1.setSmartDevice(deviceList1);
        EvaluateBean bean2 = new EvaluateBean();
        bean2.setSmartIcon(R.mipmap.intelligent_fire_protection);
        bean2.setSmartType(context.getString(R.string.ali_alarm_product));
        bean2.setSmartDevice(deviceList2);
        EvaluateBean bean3 = new EvaluateBean();
        bean3.setSmartIcon(R.mipmap.device_prevent);
        bean3.setSmartType(context.getString(R.string.ali_theft_product));
        bean3.setSmartDevice(deviceList3);
        EvaluateBean bean4 = new EvaluateBean();
        bean4.setSmartIcon(R.mipmap.intelligent_environment);
        bean4.setSmartType(context.getString(R.string.ali_environment_product));
        bean4.setSmartDevice(deviceList4);
        List<EvaluateBean> list = new ArrayList<>();
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        // LiveData.setValue must run on the main thread, so this method must be called there too.
        evaluateList.setValue(list);
    }

    /**
     * 设置分数
     */
    public void setFraction() {
        // Scales the raw score against 128.8 and rounds it. For example, an mFraction of 64.4
        // gives 64.4 / 128.8 * 100 = 50. Math.round returns an int, so the float field always
        // holds a whole number.
        int fractionInt = Math.round(mFraction / 128.8f * 100);
        fraction.set(fractionInt);
    }


    /**
     * 获取设备安装的情况
     *
     * @param strings device types
     * @return true if install else false
     */
    private boolean getDeviceHasInstall(String[] strings) {

        // Stops at the first type found and costs one DAO lookup per type checked. An empty array
        // yields false.
        for (String s : strings) {
            if (DeviceDaoUtil.getInstance().isDevTypeExists(s))
                return true;
        }
        return false;
    }
}
