/*
 * Holds storage state: flags for SD card presence, overwrite and a total state, total and
 * remaining amounts as ints, and four display strings for total, remaining, video and picture
 * space. The ints and the strings are separate fields, and nothing in this class derives one from
 * the other.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zallalix.sthome.vm.base.BaseModel;

public class MonitorStorageModel extends BaseModel {
    public final ObservableBoolean hasSdCard = new ObservableBoolean();
    public final ObservableBoolean overWrite = new ObservableBoolean();
    public final ObservableBoolean totalState = new ObservableBoolean();

    public final ObservableInt total = new ObservableInt();
    public final ObservableInt remain = new ObservableInt();

    public final ObservableField<String> totalSpace = new ObservableField<>();
    public final ObservableField<String> remainSpace = new ObservableField<>();
    public final ObservableField<String> videoSpace = new ObservableField<>();
    public final ObservableField<String> pictureSpace = new ObservableField<>();
}
