/*
 * Reuses the OpenAccount mobile reset screen with the app's own layout, named by getLayoutName,
 * and adjusts the inherited views after the parent's onCreate. The toolbar is hidden in favour of
 * the layout's back arrow, which hides the keyboard before finishing.
 */
package com.zallalix.sthome.page.login.reset;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.alibaba.sdk.android.openaccount.ui.ui.ResetPasswordActivity;
import com.zallalix.sthome.utils.AppUtil;

/**
 * Forgotten password by mobile number: the OpenAccount reset page with the app's layout.
 */
public class PhoneResetAliActivity extends ResetPasswordActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBar.setVisibility(View.GONE);
        smsCodeInputBox.setSendText("get_code");
        // Input caps: 11 characters for the mobile number, 6 for the SMS code and 20 for the new
        // password.
        mobileInputBox.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        smsCodeInputBox.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        passwordInputBox.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        findViewById(com.lorletec.flinter.R.id.iv_reset_back).setOnClickListener(v -> {
            AppUtil.hideSoftKeyboard(this);
            finish();
        });
    }

    @Override
    protected String getLayoutName() {
        return "activity_reset_phone";
    }
}
