/*
 * Holds a device-share list for a screen, a flag for whether that list is empty and a ShareRequest
 * for calls. The flag starts true, and nothing here updates it.
 */
package com.zallalix.sthome.vm.notice;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zallalix.sthome.data.bean.DeviceShareBean;
import com.zallalix.sthome.model.request.ShareRequest;

import java.util.List;

public class SharedVModel extends ViewModel {

    public ShareRequest request = new ShareRequest();

    //分享列表是否为空
    public final ObservableBoolean isShareEmpty = new ObservableBoolean();
    // 分享列表
    public final ObservableField<List<DeviceShareBean>> shareList = new ObservableField<>();

    public SharedVModel() {
        isShareEmpty.set(true);
    }

}
