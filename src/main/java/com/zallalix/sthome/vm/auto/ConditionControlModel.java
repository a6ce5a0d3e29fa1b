/*
 * Holds bound state only: the int tempCurrent, the delayed text and the LiveData integer
 * decimalCurrent, which callers set and observe directly with no checks here.
 */
package com.zallalix.sthome.vm.auto;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.vm.base.BaseModel;

public class ConditionControlModel extends BaseModel {

    public final ObservableInt tempCurrent = new ObservableInt();
    public final ObservableField<String> delayed = new ObservableField<>();
    public final MutableLiveData<Integer> decimalCurrent = new MutableLiveData<>();
}
