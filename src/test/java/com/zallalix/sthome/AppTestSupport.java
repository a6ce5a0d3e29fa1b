package com.zallalix.sthome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.sdk.android.openaccount.ui.widget.InputBox;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.page.login.OALoginActivity;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.robolectric.Robolectric;

/**
 * Lets a job test begin behind sign-in, where the start flow leaves the app.
 */
public final class AppTestSupport {

    /**
     * Starts the SDKs, picks a region and signs in with account on the sign-in page that
     * LoginBusiness opens, as a person would.
     */
    public static void signIn(String account) {
        App.initialization();
        IoTSmart.Country country = new IoTSmart.Country();
        country.isoCode = "GB";
        country.areaName = "United Kingdom";
        country.letter = "U";
        IoTSmart.setCountry(country);
        LoginBusiness.login(new ILoginCallback() {
            @Override
            public void onLoginSuccess() {
            }

            @Override
            public void onLoginFailed(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        Activity page = Robolectric.buildActivity(OALoginActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        text(page, "login_id").setText(account);
        text(page, "password").setText("secret1");
        page.findViewById(ResourceUtils.getRId(page, "next")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in and opens the account's database, as StartActivity does after sign-in.
     */
    public static void signInWithDatabase(String account) {
        signIn(account);
        DaoManager.getInstance().init(App.getInstance(), null);
    }

    private static EditText text(Activity page, String id) {
        return ((InputBox) page.findViewById(ResourceUtils.getRId(page, id))).getEditText();
    }
}
