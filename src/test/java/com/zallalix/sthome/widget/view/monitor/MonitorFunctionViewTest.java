/*
 * Checks, under Robolectric, that MonitorFunctionView driven through MonitorBindingAdapter shows
 * one panel at a time. Layout 1 adds the panel holding the talk touch area, layout 2 swaps it for
 * the remote rocker, and 0 leaves no child. A press and release on the talk area reach the talk
 * listener as down then up. The dismiss listener is told once for each panel that is replaced or
 * removed.
 */
package com.zallalix.sthome.widget.view.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.lorletec.flinter.R;
import com.zallalix.sthome.bind.MonitorBindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The live view's panel under the play window: talk (1) or pan and tilt (2), one at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitorFunctionViewTest {

    @Test
    public void onePanelAtATimeAndHoldingTalkTalksUntilReleased() {
        // The application context is wrapped in an AppCompat theme before the view is made, so the
        // panels it inflates have that theme to draw on.
        MonitorFunctionView view = new MonitorFunctionView(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        // Every listener appends to this one list, so the final assertion checks both which calls
        // happened and their order.
        List<String> events = new ArrayList<>();
        MonitorBindingAdapter.setFunctionDismissListener(view, () -> events.add("dismiss"));
        MonitorBindingAdapter.setMonitorTalkListener(view, new MonitorFunctionView.OnTalkEventListener() {
            @Override
            public void onActionDown() {
                events.add("down");
            }

            @Override
            public void onActionUp() {
                events.add("up");
            }
        });

        // talk_touch is looked up only after layout 1 is set, since the panel must be added first.
        MonitorBindingAdapter.setMonitorFunctionLayout(view, 1);
        View talk = view.findViewById(R.id.talk_touch);
        assertNotNull(talk);
        // Touches go straight to the talk view rather than through the parent. No "dismiss" is
        // recorded between down and up, as the final list shows.
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));

        // The rocker replaces the talk panel, which counts as closing it.
        MonitorBindingAdapter.setMonitorFunctionLayout(view, 2);
        // A single child shows the talk panel was taken out rather than kept beside the rocker.
        assertEquals(1, view.getChildCount());
        assertNotNull(view.findViewById(R.id.remote_rocker));

        // Setting 0 removes the rocker as well, which produces the second "dismiss".
        MonitorBindingAdapter.setMonitorFunctionLayout(view, 0);
        assertEquals(0, view.getChildCount());
        assertEquals(List.of("down", "up", "dismiss", "dismiss"), events);
    }

    /**
     * Builds a one-pointer event at (10, 10) whose down time and event time are both the current
     * uptime. This is enough for a press or a release.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }
}
