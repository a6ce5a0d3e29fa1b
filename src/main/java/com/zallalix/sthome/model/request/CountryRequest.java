/*
 * Loads the SDK country list into a LiveData and handles back presses. With no country chosen, a
 * first press shows a toast and a second press within 2000 ms closes all activities; otherwise the
 * top activity finishes.
 */
package com.zallalix.sthome.model.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.link.ui.component.LinkToast;
import com.example.common.R;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.model.request.base.BaseRequest;

import java.util.List;

public class CountryRequest extends BaseRequest {

    /**
     * Starts at 0, so the first press always shows the toast.
     */
    private long mLastBackKeyDownTick = 0;

    private final MutableLiveData<List<IoTSmart.Country>> countryLiveData = new MutableLiveData<>();
    public LiveData<List<IoTSmart.Country>> getCountryListLiveData(){
        return countryLiveData;
    }

    public void getCountryList(){
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(List<IoTSmart.Country> list) {
                countryLiveData.postValue(list);
            }

            @Override
            public void onFail(String s, int i, String s1) {
                // Failure posts null, so observers must treat a null list as an error.
                countryLiveData.postValue(null);
            }
        });
    }

    public void onFinish() {
        if (IoTSmart.getCountry() == null) {
            long tick = System.currentTimeMillis();
            // Example: toast shown at 10000, next press at 11500 gives 1500, so the app closes.
            if (tick - mLastBackKeyDownTick > 2000) {
                LinkToast.makeText(Utils.getTopActivity(), R.string.again_exist_app).show();
                mLastBackKeyDownTick = tick;
            } else {
                Utils.clearAllActivity();
            }
        } else {
            Utils.getTopActivity().finish();
        }
    }
}
