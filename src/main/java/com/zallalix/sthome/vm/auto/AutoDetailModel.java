/*
 * Keeps the input and output device lists of one automation and answers the checks used while
 * editing it. It reports whether a timer or click input exists, whether a device with the same
 * type and status is already listed, and whether a push action is already among the outputs. Each
 * check reads a list through Objects.requireNonNull, so inputList and outputList must hold a value
 * before any check runs, or a NullPointerException follows. getFunctionMapping separately turns a
 * scene code into a display name for the mapping field.
 */
package com.zallalix.sthome.vm.auto;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.model.request.SceneRequest;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;
import java.util.Objects;

public class AutoDetailModel extends BaseModel {

    public final ObservableBoolean editVisible = new ObservableBoolean();
    public final ObservableBoolean deleteVisible = new ObservableBoolean();
    public final ObservableBoolean inputState = new ObservableBoolean();
    public final ObservableBoolean inputEmpty = new ObservableBoolean();
    public final ObservableBoolean outputEmpty = new ObservableBoolean();
    public final ObservableBoolean functionModify = new ObservableBoolean();
    public final ObservableBoolean functionMapping = new ObservableBoolean();
    public final ObservableBoolean rightVisible = new ObservableBoolean();
    public final ObservableField<String> mapping = new ObservableField<>();
    public final MutableLiveData<List<DeviceBean>> inputList = new MutableLiveData<>();
    public final MutableLiveData<List<DeviceBean>> outputList = new MutableLiveData<>();
    public SceneRequest request = new SceneRequest();

    public AutoDetailModel() {
        this.inputEmpty.set(false);
        this.outputEmpty.set(false);
        this.functionModify.set(true);
        this.functionMapping.set(false);
    }

    public boolean isTimerCondition() {
        for (DeviceBean deviceInfo : Objects.requireNonNull(this.inputList.getValue())) {
            if ("TIMER".equals(deviceInfo.getDeviceType()))
                return true;
        }
        return false;
    }

    public boolean isTimerOrClickCondition() {
        for (DeviceBean deviceInfo : Objects.requireNonNull(this.inputList.getValue())) {
            String deviceType = deviceInfo.getDeviceType();
            if ("TIMER".equals(deviceType) || "CLICK".equals(deviceType))
                return true;
        }
        return false;
    }

    /**
     * Returns false when an input with the same type and status is already listed and true
     * otherwise, so true means the candidate may be added. Each listed bean's type and status must
     * be non-null, because equals is called on them.
     */
    public boolean onCheckInputCondition(DeviceBean dongdiDeviceInfo) {
        String inputDeviceType = dongdiDeviceInfo.getDeviceType();
        String inputDeviceStatus = dongdiDeviceInfo.getDeviceStatus();
        for (DeviceBean deviceBean : Objects.requireNonNull(this.inputList.getValue())) {
            if (deviceBean.getDeviceType().equals(inputDeviceType) && deviceBean.getDeviceStatus().equals(inputDeviceStatus))
                return false;
        }
        return true;
    }

    /**
     * Returns false as soon as any output is PUSH_ALARM or PUSH_TIMING, so with two outputs where
     * the second is PUSH_TIMING it stops at the second one. An empty list gives true.
     */
    public boolean onCheckOutputPush() {
        for (DeviceBean deviceInfo : Objects.requireNonNull(this.outputList.getValue())) {
            String deviceType = deviceInfo.getDeviceType();
            if ("PUSH_ALARM".equals(deviceType) || "PUSH_TIMING".equals(deviceType))
                return false;
        }
        return true;
    }

    public boolean onCheckOutputCondition(DeviceBean outputDevice) {
        String outputDeviceType = outputDevice.getDeviceType();
        String outputDeviceStatus = outputDevice.getDeviceStatus();
        for (DeviceBean deviceInfo : Objects.requireNonNull(this.outputList.getValue())) {
            if (deviceInfo.getDeviceType().equals(outputDeviceType) && deviceInfo.getDeviceStatus().equals(outputDeviceStatus))
                return false;
        }
        return true;
    }

    /**
     * For inputs, this is enabled only while no input is listed yet (size 0). For outputs, it is
     * enabled only while no push action is listed, as decided by onCheckOutputPush.
     */
    public boolean getCommonEnable(boolean input) {
        if (input)
            return Objects.requireNonNull(this.inputList.getValue()).size() == 0;
        return onCheckOutputPush();
    }

    public boolean isCurrencyAction(String deviceType) {
        return "PUSH_ALARM".equals(deviceType) || "PUSH_TIMING".equals(deviceType);
    }

    /**
     * Expands code into a list with CoderUtils.getSceneList, then asks SceneDaoUtil for the name
     * that choose selects in that list, and publishes that name to mapping.
     */
    public void getFunctionMapping(String choose, String code) {
        // 获取映射列表
        List<String> mappingList = CoderUtils.getSceneList(code);
        // 获取映射名称
        String name = SceneDaoUtil.getInstance().getMappingListName(mappingList, choose);
        this.mapping.set(name);
    }
}
