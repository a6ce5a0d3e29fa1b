/*
 * Drives the settings and about pages under Robolectric and reads their views by child position.
 * `content` returns the first child of the window's content frame, and `text` reads the second
 * child of a row, which is where each title bar keeps its title. The first test walks the about
 * column from top to bottom: it checks the version label, opens the contact dialog, checks the
 * privacy statement intent, then calls the result callback that starts the floating log service.
 * The second test checks the quick-tap counter: seven clicks on the column's first row start
 * nothing, while after three seconds on the looper clock, six allowed direct calls start nothing
 * and the seventh starts the service.
 */
package com.zallalix.sthome.page.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.example.common.base.CommonId;
import com.example.common.view.logcat.FloatingLogcatService;
import com.example.common.view.logcat.LogcatManager;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.page.main.StatementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The drawer's settings and about pages: contact us, the agreements and the floating log (job 7). */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    private static ViewGroup content(android.app.Activity page) {
        return (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Assumes the row at the given index holds its label as its second child, so a title bar with
     * a different shape throws a cast or null error here.
     */
    private static String text(ViewGroup parent, int child) {
        return ((TextView) ((ViewGroup) parent.getChildAt(child)).getChildAt(1)).getText().toString();
    }

    @Test
    public void aboutShowsTheVersionContactAndPrivacyAndTheLogAfterTheOverlayIsAllowed() {
        SettingUpActivity settings = Robolectric.buildActivity(SettingUpActivity.class, new Intent(App.getInstance(), SettingUpActivity.class)).setup().get();
        assertEquals("Settings", text(content(settings), 0));

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent(App.getInstance(), AboutUsActivity.class)).setup().get();
        ViewGroup column = (ViewGroup) content(about).getChildAt(1);
        assertEquals("About us", text(content(about), 0));
        assertEquals("Version\t\t3.2.9", ((TextView) column.getChildAt(1)).getText().toString());

        column.getChildAt(3).performClick();
        // Idling the main looper lets the dialog's fragment transaction commit, so
        // findFragmentByTag can find it under the tag "us".
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment contact = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag("us");
        assertEquals("Contact us: support@example.com", ((TextView) ((ViewGroup) contact.requireView()).getChildAt(0)).getText().toString());

        column.getChildAt(4).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(StatementActivity.class.getName(), privacy.getComponent().getClassName());
        // The default of true makes this assertion fail if the extra is missing, so the intent
        // must carry an explicit false.
        assertFalse(privacy.getBooleanExtra(CommonId.KEY_AGREEMENT, true));

        // Calls the page's result callback directly with request code 11, result code 0 and no
        // data. The test relies on this alone to start the log service, which Robolectric records
        // on the application.
        about.onActivityResult(11, 0, null);
        assertEquals(FloatingLogcatService.class.getName(), shadowOf(App.getInstance()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void sevenQuickTapsOpenTheFloatingLogOnlyWhereTheCallerAllowsIt() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent(App.getInstance(), AboutUsActivity.class)).setup().get();
        ViewGroup column = (ViewGroup) content(about).getChildAt(1);
        // Seven clicks with no idling in between must leave no started service recorded.
        for (int i = 0; i < 7; i++) column.getChildAt(0).performClick();
        assertNull(shadowOf(App.getInstance()).getNextStartedService());

        // The test expects three seconds on the main looper's clock to keep the clicks above out
        // of the burst below. That burst must count from one again: six calls start nothing and
        // the seventh starts the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < 6; i++) LogcatManager.getInstance().onQuickClickToOpenLogCat(about, true);
        assertNull(shadowOf(App.getInstance()).getNextStartedService());
        LogcatManager.getInstance().onQuickClickToOpenLogCat(about, true);
        assertEquals(FloatingLogcatService.class.getName(), shadowOf(App.getInstance()).getNextStartedService().getComponent().getClassName());
    }
}
