/*
 * Holds state for a device network-configuration screen: a two-entry title list read from string
 * resources, a toast message, timeout and failure flags, and a MonitorRequest. onRefreshView moves
 * the model into its failed state in one call.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.example.common.R;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.model.request.MonitorRequest;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.ArrayList;

public class MonitorConfigModel extends BaseModel {
    public final ObservableField<String> toastMessage = new ObservableField<>();
    public final ObservableField<String> configTitle = new ObservableField<>();
    public final ObservableBoolean isTimeOut = new ObservableBoolean();
    public final ObservableBoolean resultFail = new ObservableBoolean();
    public final ObservableField<ArrayList<String>> mTitleList = new ObservableField<>();

    public MonitorRequest request = new MonitorRequest();

    /**
     * Both titles are resolved once here through App.getInstance() and stored as plain strings, so
     * a later locale change does not update them; list order follows the two add calls.
     */
    public MonitorConfigModel() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(App.getInstance().getString(R.string.esptouch_is_configuring));
        strings.add(App.getInstance().getString(R.string.is_config));
        mTitleList.set(strings);
        isTimeOut.set(false);
    }

    /**
     * Sets the message and raises resultFail and isTimeOut together; no method in this class
     * clears resultFail again.
     */
    public void onRefreshView(String message) {
        toastMessage.set(message);
        resultFail.set(true);
        isTimeOut.set(true);
    }
}
