/*
 * Sets itself up as a centred, spaced numeric password field capped at six characters and watches
 * every edit. Any edit that leaves exactly six characters sends the text to the listener.
 * onClearPassword empties the field; the watcher then sees length 0 and sends nothing.
 */
package com.zallalix.sthome.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry for a lock's six-digit password. The listener gets the password once all six digits are
 * in.
 */
public class UnlockPasswordView extends AppCompatEditText {

    private static final int LENGTH = 6;
    private OnPasswordListener mListener;

    public UnlockPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces any filters set earlier, such as a maxLength from XML. The length
        // filter drops input past six, so typing can only ever reach exactly six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on each edit that ends at six characters, so deleting the last digit
                // and typing it again reports once more. setText with a six-digit string also
                // reports.
                if (s.length() == LENGTH && mListener != null) {
                    mListener.onListenerPasswordResult(s.toString());
                }
            }
        });
    }

    public void setOnPasswordListener(OnPasswordListener listener) {
        mListener = listener;
    }

    public void onClearPassword() {
        setText("");
    }

    public interface OnPasswordListener {
        void onListenerPasswordResult(String password);
    }
}
