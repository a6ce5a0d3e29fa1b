/*
 * Holds a bindable delay made of minutes and seconds, and both parts start at zero when the model
 * is built.
 */
package com.zallalix.sthome.vm.auto.dispose;

import androidx.databinding.ObservableInt;

import com.zallalix.sthome.vm.base.BaseModel;

public class TaskDelayModel extends BaseModel {

    public final ObservableInt minuteCurrent = new ObservableInt();
    public final ObservableInt secondCurrent = new ObservableInt();

    public TaskDelayModel() {
        minuteCurrent.set(0);
        secondCurrent.set(0);
    }
}
