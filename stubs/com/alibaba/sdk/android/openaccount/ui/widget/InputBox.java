// Stand-in for the OpenAccount input boxes (login id, password, mobile, email): a row holding one
// EditText, which takes android:hint and android:inputType from the layout.
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputBox extends LinearLayout {

    private final EditText editText;

    public InputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        editText.setHint(a.getText(0));
        editText.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        a.recycle();
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public EditText getEditText() {
        return editText;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /** No earlier login ids are kept, so there is no history list to filter. */
    public void updateHistoryView(String text) {
    }

    /** Foreign numbers would add a country-code picker; the app turns them off. */
    public void setSupportForeignMobile(Activity activity, String countryCode, boolean support) {
    }
}
