/*
 * A ListView adapter over a list of IoTSmart.Country entries, each drawn as a plain TextView. A
 * row shows the country's letter above its name when its letter differs from the row before.
 * getPositionForLetter finds the first row with a given letter, for jumping to that section.
 */
package com.zallalix.sthome.page.adapter.country;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.IoTSmart;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the country list: each country's name, the first of each letter headed by that letter.
 */
public class CountryListAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Starts empty, so getCount is 0 before setList is called.
     */
    private List<IoTSmart.Country> mList = new ArrayList<>();

    public CountryListAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<IoTSmart.Country> list) {
        // A null list becomes an empty one. Any other list is kept by reference, so changes made
        // to it later by the caller show up after the next notify.
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * The first row of the letter, or -1 when no country starts with it.
     */
    public int getPositionForLetter(String letter) {
        for (int i = 0; i < mList.size(); i++) {
            // The scan returns the first exact match, so for letters "A", "A", "B" and letter "B"
            // it returns 2. The letter passed in must not be null.
            if (letter.equals(mList.get(i).letter)) return i;
        }
        return -1;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public IoTSmart.Country getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a country when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; anything else is replaced with a
        // new one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // These values are raw pixels, not dp, so the spacing changes with screen density.
        row.setPadding(32, 24, 32, 24);
        IoTSmart.Country country = getItem(position);
        // A heading appears where the letter changes. For rows A Albania, A Algeria, B Belgium,
        // row 0 shows "A" above Albania, row 1 shows Algeria alone, and row 2 shows "B" above
        // Belgium. This relies on the list being grouped by letter, and each country's letter must
        // not be null.
        boolean head = position == 0 || !country.letter.equals(getItem(position - 1).letter);
        row.setText(head ? country.letter + "\n" + country.areaName : country.areaName);
        return row;
    }
}
