/*
 * Builds one settings row by inflating its layout into itself and filling it from the si_ XML
 * attributes. Those set the title and detail text, show the arrow unless si_show_arrow is false,
 * and hide the check box unless si_show_check is true. After construction, callers change the
 * detail text, arrow, check state and new mark through setters, each of which touches a single
 * child view. The check box itself is handed out for callers that need to listen to it.
 */
package com.example.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.common.R;

/**
 * A row of a settings page: a title, a "new" mark, a detail text on the right and either an arrow
 * or a check box.
 */
public class SettingItem extends LinearLayout {

    private final TextView mDetail;
    private final ImageView mArrow;
    private final CheckBox mCheckBox;
    private final View mNewUpdate;

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_setting_item, this);
        TextView title = findViewById(R.id.setting_item_title);
        mDetail = findViewById(R.id.setting_item_detail);
        mArrow = findViewById(R.id.setting_item_arrow);
        mCheckBox = findViewById(R.id.setting_item_check);
        mNewUpdate = findViewById(R.id.setting_item_new);

        // Attributes are read only after the children are found, because setShowArrow writes to
        // mArrow. recycle returns the TypedArray once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        title.setText(a.getString(R.styleable.SettingItem_si_title));
        mDetail.setText(a.getString(R.styleable.SettingItem_si_detail));
        setShowArrow(a.getBoolean(R.styleable.SettingItem_si_show_arrow, true));
        // The check box visibility is set only here; this class has no setter for it, so callers
        // reach it through getCheckBox.
        mCheckBox.setVisibility(a.getBoolean(R.styleable.SettingItem_si_show_check, false) ? VISIBLE : GONE);
        a.recycle();
    }

    public void setDetailText(String text) {
        mDetail.setText(text);
    }

    public void setShowArrow(boolean show) {
        mArrow.setVisibility(show ? VISIBLE : GONE);
    }

    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    public void setNewUpdateVisibility(boolean visible) {
        mNewUpdate.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The control on the right of the row: the check box.
     */
    public View getCheckedView() {
        // Returns the same object as getCheckBox, typed as a plain View.
        return mCheckBox;
    }

    public CheckBox getCheckBox() {
        return mCheckBox;
    }
}
