/*
 * Holds bindable state for a statement page: the page string to load and an agreement flag.
 */
package com.zallalix.sthome.vm.main;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zallalix.sthome.vm.base.BaseModel;

public class StatementModel extends BaseModel {

    public final ObservableField<String> loadPage = new ObservableField<>();

    public final ObservableBoolean isAgree = new ObservableBoolean();

}
