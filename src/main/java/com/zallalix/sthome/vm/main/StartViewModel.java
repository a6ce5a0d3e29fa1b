/*
 * Picks the start route from the first-install flag, which counts as true when unset. On first
 * install it posts APP_FIRST_INSTALL_RUN without initializing the app; otherwise it runs
 * App.initialization first and then posts APP_NORMAL_START.
 */
package com.zallalix.sthome.vm.main;

import androidx.lifecycle.MutableLiveData;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.vm.base.BaseModel;

public class StartViewModel extends BaseModel {

    public final MutableLiveData<startState> startLiveData = new MutableLiveData<>();

    public void isFirstInstall() {
        if (SpUtil.getBoolean(Utils.getApp(), CommonId.KEY_FIRST_INSTALL, true)) {
            startLiveData.postValue(startState.APP_FIRST_INSTALL_RUN);
        } else {
            App.initialization();
            startLiveData.postValue(startState.APP_NORMAL_START);
        }
    }

    public enum startState {
        PRIVACY_POLICY_NOT_AGREE,
        APP_FIRST_INSTALL_RUN,
        APP_NORMAL_START
    }

}
