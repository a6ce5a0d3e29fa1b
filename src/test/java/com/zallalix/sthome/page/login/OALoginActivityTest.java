/*
 * Runs the sign-in page, and the pages it opens, under Robolectric. The flows are remembered
 * credentials, the region link, registration by mail, registration by phone under a Chinese
 * locale, and reset by mail. Helpers write to and read from InputBox fields, capture the next
 * started page and rebuild it from that intent, and read the six-digit code back from the newest
 * toast, so each flow can be followed page by page. Outcomes are checked through
 * OpenAccountSDK.session and through the login id in SpUtil, which is the account name followed by
 * ".db".
 */
package com.zallalix.sthome.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Toast;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBox;
import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;
import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.zallalix.sthome.page.country.CountryListActivity;
import com.zallalix.sthome.page.login.register.EmailRegisterAliActivity;
import com.zallalix.sthome.page.login.register.PhoneRegisterAliActivity;
import com.zallalix.sthome.page.login.register.PhoneRegisterPwdActivity;
import com.zallalix.sthome.page.login.reset.EmailResetAliActivity;
import com.lorletec.flinter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

/** Sign-in, region link, register and reset, from the sign-in page through LoginProxy (jobs 2 and 3). */
@RunWith(RobolectricTestRunner.class)
public class OALoginActivityTest {

    /**
     * One test sets the Chinese locale, which sends registration to the phone pages. Restoring US
     * after every test keeps the other tests on the mail pages.
     */
    @After
    public void tearDown() {
        Locale.setDefault(Locale.US);
    }

    private static void type(Activity activity, int id, String text) {
        ((InputBox) activity.findViewById(id)).getEditText().setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((InputBox) activity.findViewById(id)).getEditText().getText().toString();
    }

    /**
     * Runs work posted to the main looper, such as sign-in callbacks, before the assertions read
     * the session or stored values.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code that the stand-in's send button "mailed": the last toast that ends in six digits. */
    private static String sentCode() {
        // The toast text is read from the shadow's private field through reflection.
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Toasts are scanned from newest to oldest, so the latest code wins when several were
        // shown; for example "Code 123456" yields "123456".
        for (int i = toasts.size() - 1; i >= 0; i--) {
            String text = String.valueOf(ReflectionHelpers.<CharSequence>getField(shadowOf(toasts.get(i)), "text"));
            if (text.matches(".*\\d{6}")) return text.substring(text.length() - 6);
        }
        throw new AssertionError("no code was sent");
    }

    private static <T extends Activity> T next(Activity from, Class<T> page) {
        // Fails unless the started page is the expected class. The page is then built from that
        // same intent, so its extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void rememberedPasswordIsKeptEncryptedAndFilledOnTheNextVisit() {
        OALoginActivity login = Robolectric.buildActivity(OALoginActivity.class).setup().get();
        type(login, R.id.login_id, "demo@example.com");
        type(login, R.id.password, "secret1");
        ((CheckBox) login.findViewById(R.id.remember_state)).setChecked(true);
        login.findViewById(R.id.next).performClick();
        idle();

        assertEquals("demo@example.com", OpenAccountSDK.session.getEmail());
        // The stored login id is the address with ".db" appended.
        assertEquals("demo@example.com.db", SpUtil.getString(login, CommonId.KEY_LOGIN_ID));
        // The password is stored under the address as key. It must be non-empty and differ from
        // the typed text, yet the next visit shows the original, so it is stored encoded and
        // decoded on load.
        String stored = SpUtil.getString(login, "demo@example.com");
        assertNotEquals("", stored);
        assertNotEquals("secret1", stored);

        // A fresh page must fill the id, the password and the checkbox from what the first visit
        // stored.
        OALoginActivity again = Robolectric.buildActivity(OALoginActivity.class).setup().get();
        assertEquals("demo@example.com", text(again, R.id.login_id));
        assertEquals("secret1", text(again, R.id.password));
        assertTrue(((CheckBox) again.findViewById(R.id.remember_state)).isChecked());
    }

    @Test
    public void regionLinkOpensTheCountryList() {
        OALoginActivity login = Robolectric.buildActivity(OALoginActivity.class).setup().get();
        login.findViewById(R.id.login_language).performClick();
        // Only the start of CountryListActivity is checked; that page is never built.
        assertEquals(CountryListActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerByMailSignsInUnderTheAddress() {
        OALoginActivity login = Robolectric.buildActivity(OALoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        EmailRegisterAliActivity register = next(login, EmailRegisterAliActivity.class);
        type(register, R.id.email, "new@example.com");
        ((SmsCodeInputBox) register.findViewById(R.id.email_code)).getSend().performClick();
        // Pressing send shows the code in a toast, and sentCode reads it back into the code field.
        type(register, R.id.email_code, sentCode());
        register.findViewById(R.id.next).performClick();
        idle();

        assertEquals("new@example.com", OpenAccountSDK.session.getEmail());
        assertEquals("new@example.com.db", SpUtil.getString(register, CommonId.KEY_LOGIN_ID));
    }

    @Test
    public void chineseUsersRegisterByPhoneAndSetAPassword() {
        Locale.setDefault(Locale.CHINA);
        OALoginActivity login = Robolectric.buildActivity(OALoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        PhoneRegisterAliActivity register = next(login, PhoneRegisterAliActivity.class);
        type(register, R.id.mobile, "13800000000");
        ((SmsCodeInputBox) register.findViewById(R.id.sms_code)).getSend().performClick();
        type(register, R.id.sms_code, sentCode());
        register.findViewById(R.id.next).performClick();
        PhoneRegisterPwdActivity password = next(register, PhoneRegisterPwdActivity.class);
        type(password, R.id.password, "secret2");
        password.findViewById(R.id.next).performClick();
        idle();

        // A phone account puts its number in the session's mobile field, and the login id is the
        // number plus ".db".
        assertEquals("13800000000", OpenAccountSDK.session.getMobile());
        assertEquals("13800000000.db", SpUtil.getString(password, CommonId.KEY_LOGIN_ID));
    }

    @Test
    public void forgottenPasswordIsResetByMail() {
        OALoginActivity login = Robolectric.buildActivity(OALoginActivity.class).setup().get();
        login.findViewById(R.id.reset_password).performClick();
        EmailResetAliActivity reset = next(login, EmailResetAliActivity.class);
        type(reset, R.id.email, "old@example.com");
        ((SmsCodeInputBox) reset.findViewById(R.id.email_code)).getSend().performClick();
        type(reset, R.id.email_code, sentCode());
        type(reset, R.id.password, "secret3");
        reset.findViewById(R.id.next).performClick();
        idle();

        // Reset only requires that some session exists, along with the stored login id for the
        // address.
        assertNotNull(OpenAccountSDK.session);
        assertEquals("old@example.com.db", SpUtil.getString(reset, CommonId.KEY_LOGIN_ID));
    }
}
