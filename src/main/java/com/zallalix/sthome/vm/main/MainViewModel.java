/*
 * Holds the main screen's drawer and bottom navigation state. The constructor allows the drawer,
 * starts it closed, requests bottom navigation setup and selects item 0 for both page and
 * navigation. It uses setValue, so the values exist as soon as the model is built, which requires
 * building it on the main thread.
 */
package com.zallalix.sthome.vm.main;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {

    public final ObservableBoolean isDrawerOpened = new ObservableBoolean();
    public final MutableLiveData<Boolean> openDrawer = new MutableLiveData<>();
    public final MutableLiveData<Boolean> allowDrawerOpen = new MutableLiveData<>();
    public final ObservableBoolean initBottomNavigation = new ObservableBoolean();
    public final ObservableInt pageCurrentItem = new ObservableInt(), navigationItemSelected = new ObservableInt();

    public MainViewModel() {
        allowDrawerOpen.setValue(true);
        openDrawer.setValue(false);
        initBottomNavigation.set(true);
        pageCurrentItem.set(0);
        navigationItemSelected.set(0);
    }

}
