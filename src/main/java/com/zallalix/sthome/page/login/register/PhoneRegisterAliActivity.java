/*
 * Adapts the SDK's phone registration screen. It also points the SDK's mobile flow at
 * PhoneRegisterPwdActivity for the password step. Input is limited to a six-character numeric code
 * and an eleven-character mobile number. As with email registration, the send-code button is
 * enabled only while the mobile field is non-empty. The mail link switches to email registration
 * through LoginProxy, and the statement links open StatementActivity.
 */
package com.zallalix.sthome.page.login.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.alibaba.sdk.android.openaccount.ui.ui.RegisterActivity;
import com.example.common.R;
import com.example.common.base.CommonId;
import com.example.common.view.listener.TextChangedListener;
import com.zallalix.sthome.page.main.StatementActivity;
import com.zallalix.sthome.utils.AppUtil;
import com.zallalix.sthome.utils.proxy.LoginProxy;

public class PhoneRegisterAliActivity extends RegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This static SDK setting stays in effect for later mobile registration flows in the
        // process, not just this screen.
        OpenAccountUIConfigs.MobileRegisterFlow.registerFillPasswordActivityClazz = PhoneRegisterPwdActivity.class;
        mToolBar.setVisibility(View.GONE);
        smsCodeInputBox.setSendText("get_code");
        smsCodeInputBox.getSend().setEnabled(false);
        smsCodeInputBox.getSend().setText(getString(R.string.get_code));
        smsCodeInputBox.getSend().setTextColor(ContextCompat.getColor(this, R.color.main_color_empty));
        // setFilters replaces any filters already on the field with this single length limit.
        smsCodeInputBox.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        smsCodeInputBox.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Eleven characters caps the mobile field; pasted longer text is cut to this length by the
        // filter.
        mobileInputBox.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mobileInputBox.setSupportForeignMobile(this, null, false);
        initListener();
    }

    private void initListener() {
        findViewById(com.lorletec.flinter.R.id.iv_register_back).setOnClickListener(v -> {
            AppUtil.hideSoftKeyboard(PhoneRegisterAliActivity.this);
            finish();
        });
        findViewById(com.lorletec.flinter.R.id.tv_register_mail).setOnClickListener(v -> {
            LoginProxy.getInstance().onRegisterEmail(this);
            // Finishing here removes the phone screen from the back stack, so leaving the email
            // screen does not return to it.
            finish();
        });
        findViewById(com.lorletec.flinter.R.id.tv_privacy_agree).setOnClickListener(v -> {
            onSkipToStatement(false);
        });
        findViewById(com.lorletec.flinter.R.id.tv_agreement).setOnClickListener(v -> {
            onSkipToStatement(true);
        });
        mobileInputBox.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any character enables the send button; no number format is checked here.
                boolean enable = s.toString().length() != 0;
                smsCodeInputBox.getSend().setTextColor(ContextCompat.getColor(PhoneRegisterAliActivity.this, enable ? com.lorletec.flinter.R.color.main_color : R.color.main_color_empty));
                smsCodeInputBox.getSend().setEnabled(enable);
            }
        });
    }


    /**
     * The boolean extra is true for the agreement link and false for the privacy link.
     */
    private void onSkipToStatement(boolean isAgreement) {
        Intent intent = new Intent(this, StatementActivity.class);
        intent.putExtra(CommonId.KEY_AGREEMENT, isAgreement);
        startActivity(intent);
    }

    @Override
    protected String getLayoutName() {
        return "activity_register_phone";
    }
}
