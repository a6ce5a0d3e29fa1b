// Stand-in for the OpenAccount page that sets the password of a new mobile account. Its layout
// holds an InputBox with id password and a Button with id next. A non-empty password completes
// the registration and signs in.
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBox;

public abstract class RegisterFillPasswordActivity extends OpenAccountBaseActivity {

    protected InputBox passwordInputBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passwordInputBox = find("password");
        enableNextWhenFilled(passwordInputBox);
        next.setOnClickListener(v -> resetPassword());
    }

    protected void resetPassword() {
        if (text(passwordInputBox).isEmpty()) {
            return;
        }
        complete(new OpenAccountSession(getIntent().getStringExtra(RegisterActivity.EXTRA_MOBILE), null));
        setResult(RESULT_OK);
        finish();
    }
}
