/*
 * Holds the int displayImg and the text displayMsg for binding; callers set and read both
 * directly.
 */
package com.zallalix.sthome.vm.auto;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zallalix.sthome.vm.base.BaseModel;

public class ExecuteDetailModel extends BaseModel {

    public final ObservableInt displayImg = new ObservableInt();
    public final ObservableField<String> displayMsg = new ObservableField<>();
}
