/*
 * Holds rename-screen state: the nickname as LiveData, a bindable flag for whether saving is
 * enabled, and a PersonalRequest created with each model.
 */
package com.zallalix.sthome.vm.menu.personal;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.model.request.PersonalRequest;
import com.zallalix.sthome.vm.base.BaseModel;

public class PersonalRenameModel extends BaseModel {
    public final MutableLiveData<String> nickName = new MutableLiveData<>();
    public final ObservableBoolean saveEnable = new ObservableBoolean();

    public PersonalRequest request = new PersonalRequest();

}
