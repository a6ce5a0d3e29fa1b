/*
 * Backs a screen that assembles a socket linkage from input conditions and output actions, held in
 * two LiveData lists. The two check methods reject a device whose type and status pair already
 * appears in the matching list. setTopBarStatus toggles the edit and delete buttons together from
 * the selected position, and getDefaultStatus supplies a starting status code for a product type.
 */
package com.zallalix.sthome.vm.device.sub.socket;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.model.request.SceneRequest;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;
import java.util.Objects;

public class SocketAddLinkageModel extends BaseModel {

    public final ObservableBoolean editVisible = new ObservableBoolean();
    public final ObservableBoolean inputListEmpty = new ObservableBoolean();

    public final MutableLiveData<List<DeviceBean>> linkInList = new MutableLiveData<>();
    public final MutableLiveData<List<DeviceBean>> outputList = new MutableLiveData<>();

    public final ObservableBoolean deleteVisible = new ObservableBoolean();

    public SceneRequest request = new SceneRequest();

    public void setTopBarStatus(int position) {
        // Position -1 means nothing is selected; any other value, including other negatives, shows
        // both buttons.
        editVisible.set(position != -1);
        deleteVisible.set(position != -1);
    }

    /**
     * 检查该输入条件是否尚未添加
     */
    public boolean onCheckInputCondition(DeviceBean deviceBean) {
        String deviceType = deviceBean.getDeviceType();
        String deviceStatus = deviceBean.getDeviceStatus();
        // Throws NullPointerException if linkInList has never been given a value, so the list must
        // be set before checking. Returns true only when no entry has both the same type and the
        // same status.
        for (DeviceBean bean : Objects.requireNonNull(linkInList.getValue())) {
            if ((bean.getDeviceType().equals(deviceType)) && (bean.getDeviceStatus().equals(deviceStatus))) {
                return false;
            }
        }
        return true;
    }

    public boolean onCheckOutputCondition(DeviceBean deviceBean) {
        String deviceType = deviceBean.getDeviceType();
        String deviceStatus = deviceBean.getDeviceStatus();
        // Applies the same rule as the input check, but against outputList, which must also be set
        // first.
        for (DeviceBean bean : Objects.requireNonNull(outputList.getValue())) {
            if (bean.getDeviceType().equals(deviceType) && bean.getDeviceStatus().equals(deviceStatus)) {
                return false;
            }
        }
        return true;
    }


    public String getDefaultStatus(String productType) {
        String defaultStatus;
        // Product types are matched case-sensitively, and a null type throws. Unknown types fall
        // back to "20", the same value as "19".
        switch (productType) {
            case "19":
                defaultStatus = "20";
                break;
            case "28":
                defaultStatus = "60";
                break;
            case "1B":
                defaultStatus = "1401010000";
                break;
            case "2A":
            case "2C":
                defaultStatus = "40";
                break;
            default:
                defaultStatus = "20";
        }
        return defaultStatus;

    }
}
