// Stand-in for the OpenAccount verification-code box: an input box with a send button.
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.alibaba.sdk.android.openaccount.util.ResourceUtils;

public class SmsCodeInputBox extends InputBox {

    private final Button send;

    public SmsCodeInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        send = new Button(context);
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public Button getSend() {
        return send;
    }

    /** name is the name of a string resource of the app. */
    public void setSendText(String name) {
        int id = ResourceUtils.getIdentifier(getContext(), "string", name);
        if (id != 0) {
            send.setText(id);
        }
    }
}
