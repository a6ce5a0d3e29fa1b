// Stand-in for the OpenAccount click listener that drops repeated clicks within a second.
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.os.SystemClock;
import android.view.View;

public abstract class NonMultiClickListener implements View.OnClickListener {

    private long lastClick = -1000;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < 1000) {
            return;
        }
        lastClick = now;
        onMonMultiClick(view);
    }

    public abstract void onMonMultiClick(View view);
}
