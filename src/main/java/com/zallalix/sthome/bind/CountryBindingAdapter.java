/*
 * Static helpers for the country list screen that set up its title bar, an alphabet side bar and
 * the list view. Each forwards its arguments to the view.
 */
package com.zallalix.sthome.bind;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.sdk.android.openaccount.ui.widget.SiderBar;
import com.zallalix.sthome.page.adapter.country.CountryListAdapter;
import com.zallalix.sthome.widget.country.OASiderBar;
import com.zallalix.sthome.widget.country.OATitleBar;

/**
 * 国家列表的 BindingAdapter
 */
public class CountryBindingAdapter {

    public static void setTitleBar(OATitleBar oaTitleBar, int showType, String titleDesc, View.OnClickListener backClick) {
        oaTitleBar.setType(showType);
        oaTitleBar.setTitle(titleDesc);
        oaTitleBar.setBackClickListener(backClick);
    }

    public static void setInterval(OASiderBar oaSiderBar, int interval) {
        oaSiderBar.setInterval(interval);
    }

    public static void setLetterChangedListener(OASiderBar oaSiderBar, SiderBar.OnTouchingLetterChangedListener changedListener) {
       oaSiderBar.setOnTouchingLetterChangedListener(changedListener);
    }

    public static void setSelection(ListView listView, int position, CountryListAdapter adapter, AdapterView.OnItemClickListener onItemClickListener) {
        listView.setAdapter(adapter);
        // Setting a new adapter resets the list's position, so the selection is applied after
        // setAdapter; in the other order it would be lost.
        listView.setSelection(position);
        listView.setOnItemClickListener(onItemClickListener);
    }

}
