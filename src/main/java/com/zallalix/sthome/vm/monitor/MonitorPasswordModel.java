/*
 * Holds bindable error texts for the new and confirmation password fields, a button label, and a
 * flag named isCancelPwd; all start null or false.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zallalix.sthome.vm.base.BaseModel;

public class MonitorPasswordModel extends BaseModel {
    public final ObservableField<String> newPwdError = new ObservableField<>();
    public final ObservableField<String> confirmPwdError = new ObservableField<>();
    public final ObservableField<String> buttonName = new ObservableField<>();

    public final ObservableBoolean isCancelPwd = new ObservableBoolean();
}
