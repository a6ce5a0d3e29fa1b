// Stand-in for the OpenAccount email registration page. Its layout holds an InputBox with id email,
// an SmsCodeInputBox with id email_code and a Button with id next. The send button "mails" a code
// (onEmailSent); next with that code completes the registration and signs in.
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailRegisterCallback;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBox;
import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;

public abstract class EmailRegisterActivity extends OpenAccountBaseActivity {

    protected InputBox mailInputBox;
    protected SmsCodeInputBox emailCodeInputBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mailInputBox = find("email");
        emailCodeInputBox = find("email_code");
        enableNextWhenFilled(mailInputBox, emailCodeInputBox);
        emailCodeInputBox.getSend().setOnClickListener(v -> {
            sendCode();
            if (OpenAccountSDK.flowCallback instanceof EmailRegisterCallback) {
                ((EmailRegisterCallback) OpenAccountSDK.flowCallback).onEmailSent(text(mailInputBox));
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
