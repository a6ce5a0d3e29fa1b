/*
 * Holds the bindable state for an unlocking screen: an activation flag, a toast's text and colour,
 * a LiveData state for observers, and a settings request. It has no methods, so callers drive
 * every value.
 */
package com.zallalix.sthome.vm.device.sub.lock;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.model.request.SettingRequest;
import com.zallalix.sthome.vm.base.BaseModel;

public class UnlockingModel extends BaseModel {
    public final ObservableBoolean isActivate = new ObservableBoolean();
    public final ObservableField<String> toastMessage = new ObservableField<>();
    public final ObservableField<Integer> toastColor = new ObservableField<>();

    public final MutableLiveData<Boolean> state = new MutableLiveData<>();

    public SettingRequest request = new SettingRequest();
}
