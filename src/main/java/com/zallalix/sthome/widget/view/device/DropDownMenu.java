package com.zallalix.sthome.widget.view.device;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.page.adapter.device.DeviceTypeAdapter;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device page's type filter: a header with the chosen type and the device count, which opens
 * a grid of the types. The first entry stands for every type.
 */
public class DropDownMenu extends LinearLayout {

    private final TextView mHeader;
    private final RecyclerView mTypeList;
    private final DeviceTypeAdapter mAdapter;
    private OnSelectDeviceType mCallBack;
    private String mType, mNumber = "";

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mType = context.getString(R.string.all_device_types);
        mHeader = new TextView(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mHeader.setPadding(padding, padding, padding, padding);
        mHeader.setOnClickListener(v -> mTypeList.setVisibility(mTypeList.getVisibility() == VISIBLE ? GONE : VISIBLE));
        addView(mHeader, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mTypeList = new RecyclerView(context);
        mTypeList.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeList.setVisibility(GONE);
        mAdapter = new DeviceTypeAdapter(context, (viewId, item, position) -> onSelect(position, item));
        mAdapter.setPosition(0);
        mTypeList.setAdapter(mAdapter);
        addView(mTypeList, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        showHeader();
    }

    private void onSelect(int position, String item) {
        mAdapter.setPosition(position);
        mType = item;
        mTypeList.setVisibility(GONE);
        showHeader();
        if (mCallBack != null) {
            // null asks for every device.
            mCallBack.onSelect(position == 0 ? null : Collections.singletonList(item));
        }
    }

    private void showHeader() {
        mHeader.setText(mNumber.isEmpty() ? mType : mType + " (" + mNumber + ")");
    }

    public void setDeviceTypeCallBack(OnSelectDeviceType callBack) {
        mCallBack = callBack;
    }

    public void setDeviceTypes(List<String> types) {
        List<String> list = new ArrayList<>();
        list.add(getContext().getString(R.string.all_device_types));
        list.addAll(types);
        mAdapter.submitList(list);
    }

    public void setDeviceNumber(String number) {
        mNumber = number;
        showHeader();
    }

    public interface OnSelectDeviceType {
        void onSelect(List<String> types);
    }
}
