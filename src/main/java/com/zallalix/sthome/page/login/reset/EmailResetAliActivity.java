/*
 * Reuses the OpenAccount e-mail reset screen with the app's own layout, named by getLayoutName,
 * and adjusts the inherited views after the parent's onCreate. The toolbar is hidden in favour of
 * the layout's back arrow, which hides the keyboard before finishing.
 */
package com.zallalix.sthome.page.login.reset;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.alibaba.sdk.android.openaccount.ui.ui.EmailResetPasswordActivity;
import com.zallalix.sthome.utils.AppUtil;

/**
 * Forgotten password by e-mail: the OpenAccount reset page with the app's layout.
 */
public class EmailResetAliActivity extends EmailResetPasswordActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBar.setVisibility(View.GONE);
        emailCodeInputBox.setSendText("get_code");
        // New passwords are capped at 20 characters.
        passwordInputBox.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        findViewById(com.lorletec.flinter.R.id.iv_reset_back).setOnClickListener(v -> {
            AppUtil.hideSoftKeyboard(this);
            finish();
        });
    }

    @Override
    protected String getLayoutName() {
        return "activity_reset_mail";
    }
}
