// Stand-in for the OpenAccount letter index bar; the app's own bar (OASiderBar) draws and reports
// the letters through this listener.
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SiderBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public SiderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
