/*
 * Holds the download list in one bindable field; it extends ViewModel directly instead of
 * BaseModel.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zallalix.sthome.page.monitor.download.MonitorDownloadBean;

import java.util.List;

public class MonitorDownloadModel extends ViewModel {
    public final ObservableField<List<MonitorDownloadBean>> downloadList = new ObservableField<>();
}
