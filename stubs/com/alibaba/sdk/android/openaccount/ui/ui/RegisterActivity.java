// Stand-in for the OpenAccount mobile registration page. Its layout holds an InputBox with id
// mobile, an SmsCodeInputBox with id sms_code and a Button with id next. With the code that the
// send button gave, next opens MobileRegisterFlow.registerFillPasswordActivityClazz for the mobile
// number, and closes when that page completes.
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBox;
import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;

public abstract class RegisterActivity extends OpenAccountBaseActivity {

    static final String EXTRA_MOBILE = "mobile";
    protected InputBox mobileInputBox;
    protected SmsCodeInputBox smsCodeInputBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobileInputBox = find("mobile");
        smsCodeInputBox = find("sms_code");
        enableNextWhenFilled(mobileInputBox, smsCodeInputBox);
        smsCodeInputBox.getSend().setOnClickListener(v -> sendCode());
        next.setOnClickListener(v -> {
            if (checkCode(smsCodeInputBox)) {
                Intent intent = new Intent(this, OpenAccountUIConfigs.MobileRegisterFlow.registerFillPasswordActivityClazz);
                startActivityForResult(intent.putExtra(EXTRA_MOBILE, text(mobileInputBox)), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
