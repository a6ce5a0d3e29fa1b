/*
 * Replaces the SDK's password step of phone registration, which PhoneRegisterAliActivity registers
 * as that step. It hides the toolbar, caps the password at twenty characters, and relabels next
 * with the registration title. Next's click is routed through the SDK's network-checking listener
 * to the inherited resetPassword.
 */
package com.zallalix.sthome.page.login.register;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.alibaba.sdk.android.openaccount.ui.ui.RegisterFillPasswordActivity;
import com.alibaba.sdk.android.openaccount.ui.widget.NetworkCheckOnClickListener;
import com.example.common.R;
import com.zallalix.sthome.utils.AppUtil;

public class PhoneRegisterPwdActivity extends RegisterFillPasswordActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBar.setVisibility(View.GONE);
        passwordInputBox.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        next.setText(getText(R.string.phone_register_page_title));
        // A view keeps only one click listener, so this replaces any listener the superclass set
        // on next; afterCheck is this listener's hook.
        next.setOnClickListener(new NetworkCheckOnClickListener() {
            @Override
            public void afterCheck(View view) {
                AppUtil.hideSoftKeyboard(PhoneRegisterPwdActivity.this);
                resetPassword();
            }
        });
        // The custom back arrow hides the keyboard before finishing, since the SDK toolbar with
        // its own navigation is hidden.
        findViewById(com.lorletec.flinter.R.id.iv_register_pwd_back).setOnClickListener(v -> {
            AppUtil.hideSoftKeyboard(PhoneRegisterPwdActivity.this);
            finish();
        });
    }

    @Override
    protected String getLayoutName() {
        return "activity_register_phone_pwd";
    }
}
