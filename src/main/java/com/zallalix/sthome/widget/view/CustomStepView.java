package com.zallalix.sthome.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorletec.flinter.R;

/**
 * The three steps of gateway pairing: the gateway joins the network, the account binds it, it is
 * ready. A reached step is drawn in the link colour.
 */
public class CustomStepView extends LinearLayout {
    private final TextView[] mSteps = new TextView[3];

    public CustomStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] names = {R.string.config_step_network, R.string.config_step_bind, R.string.config_step_ready};
        for (int i = 0; i < mSteps.length; i++) {
            mSteps[i] = new TextView(context);
            mSteps[i].setText(names[i]);
            mSteps[i].setGravity(Gravity.CENTER);
            addView(mSteps[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setStep(1);
    }

    /** The gateway is on the network and being bound. */
    public void setStep1View() {
        setStep(2);
    }

    /** The gateway is bound. */
    public void setStep2View() {
        setStep(3);
    }

    private void setStep(int reached) {
        for (int i = 0; i < mSteps.length; i++) {
            mSteps[i].setTextColor(i < reached ? getContext().getColor(R.color.config_link) : Color.GRAY);
        }
    }
}
