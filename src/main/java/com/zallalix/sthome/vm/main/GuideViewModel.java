package com.zallalix.sthome.vm.main;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

/**
 * Three guide pages. Only the first is marked current at start.
 */
public class GuideViewModel extends BaseModel {

    public final ObservableField<List<View>> viewList = new ObservableField<>();

    public final ObservableBoolean onPage1 = new ObservableBoolean(),
            onPage2 = new ObservableBoolean(),
            onPage3 = new ObservableBoolean();

    public GuideViewModel() {
        onPage1.set(true);
        onPage2.set(false);
        onPage3.set(false);
    }
}
