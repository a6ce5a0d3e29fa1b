/*
 * Holds bindable state for a page that loads an address: the address, its load percentage, and
 * whether the progress and download controls show.
 */
package com.zallalix.sthome.vm.menu;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zallalix.sthome.vm.base.BaseModel;

public class BrowseModel extends BaseModel {

    /**
     * 加载进度控件可视性
     */
    public final ObservableBoolean progressVisible = new ObservableBoolean();
    /**
     * 下载按钮控件可视性
     */
    public final ObservableBoolean downloadVisible = new ObservableBoolean();
    /**
     * 加载的地址链接
     */
    public final ObservableField<String> loadPage = new ObservableField<>();
    /**
     * 加载中的百分比
     */
    public final ObservableInt progress = new ObservableInt();
}
