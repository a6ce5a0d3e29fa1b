/*
 * Builds both children in code: a "<" text at the start edge at full height, and a title centred
 * in the frame. setType switches the back text between VISIBLE and GONE. setTitle sets the title
 * text. setBackClickListener attaches only to the back text, so a tap on the title does nothing
 * here.
 */
package com.zallalix.sthome.widget.country;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar of the country list: a back control and a centred title. Type 0 shows the back
 * control; any other type hides it.
 */
public class OATitleBar extends FrameLayout {

    private final TextView mBack, mTitle;

    public OATitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBack = new TextView(context);
        mBack.setText("<");
        mBack.setTextSize(20);
        // Padding is in raw pixels, not dp.
        mBack.setPadding(32, 0, 32, 0);
        mBack.setGravity(Gravity.CENTER);
        addView(mBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(18);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setType(int type) {
        // GONE takes the back text out of layout, but the title stays centred because its frame
        // gravity does not depend on it.
        mBack.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setBackClickListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }
}
