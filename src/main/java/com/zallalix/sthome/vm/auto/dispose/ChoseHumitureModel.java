/*
 * Holds a bindable list of condition strings for a screen, on top of the shared base page state.
 */
package com.zallalix.sthome.vm.auto.dispose;

import androidx.databinding.ObservableField;

import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class ChoseHumitureModel extends BaseModel {

    public final ObservableField<List<String>> conditionList = new ObservableField<>();

}
