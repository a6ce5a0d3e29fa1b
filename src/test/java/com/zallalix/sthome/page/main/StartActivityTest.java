/*
 * Runs the launch page under Robolectric, starting signed out. Agreeing in the privacy dialog
 * leads to the guide, then the country list, then sign-in. Disagreeing closes the page after a
 * delay. A signed-in account with consent given and the guide done goes straight to the main
 * screen with its own database open. Each page started for a result is rebuilt from its captured
 * intent and driven. returnTo then hands its result code back to StartActivity, which is what
 * moves the flow on.
 */
package com.zallalix.sthome.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.lorletec.flinter.R;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.domain.service.SiterService;
import com.zallalix.sthome.page.country.CountryListActivity;
import com.zallalix.sthome.page.login.OALoginActivity;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

/** Launch: privacy consent, the first-run guide, then the region and sign-in, or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void signedOut() {
        // Signing out before each test keeps an earlier session from sending launch straight to
        // the main screen. Both callbacks are left empty.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
            }

            @Override
            public void onLogoutFailed(int code, String msg) {
            }
        });
    }

    private static StartActivity launch() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle();
        return start;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View privacyButton(StartActivity start, int id) {
        // The consent dialog is a DialogFragment found by its tag, and its buttons live in the
        // fragment's view.
        DialogFragment dialog = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("privacy_policy");
        return dialog.requireView().findViewById(id);
    }

    /** Returns the page's result to start, as the system does when the page finishes. */
    private static void returnTo(StartActivity start, Intent request, Activity page) {
        // The page must already be finishing, and only its result code is passed back, with no
        // data.
        assertTrue(page.isFinishing());
        shadowOf(start).receiveResult(request, shadowOf(page).getResultCode(), null);
        idle();
    }

    @Test
    public void agreeRunsGuideThenRegionThenSignIn() {
        StartActivity start = launch();
        privacyButton(start, R.id.privacy_agree).performClick();
        idle();
        // Reading with a default of false means the check passes only if true was actually stored.
        assertTrue(SpUtil.getBoolean(start, CommonId.KEY_AGREE, false));

        ShadowActivity shadow = shadowOf(start);
        Intent guideIntent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ((ViewPager) guide.findViewById(R.id.guide_pager)).setCurrentItem(2);
        // Moving to the third guide page and idling lays out the start button, which is then found
        // by its text.
        idle();
        ArrayList<View> found = new ArrayList<>();
        guide.getWindow().getDecorView().findViewsWithText(found, guide.getString(R.string.guide_start), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // With a default of true, this proves the guide stored that the first run is over.
        assertFalse(SpUtil.getBoolean(guide, CommonId.KEY_FIRST_INSTALL, true));
        returnTo(start, guideIntent, guide);

        // No region is chosen yet, so sign-in waits for the country list.
        Intent countryIntent = shadow.getNextStartedActivityForResult().intent;
        // The country list is also started for a result. Choosing its first row and returning lets
        // StartActivity go on to sign-in.
        assertEquals(CountryListActivity.class.getName(), countryIntent.getComponent().getClassName());
        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class, countryIntent).setup().get();
        idle();
        ListView list = firstListView(countries.getWindow().getDecorView());
        list.performItemClick(null, 0, 0);
        returnTo(start, countryIntent, countries);

        // The sign-in page's start is read from the application's shadow, not from
        // StartActivity's.
        Intent signIn = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(OALoginActivity.class.getName(), signIn.getComponent().getClassName());
    }

    @Test
    public void disagreeFinishes() {
        StartActivity start = launch();
        privacyButton(start, R.id.privacy_disagree).performClick();
        idle();
        // With a default of true, the check proves false was stored.
        assertFalse(SpUtil.getBoolean(start, CommonId.KEY_AGREE, true));
        assertFalse(start.isFinishing());
        // The page is not finishing right after the click, but is finishing once 500 ms of looper
        // time have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(start.isFinishing());
    }

    @Test
    public void signedInStartOpensAccountDatabaseAndMain() {
        AppTestSupport.signIn("tester@example.com");
        // Consent and the finished guide are stored before launch, so neither the dialog nor the
        // guide appears.
        SpUtil.putBoolean(App.getInstance(), CommonId.KEY_AGREE, true);
        SpUtil.putBoolean(App.getInstance(), CommonId.KEY_FIRST_INSTALL, false);
        StartActivity start = launch();

        Intent main = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(start.isFinishing());
        SQLiteDatabase db = (SQLiteDatabase) DaoManager.getInstance().getDaoSession().getDatabase().getRawDatabase();
        // The open database file is named after the signed-in account with ".db" appended.
        assertTrue(db.getPath().endsWith("tester@example.com.db"));

        // The main screen starts the gateway link.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The service started while the main screen is set up must be SiterService.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(SiterService.class.getName(), service.getComponent().getClassName());
    }

    private static ListView firstListView(View view) {
        // Depth-first search that returns the first ListView, checking the view itself before its
        // children, or null if there is none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = firstListView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
