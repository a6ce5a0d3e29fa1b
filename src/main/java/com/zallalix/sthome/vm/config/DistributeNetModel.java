/*
 * Holds the pairing-progress screen state (radar animation, tips, logo, step, countdown, titles
 * and a stop flag) and records the new gateway once the cloud returns the gateway list.
 * onGetCurrentGateway parses the response body into devices and saves the one whose name matches
 * the gateway being paired. It creates that gateway's default scene and then initialises every
 * listed gateway. A null or empty list deletes all stored gateways instead.
 */
package com.zallalix.sthome.vm.config;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.example.common.R;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.model.request.DistributeNetRequest;
import com.zallalix.sthome.utils.data.JsonDataUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;

import java.util.ArrayList;
import java.util.List;

public class DistributeNetModel extends ViewModel {

    /*
     * 雷达动画显隐性
     * */
    public final ObservableBoolean radar = new ObservableBoolean();
    /*
     * 提示语
     * */
    public final ObservableField<String> tips = new ObservableField<>();
    /*
     * 动画LOGO - 图片资源
     * */
    public final ObservableField<Integer> logo = new ObservableField<>();
    /**
     * Current pairing step, which the constructor sets to 0.
     */
    public final ObservableField<Integer> step = new ObservableField<>();
    /*
     * 计时器
     * */
    public final ObservableField<String> countDown = new ObservableField<>();
    public final ObservableField<ArrayList<String>> mTitleList = new ObservableField<>();
    //从云端获取设备列表之后停止动画
    public final ObservableBoolean stop = new ObservableBoolean();
    /*
     * 请求 - 配网指令
     * */
    public DistributeNetRequest request = new DistributeNetRequest();

    /**
     * Starts with the radar shown, the search icon as the logo, and step 0.
     */
    public DistributeNetModel() {
        radar.set(true);
        logo.set(R.drawable.ic_baseline_search_24);
        step.set(0);
    }

    /**
     * name must not be null, because equals is called on it; when no device matches, nothing is
     * stored or created, but every listed gateway is still initialised.
     */
    public void onGetCurrentGateway(String name, Object body) {
        //当前网关列表
        final List<DeviceBean> datalist = JsonDataUtil.getInstance().getGatewayList(body);
        if (datalist != null && datalist.size() > 0) {
            for (DeviceBean deviceBean : datalist) {
                //判断当前网关名称
                String deviceName = deviceBean.getDeviceName();
                if (name.equals(deviceName)) {
                    //保存网关到数据库
                    DeviceDaoUtil.getInstance().insertGateway(deviceBean);
                    //创建默认场景
                    SceneDaoUtil.getInstance().addDefaultScene(deviceName);
                    // Stops at the first match, so a duplicated name is saved only once.
                    break;
                }
            }
            //初始化网关
            SendCmdHelper.onInitGateway(datalist);
        } else {
            //删除所有网关
            DeviceDaoUtil.getInstance().deleteAllGateway();
        }
    }
}
