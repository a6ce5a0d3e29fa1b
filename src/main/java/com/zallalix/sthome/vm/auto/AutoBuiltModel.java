/*
 * Holds the bound state of a two-page builder: the page index, the condition text chosen on the
 * first page, whether a back control shows, and one color resource id per step marker. setNextStep
 * and setPreviousStep are the only transitions, and each sets all of these values together. The
 * markers therefore stay opposite, with the current step on device_normal and the other on
 * device_off_line.
 */
package com.zallalix.sthome.vm.auto;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zallalix.sthome.vm.base.BaseModel;
import com.lorletec.flinter.R;

import java.util.List;

public class AutoBuiltModel extends BaseModel {

    public final ObservableInt initNoticeTab = new ObservableInt();
    public final ObservableInt pageCurrentItem = new ObservableInt();
    public final ObservableInt stepOneColor = new ObservableInt();
    public final ObservableInt stepTwoColor = new ObservableInt();
    public final ObservableBoolean previousVisible = new ObservableBoolean();
    public final ObservableField<String> conditionText = new ObservableField<>();
    public final ObservableField<List<String>> conditionList = new ObservableField<>();
    public final ObservableField<List<String>> taskList = new ObservableField<>();

    public AutoBuiltModel() {
        this.initNoticeTab.set(R.id.auto_built_pager);
        this.pageCurrentItem.set(0);
        this.stepOneColor.set(R.color.device_normal);
        this.stepTwoColor.set(com.example.common.R.color.device_off_line);
    }

    public void setNextStep(String message) {
        this.pageCurrentItem.set(1);
        this.conditionText.set(message);
        this.previousVisible.set(true);
        this.stepOneColor.set(com.example.common.R.color.device_off_line);
        this.stepTwoColor.set(R.color.device_normal);
    }

    /**
     * Restores the constructor's page and colors, and also empties conditionText and hides the
     * back control, undoing every field that setNextStep changed.
     */
    public void setPreviousStep() {
        this.pageCurrentItem.set(0);
        this.conditionText.set("");
        this.previousVisible.set(false);
        this.stepOneColor.set(R.color.device_normal);
        this.stepTwoColor.set(com.example.common.R.color.device_off_line);
    }
}
