/*
 * Backs a scene editor with a bound name, a gateway label, save, edit and delete flags, a list of
 * icon indexes and a SceneRequest. getFirstGatewayName picks the default gateway for a scene, and
 * setSceneColorList fills the icon choices.
 */
package com.zallalix.sthome.vm.scene;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.model.request.SceneRequest;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class SceneEditModel extends BaseModel {
    //场景名称
    public final MutableLiveData<String> sceneName = new MutableLiveData<>();
    //网关名称
    public final ObservableField<String> gatewayName = new ObservableField<>();
    //是否显示网关标签
    public final ObservableBoolean gatewayVisible = new ObservableBoolean();
    //是否可保存按钮
    public final ObservableBoolean saveEnable= new ObservableBoolean();
    //是否可编辑设备
    public final ObservableBoolean editEnable = new ObservableBoolean();
    //是否显示删除按钮
    public final ObservableBoolean deleteVisible = new ObservableBoolean();
    //场景图标列表
    public final ObservableField<List<Integer>> sceneColorList = new ObservableField<>();
    //请求接口数据
    public SceneRequest request = new SceneRequest();
    //场景网关名称
    public String deviceName;

    /**
     * 获取第一个网关名称
     */
    public String getFirstGatewayName() {
        List<DeviceBean> list = DeviceDaoUtil.getInstance().findAllGateway();
        // With one gateway, its name is returned and the label stays hidden. With two or more, the
        // first is chosen and its label is shown. With none, the result is null and no field
        // changes. The label shows the nickname passed through LocalNameUtil, while the return
        // value is the device name.
        if (list.size() == 1) {
            return list.get(0).getDeviceName();
        } else if (list.size() > 1) {
            DeviceBean deviceBean = list.get(0);
            //显示网关标签
            gatewayName.set(LocalNameUtil.getGatewayName(deviceBean.getNickName()));
            gatewayVisible.set(true);
            return deviceBean.getDeviceName();
        }
        return null;
    }

    /**
     * 设置场景图标列表
     */
    public void setSceneColorList() {
        List<Integer> colorList = new ArrayList<>();
        // Fills indexes 0 to 8, giving nine icon choices; the list holds positions, not colors or
        // resource ids.
        for (int i = 0; i < 9; i++) {
            colorList.add(i);
        }
        sceneColorList.set(colorList);
    }
}
