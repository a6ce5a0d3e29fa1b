/*
 * Forwards each countdown tick reported through CountDownProxy.OnCurrentCountDown into the given
 * LiveData with postValue, so a tick from any thread reaches observers on the main thread.
 */
package com.zallalix.sthome.model.request;

import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.utils.proxy.CountDownProxy;

public final class CountDownPostValue implements CountDownProxy.OnCurrentCountDown {

    private final MutableLiveData liveData;

    public CountDownPostValue(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void setCurrentCountDown(int currentTime) {
        liveData.postValue(currentTime);
    }
}
