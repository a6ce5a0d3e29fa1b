/*
 * Holds data-binding state for a screen that locates or lets the user pick a region: title and
 * header text, list scroll position, and flags for location success, selection success and
 * location failure with its message. The constructor sets the starting flags, and a CountryRequest
 * is exposed for callers to load data.
 */
package com.zallalix.sthome.vm.country;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.zallalix.sthome.model.request.CountryRequest;

public class CountryViewModel extends ViewModel {

    public final ObservableInt interval = new ObservableInt();
    public final ObservableInt titleType = new ObservableInt();
    public final ObservableField<String> titleMessage = new ObservableField<>();
    public final ObservableField<String> headMessage = new ObservableField<>();
    /**
     * List scroll position
     **/
    public final ObservableInt selection = new ObservableInt();
    /**
     * Successful location
     **/
    public final ObservableBoolean successLocate = new ObservableBoolean();
    /**
     * Select area successfully
     **/
    public final ObservableBoolean successSelect = new ObservableBoolean();
    /**
     * Positioning failed
     **/
    public final ObservableBoolean failLocate = new ObservableBoolean();
    /**
     * Location failure tip
     **/
    public final ObservableField<String> failLocateMsg = new ObservableField<>();
    public CountryRequest countryRequest = new CountryRequest();

    /**
     * Starts with successLocate true while successSelect and failLocate are false, so the located
     * state shows first. interval and titleType are set to 0, which ObservableInt already holds by
     * default.
     */
    public CountryViewModel() {
        interval.set(0);
        successLocate.set(true);
        successSelect.set(false);
        failLocate.set(false);
        titleType.set(0);
    }
}
