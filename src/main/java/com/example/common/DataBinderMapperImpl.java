/*
 * Creates binding objects for four layouts and maps layout tags to layout resource ids.
 * getDataBinder first turns a resource id into a private code 1–4 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal the matching
 * "layout/<name>_0" string before constructing that layout's binding. getLayoutId goes the other
 * way, from tag to resource id, through InnerLayoutIdLookup. Both lookups are filled in static
 * initializers and only read afterwards. Unknown ids yield null or 0.
 */
package com.example.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.common.databinding.DialogLoadingBindingImpl;
import com.example.common.databinding.DialogSelectTimeBindingImpl;
import com.example.common.databinding.LayoutFloatLogcatBindingImpl;
import com.example.common.databinding.LayoutTickLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean "not
   * one of these layouts".
   */
  private static final int LAYOUT_DIALOGLOADING = 1;

  private static final int LAYOUT_DIALOGSELECTTIME = 2;

  private static final int LAYOUT_LAYOUTFLOATLOGCAT = 3;

  private static final int LAYOUT_LAYOUTTICKLOADING = 4;

  /**
   * Capacity 4 matches the four puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.common.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.common.R.layout.dialog_select_time, LAYOUT_DIALOGSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.common.R.layout.layout_float_logcat, LAYOUT_LAYOUTFLOATLOGCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.common.R.layout.layout_tick_loading, LAYOUT_LAYOUTTICKLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: dialog_select_time's resource id yields 2 and reaches that case, while an unlisted
    // id yields 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException. A tag that does not match its layout throws
      // IllegalArgumentException naming the layout, so a view is never bound with the wrong
      // binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTIME: {
          if ("layout/dialog_select_time_0".equals(tag)) {
            return new DialogSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOATLOGCAT: {
          if ("layout/layout_float_logcat_0".equals(tag)) {
            return new LayoutFloatLogcatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_logcat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKLOADING: {
          if ("layout/layout_tick_loading_0".equals(tag)) {
            return new LayoutTickLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tick_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the four layouts appears in this switch, so a known id throws only when the first
    // view has no tag and otherwise returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 instead of throwing, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id except 0, because InnerBrLookup holds only the _all entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the data binding library's base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder is initialized on first access to its sKeys, so each map is built lazily
   * rather than when this class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_loading_0", com.example.common.R.layout.dialog_loading);
      sKeys.put("layout/dialog_select_time_0", com.example.common.R.layout.dialog_select_time);
      sKeys.put("layout/layout_float_logcat_0", com.example.common.R.layout.layout_float_logcat);
      sKeys.put("layout/layout_tick_loading_0", com.example.common.R.layout.layout_tick_loading);
    }
  }
}
