/*
 * Wraps an EditText and a right-side button inflated from item_edit_code and configures them from
 * XML attributes. The right_icon attribute fixes the button's role at construction: 0 switches
 * between visible and masked text, 1 clears the input, and other values leave it with no
 * background and no action. After each change, text edits are passed on to an optional
 * TextChangedListener.
 */
package com.example.common.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.common.R;
import com.example.common.view.listener.TextChangedListener;

/**
 * 自定义登陆密码编辑框
 */
public class CustomCodeEdit extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * Optional; while it is null, edits are not reported.
     */
    private TextChangedListener mListener;
    /**
     * True means the text is shown in plain form. It starts from code_can_see (default true) and
     * is toggled by the button only when mRightIconType is 0.
     */
    private boolean mFlagForEyes;
    private final ImageView mRightBtn;
    private final EditText mCodeEdit;
    /**
     * Button role read from right_icon (default 0); it cannot change after construction.
     */
    private final int mRightIconType;


    public CustomCodeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_edit_code, this, true);
        mCodeEdit = findViewById(R.id.et_phone);
        mCodeEdit.setTypeface(Typeface.DEFAULT);
        mCodeEdit.setCursorVisible(true);
        mRightBtn = findViewById(R.id.arrow);
        mRightBtn.setOnClickListener(this);
        mCodeEdit.addTextChangedListener(this);

        // Attributes are read after the child views are found, because setHintText and
        // showRightIcon write into them. recycle then releases the TypedArray once its values are
        // copied out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomCodeEdit);
        mFlagForEyes = typedArray.getBoolean(R.styleable.CustomCodeEdit_code_can_see, true);
        setHintText(typedArray.getString(R.styleable.CustomCodeEdit_hint_text));
        mRightIconType = typedArray.getInt(R.styleable.CustomCodeEdit_right_icon, 0);
        showRightIcon();
        typedArray.recycle();

    }

    /**
     * 显示右侧按键样式
     */
    private void showRightIcon() {
        if (mRightIconType == 0) {
            setCodeShow(CustomCodeEdit.this.mFlagForEyes);
        } else if (mRightIconType == 1) {
            mRightBtn.setBackgroundResource(R.drawable.icon_delete_sel);
        }
    }

    /**
     * 设置是否显示密码
     */
    private void setCodeShow(boolean flagForEyes) {
        if (flagForEyes) {
            // HideReturnsTransformationMethod shows the characters as typed, while the else branch
            // masks them.
            mCodeEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Moves the cursor to the length of the trimmed text; for "ab  " that is index 2,
            // before the trailing spaces.
            mCodeEdit.setSelection(mCodeEdit.getText().toString().trim().length());
            mRightBtn.setBackgroundResource(R.mipmap.show);
        } else {
            mCodeEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mCodeEdit.setSelection(mCodeEdit.getText().toString().trim().length());
            mRightBtn.setBackgroundResource(R.mipmap.hide);
        }
    }

    /**
     * 设置输入框默认提示内容
     */
    private void setHintText(String hintText) {
        getCodeEdit().setHint(hintText);
    }

    public EditText getCodeEdit() {
        return mCodeEdit;
    }

    public String getInputString() {
        return mCodeEdit.getText().toString();
    }

    public void setInputString(String content) {
        mCodeEdit.setText(content);
    }

    /**
     * 设置文本变换监听
     */
    public void setTextChangedListener(TextChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped before it is applied, so the masking and the icon keep matching
        // mFlagForEyes.
        if (v.getId() == R.id.arrow) {
            if (mRightIconType == 0) {
                mFlagForEyes = !mFlagForEyes;
                setCodeShow(mFlagForEyes);
            } else if (mRightIconType == 1) {
                // Clearing the text also triggers afterTextChanged, so the listener sees the empty
                // input.
                mCodeEdit.setText("");
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged is passed on; the other two TextWatcher callbacks do nothing.
        if (mListener != null)
            mListener.afterTextChanged(s);
    }
}
