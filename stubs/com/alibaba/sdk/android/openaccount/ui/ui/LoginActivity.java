// Stand-in for the OpenAccount password sign-in page. Its layout (getLayoutName) holds InputBox
// views with ids login_id and password, and a Button with id next. Any non-empty account and
// password sign in: an account with "@" as an email, otherwise as a mobile number. As the SDK's
// login history does, the box starts with the last account that signed in.
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBox;

public abstract class LoginActivity extends OpenAccountBaseActivity {

    private static final String HISTORY = "openaccount_login_id";
    protected InputBox loginIdEdit;
    protected InputBox passwordEdit;
    protected TextView registerTV;
    protected TextView resetPasswordTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginIdEdit = find("login_id");
        passwordEdit = find("password");
        loginIdEdit.getEditText().setText(getSharedPreferences(HISTORY, MODE_PRIVATE).getString(HISTORY, ""));
        enableNextWhenFilled(loginIdEdit, passwordEdit);
        next.setOnClickListener(this::login);
    }

    protected void login(View view) {
        String account = text(loginIdEdit);
        String password = text(passwordEdit);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account.isEmpty() || password.isEmpty()) {
                onPwdLoginFail(400, "Enter the account and the password");
            } else {
                boolean email = account.contains("@");
                getLoginCallback().onSuccess(new OpenAccountSession(email ? null : account, email ? account : null));
            }
        });
    }

    /** Signs in with the session, tells whoever opened this page, and closes it. */
    protected LoginCallback getLoginCallback() {
        return new LoginCallback() {
            @Override
            public void onSuccess(OpenAccountSession session) {
                OpenAccountSDK.session = session;
                getSharedPreferences(HISTORY, MODE_PRIVATE).edit().putString(HISTORY, session.getEmail() != null ? session.getEmail() : session.getMobile()).apply();
                LoginCallback callback = OpenAccountSDK.loginCallback;
                OpenAccountSDK.loginCallback = null;
                if (callback != null) {
                    callback.onSuccess(session);
                }
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                onPwdLoginFail(code, msg);
            }
        };
    }

    protected void finishWithoutCallback() {
        finish();
    }

    protected void onPwdLoginFail(int code, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
