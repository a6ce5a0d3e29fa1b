/*
 * Drives the drawer's personal page, backed by a signed-in local database and the cloud request
 * proxy. `await` is the polling helper that other test classes import. `openPersonalPage` signs in
 * and lets the drawer's view model load the account before it builds the page, and `rows` and
 * `value` read a row's value from its third child. The tests rename the account and check the
 * page, the result intent, the database and the cloud. They cancel the account, then sign in again
 * to see an empty gateway list, and they sign out after first cancelling the confirmation.
 */
package com.zallalix.sthome.page.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.example.common.base.CommonId;
import com.lorletec.flinter.R;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.page.main.StartActivity;
import com.zallalix.sthome.page.menu.personal.CancellationActivity;
import com.zallalix.sthome.page.menu.personal.PersonalRenameActivity;
import com.zallalix.sthome.utils.database.helper.UserInfoDaoUtil;
import com.zallalix.sthome.vm.menu.DrawerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The drawer's personal page: rename, cancel the account, sign out (job 6). */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    /**
     * Checks the condition up to 400 times, idling the main looper and sleeping 50 ms of real time
     * between checks, so callbacks posted from background threads get to run. It returns quietly
     * on timeout and leaves the caller's assertion to fail. The final idle runs any work posted
     * just after the condition turned true.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in and lets the drawer header store the account, then opens the page as the drawer does. */
    private static Activity openPersonalPage() throws InterruptedException {
        AppTestSupport.signInWithDatabase("demo@example.com");
        DrawerViewModel drawer = new DrawerViewModel();
        drawer.requestIoTCredentialManage();
        // A non-null nickname is how the helper knows the drawer has finished loading the account.
        await(() -> drawer.nickname.get() != null);
        while (shadowOf(App.getInstance()).getNextStartedActivity() != null) ;
        return Robolectric.buildActivity(PersonalActivity.class, new Intent(App.getInstance(), PersonalActivity.class)).setup().get();
    }

    private static ViewGroup rows(Activity page) {
        return (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String value(ViewGroup row) {
        return ((TextView) row.getChildAt(2)).getText().toString();
    }

    @Test
    public void aNewNicknameIsSavedInTheCloudAndShownOnThePersonalPage() throws InterruptedException {
        Activity personal = openPersonalPage();
        assertEquals("Demo", value((ViewGroup) rows(personal).getChildAt(2)));
        assertEquals("demo@example.com", value((ViewGroup) rows(personal).getChildAt(3)));

        rows(personal).getChildAt(2).performClick();
        Intent request = shadowOf(personal).getNextStartedActivityForResult().intent;
        Activity rename = Robolectric.buildActivity(PersonalRenameActivity.class, request).setup().get();
        // The save control starts disabled while the name field is untouched.
        assertFalse(rows(rename).getChildAt(2).isEnabled());
        ((TextView) rows(rename).getChildAt(1)).setText("Grandma");
        rows(rename).getChildAt(2).performClick();
        // The rename page finishes itself after saving, so the test waits for isFinishing before
        // it passes the result back.
        await(rename::isFinishing);
        // Separately built activities are not linked, so the rename page's result code and intent
        // are handed to the personal page here.
        shadowOf(personal).receiveResult(request, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Grandma", value((ViewGroup) rows(personal).getChildAt(2)));
        // The personal page sets its own result with the new nickname for whichever page opened
        // it.
        assertEquals("Grandma", shadowOf(personal).getResultIntent().getStringExtra(CommonId.KEY_NICKNAME));
        assertEquals("Grandma", UserInfoDaoUtil.getInstance().findCurrentUser().getNickName());
        AtomicReference<String> cloud = new AtomicReference<>();
        RequestProxy.getInstance().onQueryUserInfo(UserInfoDaoUtil.getInstance().findCurrentUser().getIdentityId(),
                result -> cloud.set(String.valueOf(result.getResult())));
        await(() -> cloud.get() != null);
        // The raw cloud reply doubles as the failure message, so a mismatch shows what the cloud
        // actually returned.
        assertTrue(cloud.get(), cloud.get().contains("\"nickName\":\"Grandma\""));
    }

    @Test
    public void cancellingTheAccountUnbindsItsGatewaysAndSignsOut() throws InterruptedException {
        Activity personal = openPersonalPage();
        rows(personal).getChildAt(5).performClick();
        Activity cancel = Robolectric.buildActivity(CancellationActivity.class, shadowOf(personal).getNextStartedActivity()).setup().get();
        rows(cancel).getChildAt(2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        await(() -> !LoginBusiness.isLogin());

        assertEquals(StartActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        // Signs in again without the database step, only so the cloud can be asked for the bound
        // gateways. A total of 0 shows that the cancellation unbound them.
        AppTestSupport.signIn("demo@example.com");
        AtomicReference<String> bound = new AtomicReference<>();
        RequestProxy.getInstance().onGetGatewayList(result -> bound.set(String.valueOf(result.getResult())));
        await(() -> bound.get() != null);
        assertTrue(bound.get(), bound.get().contains("\"total\":0"));
    }

    @Test
    public void signingOutAsksFirstThenReturnsToTheStart() throws InterruptedException {
        Activity personal = openPersonalPage();
        rows(personal).getChildAt(6).performClick();
        // Cancelling the confirmation must leave the session signed in.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertTrue(LoginBusiness.isLogin());

        rows(personal).getChildAt(6).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        await(() -> !LoginBusiness.isLogin());
        assertEquals(StartActivity.class.getName(), shadowOf(personal).getNextStartedActivity().getComponent().getClassName());
    }
}
