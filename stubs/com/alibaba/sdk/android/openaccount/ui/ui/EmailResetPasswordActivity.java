// Stand-in for the OpenAccount email password-reset page. Its layout holds an InputBox with id
// email, an SmsCodeInputBox with id email_code, an InputBox with id password and a Button with id
// next. The send button "mails" a code (onEmailSent); next with that code and a new password
// completes the reset and signs in with the address.
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBox;
import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;

public abstract class EmailResetPasswordActivity extends OpenAccountBaseActivity {

    protected InputBox mailInputBox;
    protected SmsCodeInputBox emailCodeInputBox;
    protected InputBox passwordInputBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mailInputBox = find("email");
        emailCodeInputBox = find("email_code");
        passwordInputBox = find("password");
        enableNextWhenFilled(mailInputBox, emailCodeInputBox, passwordInputBox);
        emailCodeInputBox.getSend().setOnClickListener(v -> {
            sendCode();
            if (OpenAccountSDK.flowCallback instanceof EmailResetPasswordCallback) {
                ((EmailResetPasswordCallback) OpenAccountSDK.flowCallback).onEmailSent(text(mailInputBox));
            }
        });
        next.setOnClickListener(v -> {
            if (checkCode(emailCodeInputBox)) {
                complete(new OpenAccountSession(null, text(mailInputBox)));
                finish();
            }
        });
    }
}
