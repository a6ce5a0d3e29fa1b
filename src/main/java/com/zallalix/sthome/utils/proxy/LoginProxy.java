/*
 * Starts account registration and password reset through the OpenAccount UI service. It picks a
 * phone-based or an email-based flow from the stored app language, then passes the result on to
 * whichever listeners are registered. One shared instance holds two listener slots: a
 * LoginCallback that gets both the success session and failure codes, and an account callback that
 * gets only success. Callers set listeners before starting a flow and clear them with
 * onRemoveCallBack. On success, the session's mobile number or email is first saved through
 * DaoManager.saveDataBaseName, and only then are the listeners notified.
 */
package com.zallalix.sthome.utils.proxy;

import android.content.Context;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailRegisterCallback;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;
import com.aliyun.iot.link.ui.component.LinkToast;
import com.zallalix.sthome.page.login.register.EmailRegisterAliActivity;
import com.zallalix.sthome.page.login.register.PhoneRegisterAliActivity;
import com.zallalix.sthome.page.login.reset.EmailResetAliActivity;
import com.zallalix.sthome.page.login.reset.PhoneResetAliActivity;
import com.zallalix.sthome.utils.AppUtil;
import com.zallalix.sthome.utils.database.manager.DaoManager;

public class LoginProxy {

    /**
     * Created lazily by getInstance. It is volatile so that the double-checked locking there never
     * hands out a half-built object.
     */
    public static volatile LoginProxy mInstance;
    /**
     * Fetched once, when the single instance is built, and reused by all four flows.
     */
    private final OpenAccountUIService openAccountUIService = OpenAccountSDK.getService(OpenAccountUIService.class);
    /**
     * Each slot holds one listener. A new registration replaces the old one, so only the most
     * recent screen to register is notified.
     */
    private LoginCallback mLoginCallBack;
    private onAccountCallBack mAccountCallBack;

    public static LoginProxy getInstance() {
        if (mInstance == null) {
            synchronized (LoginProxy.class) {
                if (mInstance == null) {
                    mInstance = new LoginProxy();
                }
            }
        }
        return mInstance;
    }

    /**
     * Replaces both listeners at once. Passing null for either one clears that slot.
     */
    public void addLoginCallback(LoginCallback callback, onAccountCallBack backCallback) {
        this.mLoginCallBack = callback;
        this.mAccountCallBack = backCallback;
    }

    /**
     * Sets only the account listener and leaves any login callback in place.
     */
    public void addAccountCallback(onAccountCallBack callback) {
        this.mAccountCallBack = callback;
    }

    public void onRemoveCallBack() {
        this.mLoginCallBack = null;
        this.mAccountCallBack = null;
    }

    public void onRegisterAccount(Context context) {
        // Only an exact "zh" selects the phone flow. Any other value, including null, falls
        // through to the email flow without an exception, because equals is called on the literal.
        if ("zh".equals(AppUtil.readLanguage())) {//注册账户
            onRegisterPhone(context);//阿里云-手机号注册
        } else {
            onRegisterEmail(context);//阿里云-邮箱号注册
        }
    }

    public void onForgetAccount(Context context) {
        if ("zh".equals(AppUtil.readLanguage())) {
            onForgetPhonePassword(context);//阿里云-手机号忘记密码
        } else {
            onForgetMailPassword(context);//阿里云-邮箱忘记密码
        }
    }

    /**
     * 阿里云-跳转手机号注册
     *
     * @param context 上下文引用
     */
    public void onRegisterPhone(Context context) {
        openAccountUIService.showRegister(context, PhoneRegisterAliActivity.class, new LoginCallback() {
            @Override
            public void onSuccess(OpenAccountSession session) {
                // The database name is keyed by the mobile number in phone flows and by the email
                // in email flows. It is saved before the listeners run, so they can rely on it
                // already being stored.
                DaoManager.getInstance().saveDataBaseName(session.getMobile());
                if (mLoginCallBack != null) {
                    mLoginCallBack.onSuccess(session);
                }
                if (mAccountCallBack != null) {
                    mAccountCallBack.onSuccess();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // Failures go only to the login callback, because the account callback has no
                // failure method. A screen that registered only an account listener is not told
                // when a flow fails.
                if (mLoginCallBack != null) {
                    mLoginCallBack.onFailure(i, s);
                }
            }
        });
    }

    /**
     * 阿里云-跳转邮箱号注册
     *
     * @param context 上下文引用
     */
    public void onRegisterEmail(Context context) {
        openAccountUIService.showEmailRegister(context, EmailRegisterAliActivity.class, new EmailRegisterCallback() {
            @Override
            public void onEmailSent(String mailAddress) {
                // Shows the address the verification mail was sent to as a toast, using the
                // context passed to onRegisterEmail.
                LinkToast.makeText(context, mailAddress).show();
            }

            @Override
            public void onSuccess(OpenAccountSession session) {
                DaoManager.getInstance().saveDataBaseName(session.getEmail());
                if (mLoginCallBack != null) {
                    mLoginCallBack.onSuccess(session);
                }
                if (mAccountCallBack != null) {
                    mAccountCallBack.onSuccess();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (mLoginCallBack != null) {
                    mLoginCallBack.onFailure(i, s);
                }
            }
        });
    }

    /**
     * 阿里云-跳转手机忘记密码
     *
     * @param context 上下文引用
     */
    public void onForgetPhonePassword(Context context) {
        openAccountUIService.showResetPassword(context, PhoneResetAliActivity.class, new LoginCallback() {
            @Override
            public void onSuccess(OpenAccountSession session) {
                // A completed phone reset also records the mobile number as the database name, the
                // same as phone registration does.
                DaoManager.getInstance().saveDataBaseName(session.getMobile());
                if (mLoginCallBack != null) {
                    mLoginCallBack.onSuccess(session);
                }
                if (mAccountCallBack != null) {
                    mAccountCallBack.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String reason) {
                if (mLoginCallBack != null) {
                    mLoginCallBack.onFailure(code, reason);
                }
            }
        });
    }

    /**
     * 阿里云-邮箱忘记密码
     *
     * @param context 上下文引用
     */
    public void onForgetMailPassword(Context context) {
        openAccountUIService.showEmailResetPassword(context, EmailResetAliActivity.class, new EmailResetPasswordCallback() {
            @Override
            public void onSuccess(OpenAccountSession openAccountSession) {
                // A completed email reset records the email as the database name, matching the
                // email registration flow.
                DaoManager.getInstance().saveDataBaseName(openAccountSession.getEmail());
                if (mLoginCallBack != null) {
                    mLoginCallBack.onSuccess(openAccountSession);
                }
                if (mAccountCallBack != null) {
                    mAccountCallBack.onSuccess();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (mLoginCallBack != null) {
                    mLoginCallBack.onFailure(i, s);
                }
            }

            @Override
            public void onEmailSent(String s) {
                LinkToast.makeText(context, s).show();
            }
        });
    }

    /**
     * Success-only listener with no session argument, for callers that only need to know the flow
     * finished.
     */
    public interface onAccountCallBack {

        void onSuccess();
    }
}
