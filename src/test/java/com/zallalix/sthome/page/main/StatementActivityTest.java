/*
 * Opens StatementActivity with different extras and inspects its WebView URL and its withdraw
 * button, finding each by class with a depth-first search of the content view. Opened with
 * KEY_AGREEMENT false, the page loads the English privacy policy and hides the button. Opened with
 * KEY_AGREE and KEY_AGREEMENT true, it loads the user agreement. Confirming withdrawal there
 * clears the stored consent and starts StartActivity.
 */
package com.zallalix.sthome.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.lorletec.flinter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The agreement and privacy pages, and withdrawing consent from About (job 4). */
@RunWith(RobolectricTestRunner.class)
public class StatementActivityTest {

    static <T extends View> T find(View view, Class<T> type) {
        // The view itself is tested before its children, so the first match in depth-first order
        // is returned, or null if there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static StatementActivity open(Intent intent) {
        StatementActivity page = Robolectric.buildActivity(StatementActivity.class, intent).setup().get();
        // Idling runs work posted during setup, such as loading the page into the WebView, before
        // the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void registerLinkShowsThePrivacyPolicyWithoutWithdraw() {
        Application app = RuntimeEnvironment.getApplication();
        StatementActivity page = open(new Intent(app, StatementActivity.class).putExtra(CommonId.KEY_AGREEMENT, false));
        View root = page.findViewById(android.R.id.content);
        assertEquals("file:///android_asset/privacy_policy/readme_privacy_policy_en.html", shadowOf(find(root, WebView.class)).getLastLoadedUrl());
        // The first Button found is the withdraw button, and it must be GONE on the privacy policy
        // page.
        assertEquals(View.GONE, find(root, Button.class).getVisibility());
    }

    @Test
    public void withdrawingConsentClearsItSignsOutAndReturnsToStart() {
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putBoolean(app, CommonId.KEY_AGREE, true);
        StatementActivity page = open(new Intent(app, StatementActivity.class)
                .putExtra(CommonId.KEY_AGREE, true).putExtra(CommonId.KEY_AGREEMENT, true));
        View root = page.findViewById(android.R.id.content);
        assertEquals("file:///android_asset/user_agreement/readme_user_agreement_en.html", shadowOf(find(root, WebView.class)).getLastLoadedUrl());

        // Withdrawing opens a confirmation dialog, and nothing changes until its confirm button is
        // pressed.
        find(root, Button.class).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Consent was stored as true before the page opened; reading it with a default of true
        // proves it was set to false.
        assertFalse(SpUtil.getBoolean(app, CommonId.KEY_AGREE, true));
        assertEquals(StartActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
