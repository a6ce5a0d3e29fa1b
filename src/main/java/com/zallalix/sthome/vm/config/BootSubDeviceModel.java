/*
 * Holds the sub-device pairing guide texts, a countdown string and one pairing request object for
 * the screen to bind to.
 */
package com.zallalix.sthome.vm.config;

import androidx.databinding.ObservableField;

import com.zallalix.sthome.model.request.DistributeNetRequest;
import com.zallalix.sthome.vm.base.BaseModel;

public class BootSubDeviceModel extends BaseModel {

    /*
     * 引导说明
     * */
    public final ObservableField<String> guide = new ObservableField<>();
    /**
     * Extra guide lines that sit alongside guide, and each one is bound separately.
     */
    public final ObservableField<String> guide1 = new ObservableField<>();
    public final ObservableField<String> guide2 = new ObservableField<>();
    public final ObservableField<String> guide3 = new ObservableField<>();
    /*
     * 计时器
     * */
    public final ObservableField<String> countDown = new ObservableField<>();
    /*
     * 请求 - 配网指令
     * */
    public final DistributeNetRequest request = new DistributeNetRequest();

}
