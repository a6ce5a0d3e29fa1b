/*
 * Customizes the account SDK's login screen by hiding its toolbar, sending the register and
 * reset-password links through LoginProxy, and restoring a remembered password. The password is
 * stored encrypted in SpUtil preferences under the account text. A click on next shows the loading
 * view, calls the inherited login, records the account as the database name, and stores or blanks
 * the saved password depending on the remember checkbox. Failed password logins dismiss the
 * loading view and show the SDK's message. The callback added through LoginProxy in initListener
 * is removed again in onDestroy.
 */
package com.zallalix.sthome.page.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.alibaba.sdk.android.openaccount.OauthService;
import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.ui.ui.LoginActivity;
import com.alibaba.sdk.android.openaccount.ui.widget.NonMultiClickListener;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.link.ui.component.LinkToast;
import com.example.common.utils.SpUtil;
import com.example.common.utils.StatusBarUtil;
import com.example.common.view.listener.TextChangedListener;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.page.country.CountryListActivity;
import com.zallalix.sthome.utils.AppUtil;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.utils.proxy.LoadingProxy;
import com.zallalix.sthome.utils.proxy.LoginProxy;
import com.lorletec.flinter.R;

public class OALoginActivity extends LoginActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDefaultStatus(this, StatusBarUtil.BarColor.STATUS_BAR_WHITE);
        ConfigManager.getInstance().setSupportOfflineLogin(true);
        // initView must run first, because initListener and the next click handler read
        // mLanguageText and mCheckBox, which initView assigns.
        initView();
        initListener();
    }

    private TextView mLanguageText;
    private CheckBox mCheckBox;

    private void initView() {
        mToolBar.setVisibility(View.GONE);
        mLanguageText = findViewById(R.id.login_language);
        // SDK views are found by resource name, and each null check skips wiring when the layout
        // has no view of that name.
        registerTV = findViewById(ResourceUtils.getRId(OALoginActivity.this, "register"));
        if (registerTV != null) {
            registerTV.setOnClickListener(v -> {
                LoginProxy.getInstance().onRegisterAccount(OALoginActivity.this);
            });
        }
        resetPasswordTV = findViewById(ResourceUtils.getRId(OALoginActivity.this, "reset_password"));
        if (resetPasswordTV != null) {
            resetPasswordTV.setOnClickListener(v -> {
                LoginProxy.getInstance().onForgetAccount(OALoginActivity.this);
            });
        }
        LinearLayout linearLayout = findViewById(ResourceUtils.getRId(OALoginActivity.this, "main"));
        if (linearLayout != null) {
            linearLayout.setOnClickListener(v -> {
                AppUtil.hideSoftKeyboard(OALoginActivity.this);
            });
        }
        mCheckBox = findViewById(R.id.remember_state);
        if (mCheckBox != null) {
            // Restore the remembered password for the prefilled account
            String mAccount = loginIdEdit.getEditText().getText().toString();
            // The preference key is the account text already in the login field, so a remembered
            // password is found only for that exact account.
            String spPwd = SpUtil.getString(this, mAccount);
            if (!TextUtils.isEmpty(spPwd)) {
                String password = ByteUtil.decryptPassword(this, mAccount, spPwd);
                passwordEdit.getEditText().setText(password);
                mCheckBox.setChecked(true);
                // Next starts enabled only when a stored password was filled in; otherwise it
                // stays disabled until the user types.
                next.setEnabled(true);
            } else {
                mCheckBox.setChecked(false);
                next.setEnabled(false);
            }
        }
    }


    @Override
    protected String getLayoutName() {
        return "activity_login";
    }

    private void initListener() {
        loginIdEdit.getEditText().addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                loginIdEdit.updateHistoryView(s.toString());
            }
        });
        next.setOnClickListener(new NonMultiClickListener() {
            @Override
            public void onMonMultiClick(View view) {
                AppUtil.hideSoftKeyboard(OALoginActivity.this);
                LoadingProxy.getInstance().onDisplay(OALoginActivity.this);
                login(view);
                String mAccount = loginIdEdit.getEditText().getText().toString();
                // This runs on every click, whatever the login later reports.
                DaoManager.getInstance().saveDataBaseName(mAccount);
                String mPwd = passwordEdit.getEditText().getText().toString();
                // With an empty password field the preference is left untouched, so an earlier
                // remembered value survives.
                if (!TextUtils.isEmpty(mPwd)) {
                    // Keep the encrypted password only when "remember" is checked
                    String encryptPassword = ByteUtil.encryptPassword(OALoginActivity.this, mAccount, mPwd);
                    // An unchecked box writes an empty string, which clears the entry. On the next
                    // launch, initView then finds it empty and leaves the box unchecked with next
                    // disabled.
                    SpUtil.putString(OALoginActivity.this, mAccount, mCheckBox.isChecked() ? encryptPassword : "");
                }
            }
        });

        mLanguageText.setOnClickListener(v -> {
            startActivity(new Intent(this, CountryListActivity.class));
        });
        // The callback is removed in onDestroy through onRemoveCallBack, so it does not outlive
        // this screen.
        LoginProxy.getInstance().addLoginCallback(getLoginCallback(), this::finishWithoutCallback);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume so a country chosen in CountryListActivity appears as soon as the
        // user returns.
        if (IoTSmart.getCountry() != null) {
            mLanguageText.setText(IoTSmart.getCountry().areaName);
        } else {
            mLanguageText.setText(getString(com.example.common.R.string.select_country));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the OAuth service so its authorization flows can
        // finish; nothing is forwarded when the SDK returns no service.
        OauthService oauthService = OpenAccountSDK.getService(OauthService.class);
        if (oauthService != null) {
            oauthService.authorizeCallback(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPwdLoginFail(int i, String s) {
        // Closes the loading view opened by the next click before the error toast appears.
        LoadingProxy.getInstance().onDismiss(this);
        LinkToast.makeText(this, s).show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context goes through AppUtil.attachBaseContext before the superclass receives
        // it.
        super.attachBaseContext(AppUtil.attachBaseContext(newBase));
    }


    /**
     * Starting at 0 means the first back press is always more than 2000 ms later, so it only shows
     * the hint.
     */
    private long mLastBackKeyDownTick = 0;

    @Override
    public void onBackPressed() {
        LoadingProxy.getInstance().onDismiss(this);
        long time = System.currentTimeMillis();
        // For example, presses at 10000 and 11500 ms differ by 1500, so the second clears all
        // activities. Presses at 10000 and 12500 differ by 2500, so the second shows the hint
        // again and becomes the new reference time.
        if (time - mLastBackKeyDownTick > 2000L) {
            mLastBackKeyDownTick = time;
            LinkToast.makeText(Utils.getTopActivity(), com.example.common.R.string.again_exist_app).show();
        } else {
            Utils.clearAllActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingProxy.getInstance().onDismiss(this);
        LoginProxy.getInstance().onRemoveCallBack();
    }
}
