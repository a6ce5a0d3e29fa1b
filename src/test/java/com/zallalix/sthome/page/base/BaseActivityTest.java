/*
 * Starts GuideActivity and sends an AlarmNotice through EventRepository. After idling the main
 * looper, it checks that the newest dialog is showing, is built on that activity and shows the
 * notice's event name.
 */
package com.zallalix.sthome.page.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.widget.TextView;

import com.lorletec.flinter.R;
import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.main.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Alarm notices reach the activity on top. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void alarmNoticeShowsOnTopActivity() {
        GuideActivity top = Robolectric.buildActivity(GuideActivity.class).setup().get();
        AlarmNotice notice = new AlarmNotice();
        notice.setEventId("gateway-1");
        notice.setEventName("Door sensor in Hall: alarm");
        notice.setNoticeEnabled(true);
        EventRepository.getInstance().onShowAlarmDialog(notice);
        // Idling lets work posted to the main looper run before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's context wraps an activity, so its base context is compared by identity to
        // prove which activity hosts the dialog.
        assertSame(top, ((ContextWrapper) dialog.getContext()).getBaseContext());
        // The message view must show the event name exactly as it was set on the notice.
        assertEquals("Door sensor in Hall: alarm",
                ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
    }
}
