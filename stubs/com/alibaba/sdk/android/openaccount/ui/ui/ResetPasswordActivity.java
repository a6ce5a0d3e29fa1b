// Stand-in for the OpenAccount mobile password-reset page. Its layout holds an InputBox with id
// mobile, an SmsCodeInputBox with id sms_code, an InputBox with id password and a Button with id
// next. With the code that the send button gave and a new password, next completes the reset and
// signs in with the mobile number.
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBox;
import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;

public abstract class ResetPasswordActivity extends OpenAccountBaseActivity {

    protected InputBox mobileInputBox;
    protected SmsCodeInputBox smsCodeInputBox;
    protected InputBox passwordInputBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobileInputBox = find("mobile");
        smsCodeInputBox = find("sms_code");
        passwordInputBox = find("password");
        enableNextWhenFilled(mobileInputBox, smsCodeInputBox, passwordInputBox);
        smsCodeInputBox.getSend().setOnClickListener(v -> sendCode());
        next.setOnClickListener(v -> {
            if (checkCode(smsCodeInputBox)) {
                complete(new OpenAccountSession(text(mobileInputBox), null));
                finish();
            }
        });
    }
}
