/*
 * Exposes the history screen's chart web view, tab strip and view pager as public fields. It also
 * holds four bindable variables: a view model, a history adapter, a tab-selected listener and a
 * click proxy. The getters return the stored fields, and the generated subclass implements the
 * setters so that each change is flagged and rebound.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter;
import com.zallalix.sthome.page.device.subDevice.humiture.CO2HistoryActivity;
import com.zallalix.sthome.vm.device.sub.humiture.CO2HistoryModel;

public abstract class ActivityCo2HistoryBinding extends ViewDataBinding {
  /**
   * The implementation prepares this view for charts on a full rebind and draws each non-null
   * chart script from the model into it.
   */
  @NonNull
  public final WebView co2HistoryChart;

  /**
   * Receives the model's initial tab index and the tab-selected listener.
   */
  @NonNull
  public final TabLayout co2HistoryTab;

  /**
   * Found by its layout id rather than a binding tag, and given no binding values by the
   * implementation.
   */
  @NonNull
  public final ViewPager co2HistoryViewPager;

  @Bindable
  protected CO2HistoryModel mVm;

  @Bindable
  protected DeviceHistoryAdapter mAdapter;

  /**
   * Passed to the tab strip whenever it changes or a full rebind runs.
   */
  @Bindable
  protected CO2HistoryActivity.TabSelectedListener mListener;

  /**
   * Read when a button is tapped, not during binding.
   */
  @Bindable
  protected CO2HistoryActivity.ClickProxy mClick;

  /**
   * The implementation takes the chart, tab strip and pager from mapped slots 2, 1 and 7.
   */
  protected ActivityCo2HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView co2HistoryChart,
      TabLayout co2HistoryTab,
      ViewPager co2HistoryViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.co2HistoryChart = co2HistoryChart;
    this.co2HistoryTab = co2HistoryTab;
    this.co2HistoryViewPager = co2HistoryViewPager;
  }

  public abstract void setVm(@Nullable CO2HistoryModel vm);

  @Nullable
  public CO2HistoryModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable DeviceHistoryAdapter adapter);

  @Nullable
  public DeviceHistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable CO2HistoryActivity.TabSelectedListener listener);

  @Nullable
  public CO2HistoryActivity.TabSelectedListener getListener() {
    return mListener;
  }

  public abstract void setClick(@Nullable CO2HistoryActivity.ClickProxy click);

  @Nullable
  public CO2HistoryActivity.ClickProxy getClick() {
    return mClick;
  }
}
