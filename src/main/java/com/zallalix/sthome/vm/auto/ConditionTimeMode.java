/*
 * Holds bound state for a time condition: the right-button text, the repeat text, and hour and
 * minute fields that the constructor sets to 0. Nothing here reads or checks them.
 */
package com.zallalix.sthome.vm.auto;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zallalix.sthome.vm.base.BaseModel;

public class ConditionTimeMode extends BaseModel {

    public final ObservableField<String> rightText = new ObservableField<>();
    public final ObservableField<String> repeat = new ObservableField<>();
    public final ObservableInt mHour = new ObservableInt();
    public final ObservableInt mMinute = new ObservableInt();

    public ConditionTimeMode() {
        this.mHour.set(0);
        this.mMinute.set(0);
    }
}
