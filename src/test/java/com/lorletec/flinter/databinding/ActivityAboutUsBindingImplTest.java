/*
 * Checks that the about page's version text is bound to its view model. It finds the TextView
 * showing the app's current version, sets a new value on the view model's version field, and
 * expects the text to follow once the main looper has run.
 */
package com.lorletec.flinter.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zallalix.sthome.page.menu.AboutUsActivity;
import com.zallalix.sthome.utils.AppUtil;
import com.zallalix.sthome.vm.menu.AboutUsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ActivityAboutUsBindingImplTest {

    @Test
    public void theVersionTextFollowsTheViewModel() {
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Runs bindings posted during creation, so the version text is on screen before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        View content = page.findViewById(android.R.id.content);
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the version string, ignoring case; get(0) throws if
        // none does.
        content.findViewsWithText(found, AppUtil.getCurrentVersion(page), View.FIND_VIEWS_WITH_TEXT);
        TextView version = (TextView) found.get(0);

        // The provider is scoped to the page, so this returns the same view model instance the
        // page bound.
        new ViewModelProvider(page).get(AboutUsViewModel.class).version.set("v9.9.9");
        // A change to an observable field schedules the binding update, so the looper must run
        // before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v9.9.9", version.getText().toString());
    }
}
