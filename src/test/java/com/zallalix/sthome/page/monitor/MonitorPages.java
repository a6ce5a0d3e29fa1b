/*
 * Helpers that let Robolectric tests use the camera pages by the text a user sees. start and next
 * open an activity with setup() and then drain the main looper, and click does the same after a
 * tap, so each returned page has handled its posted work before the caller asserts. labelled and
 * click find a target by its string resource. row lays a RecyclerView out so its rows exist.
 * waitFor polls for results that arrive from background threads.
 */
package com.zallalix.sthome.page.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.common.base.CommonId;
import com.example.common.view.SettingItem;
import com.zallalix.sthome.app.App;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Drives the camera pages as a person would: taps by the text or description shown, rows of lists. */
public final class MonitorPages {

    /** An online camera of stubs/camera-data.json with recordings and a picture on 2024-05-20. */
    public static final String SN = "8f3c2a61d4e7b905";

    public static void idle() {
        // Runs every task already queued on the main looper, such as click handlers' posted work,
        // before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until a list's background diff has landed and condition holds, for at most 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before the first sleep, so one that already holds returns at
        // once. Otherwise it loops up to 400 times at 50 ms each, about 20 s. The sleep gives
        // background threads time to finish, and idle delivers what they post.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The clickable view (or setting item) that shows text, or is described by it. */
    public static View labelled(Activity page, int text) {
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, page.getString(text),
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Only the first match is used, and an empty result throws here. The loop climbs from that
        // match, such as a TextView inside a row, up to its clickable container or SettingItem.
        View view = found.get(0);
        while (!view.hasOnClickListeners() && !(view instanceof SettingItem)) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static boolean shows(Activity page, int text) {
        ArrayList<View> found = new ArrayList<>();
        // Unlike labelled, this matches only shown text, not content descriptions.
        page.getWindow().getDecorView().findViewsWithText(found, page.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    public static void click(Activity page, int text) {
        labelled(page, text).performClick();
        idle();
    }

    public static <T extends Activity> T start(Class<T> page, String sn) {
        // The serial goes in under CommonId.KEY_DEVICE_NAME, and setup() takes the activity
        // through create, start and resume.
        T started = Robolectric.buildActivity(page, new Intent(App.getInstance(), page).putExtra(CommonId.KEY_DEVICE_NAME, sn)).setup().get();
        idle();
        return started;
    }

    public static <T extends Activity> T next(Activity from, Class<T> page) {
        // Takes the latest intent started from the page. It is null if nothing was started, which
        // fails the test here. The class-name check fails with a readable message when navigation
        // went elsewhere.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(page, intent).setup().get();
        idle();
        return started;
    }

    public static <T extends Activity> T open(Activity from, int text, Class<T> page) {
        click(from, text);
        return next(from, page);
    }

    public static View row(Activity page, int list, int position) {
        RecyclerView view = page.findViewById(list);
        // Measuring and laying out at a fixed 480×800 makes the RecyclerView bind holders for the
        // rows that fit. Without it, findViewHolderForAdapterPosition has nothing to return.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }
}
