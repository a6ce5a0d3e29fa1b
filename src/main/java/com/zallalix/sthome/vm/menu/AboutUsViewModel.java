/*
 * Holds the version text that an about page binds to, empty until set.
 */
package com.zallalix.sthome.vm.menu;

import androidx.databinding.ObservableField;

import com.zallalix.sthome.vm.base.BaseModel;

public class AboutUsViewModel extends BaseModel {

    /**
     * 版本号文字
     */
    public final ObservableField<String> version = new ObservableField<>();


}
