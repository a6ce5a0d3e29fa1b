/*
 * Inflates a title bar layout into itself and wires four children: a back button, the title, a
 * right-hand text and a right-hand icon. The tbv_ attributes set the title and decide which
 * right-hand controls show. The text shows only when its attribute string is present, and the icon
 * only when a non-zero resource id is given. Clicks go to listener fields that setters may fill at
 * any time. The right-hand clicks do nothing while their listener is null, and back falls back to
 * finishing the hosting Activity.
 */
package com.example.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.common.R;

/**
 * A page's title bar: back on the left, the title in the middle, and an optional text or icon
 * action on the right. Back finishes the page unless a back listener is set.
 */
public class TopBarView extends RelativeLayout {

    private final TextView mTitle;
    private final TextView mRightText;
    private final ImageView mRightIcon;
    private OnTopBarClickBack mClickBack;
    private OnTopBarClickRightText mClickRightText;
    private OnTopBarClickRightIcon mClickRightIcon;

    public interface OnTopBarClickBack {
        void onFinish();
    }

    public interface OnTopBarClickRightText {
        void onClick();
    }

    public interface OnTopBarClickRightIcon {
        void onClick();
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_top_bar, this);
        mTitle = findViewById(R.id.top_bar_title);
        mRightText = findViewById(R.id.top_bar_right_text);
        mRightIcon = findViewById(R.id.top_bar_right_icon);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
        mTitle.setText(a.getString(R.styleable.TopBarView_tbv_title));
        String rightText = a.getString(R.styleable.TopBarView_tbv_right_text);
        mRightText.setText(rightText);
        // A missing tbv_right_text attribute yields null, which hides the text view.
        setRightTextVisibility(rightText != null);
        // 0 is the default when tbv_right_icon is absent, and 0 is never a valid resource id, so
        // it also means "no icon".
        int rightIcon = a.getResourceId(R.styleable.TopBarView_tbv_right_icon, 0);
        if (rightIcon != 0) {
            mRightIcon.setImageResource(rightIcon);
        }
        setRightIconVisibility(rightIcon != 0);
        a.recycle();

        // Each listener reads its field at click time, so a setter called after construction still
        // takes effect.
        findViewById(R.id.top_bar_back).setOnClickListener(v -> {
            // A set back listener replaces finishing entirely. When none is set and the context is
            // not an Activity, back does nothing.
            if (mClickBack != null) {
                mClickBack.onFinish();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        mRightText.setOnClickListener(v -> {
            if (mClickRightText != null) mClickRightText.onClick();
        });
        mRightIcon.setOnClickListener(v -> {
            if (mClickRightIcon != null) mClickRightIcon.onClick();
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }

    /**
     * This only toggles visibility; setRightText does not show a hidden text view.
     */
    public void setRightTextVisibility(boolean visible) {
        mRightText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightIconVisibility(boolean visible) {
        mRightIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setClickBack(OnTopBarClickBack clickBack) {
        mClickBack = clickBack;
    }

    public void setClickRightText(OnTopBarClickRightText clickRightText) {
        mClickRightText = clickRightText;
    }

    public void setClickRightIcon(OnTopBarClickRightIcon clickRightIcon) {
        mClickRightIcon = clickRightIcon;
    }
}
