/*
 * Adapts the SDK's email registration screen. It hides the SDK toolbar and relabels the send-code
 * button with the app's own string. That button stays disabled and grey until the mail field holds
 * any text. The back arrow hides the keyboard and closes the screen. The privacy and agreement
 * links both open StatementActivity, differing only in a boolean extra.
 */
package com.zallalix.sthome.page.login.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.openaccount.ui.ui.EmailRegisterActivity;
import com.example.common.R;
import com.example.common.base.CommonId;
import com.example.common.view.listener.TextChangedListener;
import com.zallalix.sthome.page.main.StatementActivity;
import com.zallalix.sthome.utils.AppUtil;

public class EmailRegisterAliActivity extends EmailRegisterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBar.setVisibility(View.GONE);
        emailCodeInputBox.setSendText("get_code");
        emailCodeInputBox.getSend().setEnabled(false);
        // The visible label comes from the app's string resource and is set after setSendText.
        emailCodeInputBox.getSend().setText(getString(R.string.get_code));
        emailCodeInputBox.getSend().setTextColor(ContextCompat.getColor(this, R.color.main_color_empty));
        initListener();
    }

    private void initListener() {
        findViewById(com.lorletec.flinter.R.id.iv_register_mail_back).setOnClickListener(v -> {
            AppUtil.hideSoftKeyboard(EmailRegisterAliActivity.this);
            finish();
        });
        findViewById(com.lorletec.flinter.R.id.tv_privacy_agree).setOnClickListener(v -> {
            onSkipToStatement(false);
        });
        findViewById(com.lorletec.flinter.R.id.tv_agreement).setOnClickListener(v -> {
            onSkipToStatement(true);
        });
        mailInputBox.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked, not the address format. Typing "a" enables sending,
                // and deleting every character disables it again.
                boolean enable = s.toString().length() != 0;
                emailCodeInputBox.getSend().setTextColor(ContextCompat.getColor(EmailRegisterAliActivity.this, enable ? com.lorletec.flinter.R.color.main_color : R.color.main_color_empty));
                emailCodeInputBox.getSend().setEnabled(enable);
            }
        });
    }


    /**
     * The agreement link passes true and the privacy link passes false, so StatementActivity can
     * choose which text to show.
     */
    private void onSkipToStatement(boolean isAgreement) {
        Intent intent = new Intent(this, StatementActivity.class);
        intent.putExtra(CommonId.KEY_AGREEMENT, isAgreement);
        startActivity(intent);
    }

    @Override
    protected String getLayoutName() {
        return "activity_register_mail";
    }
}
