/*
 * Exercises the live-view page of a locally stored camera, finding buttons by content description
 * and identifying icons by their drawable's resource id. `button` uses the sound button to locate
 * the menu, `click` presses and idles, and `panel` looks inside the control area.
 * `pressAndRelease` swaps the page's private player for one that records talk calls, sends a down
 * and an up touch at a view's centre, then restores the player. The first test steps through
 * sound, stream, snapshot, talk, the pan-tilt panel and full screen, with configuration changes to
 * landscape and back. The second expects the offline text for one camera, and a password prompt
 * for another that plays once the password is entered.
 */
package com.zallalix.sthome.page.monitor;

import static com.zallalix.sthome.page.monitor.MonitorPages.SN;
import static com.zallalix.sthome.page.monitor.MonitorPages.idle;
import static com.zallalix.sthome.page.monitor.MonitorPages.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.common.base.CommonId;
import com.lorletec.flinter.R;
import com.manager.device.media.monitor.MonitorManager;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.app.sdk.FunSdkPath;
import com.zallalix.sthome.page.monitor.local.MonitorPictureActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Live view of an online camera: sound, stream, snapshot, talk, pan and tilt, full screen. */
@RunWith(RobolectricTestRunner.class)
public class MonitorMainActivityTest {

    /** A button of the menu under the play window, which holds the only sound button. */
    private static ImageView button(MonitorMainActivity page, int description) {
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, page.getString(R.string.monitor_sound), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((View) found.get(0).getParent()).findViewsWithText(found, page.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // findViewsWithText appends to the same list, so after the second search the last element
        // is the match from the menu. When the wanted description is sound, that match is the
        // sound button again.
        return (ImageView) found.get(found.size() - 1);
    }

    private static int image(ImageView view) {
        // Icons are compared by the resource the drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void click(MonitorMainActivity page, int description) {
        button(page, description).performClick();
        idle();
    }

    private static View panel(MonitorMainActivity page, int id) {
        return page.findViewById(R.id.monitor_control).findViewById(id);
    }

    /** Presses and releases view through the page's window as a finger would: the talk calls that reach the player. */
    private static List<String> pressAndRelease(MonitorMainActivity page, View view) throws Exception {
        List<String> talk = new ArrayList<>();
        // Reflection reaches the private player field. The original player is put back before
        // returning, so the page's later steps use it again.
        Field player = MonitorMainActivity.class.getDeclaredField("mMediaManager");
        player.setAccessible(true);
        Object playing = player.get(page);
        // The recording player takes a null context and the camera serial, and it overrides only
        // the two half-duplex talk methods.
        player.set(page, new MonitorManager(null, SN) {
            @Override
            public void startTalkByHalfDuplex(android.content.Context context) {
                talk.add("start");
            }

            @Override
            public void stopTalkByHalfDuplex() {
                talk.add("stop");
            }
        });
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Touches land at the view's centre in window coordinates and go through the page's
            // dispatch, so the page's own touch handling routes them as a finger press would.
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        player.set(page, playing);
        return talk;
    }

    @Test
    public void liveViewPlaysAndEachButtonActs() throws Exception {
        AppTestSupport.signInWithDatabase("demo@example.com");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        DeviceDaoUtil.getInstance().insertMonitor("vu1", SN, "01");
        ActivityController<MonitorMainActivity> controller = Robolectric.buildActivity(MonitorMainActivity.class,
                new Intent(App.getInstance(), MonitorMainActivity.class).putExtra(CommonId.KEY_DEVICE_NAME, SN)).setup();
        MonitorMainActivity page = controller.get();
        idle();
        assertEquals(R.mipmap.monitor_sound_off, image(button(page, R.string.monitor_sound)));
        assertEquals(R.mipmap.monitor_stream_sd, image(button(page, R.string.monitor_stream)));

        click(page, R.string.monitor_sound);
        assertEquals(R.mipmap.monitor_sound_on, image(button(page, R.string.monitor_sound)));
        click(page, R.string.monitor_stream);
        assertEquals(R.mipmap.monitor_stream_hd, image(button(page, R.string.monitor_stream)));

        click(page, R.string.monitor_capture);
        File[] photos = new File(FunSdkPath.PATH_PHOTO, SN).listFiles();
        // Exactly one snapshot file must exist in the camera's folder under the photo path.
        // listFiles returns null when the folder is missing, and reading length then throws.
        assertEquals(1, photos.length);
        assertNotNull(ShadowDialog.getLatestDialog());

        click(page, R.string.monitor_talk);
        // In talk mode the hold-to-talk panel must start talking on press and stop on release, in
        // that order.
        assertEquals(List.of("start", "stop"), pressAndRelease(page, panel(page, R.id.talk_touch)));
        click(page, R.string.monitor_rocker);
        // Pressing pan-tilt while talk is shown must leave the talk panel in place.
        assertNotNull(panel(page, R.id.talk_touch));
        click(page, R.string.monitor_talk);
        click(page, R.string.monitor_rocker);
        assertNotNull(panel(page, R.id.remote_rocker));
        click(page, R.string.monitor_rocker);

        click(page, R.string.monitor_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        // The requested orientation alone does not change the configuration here, so the test
        // switches qualifiers and sends the change to the controller itself.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(new Configuration(page.getResources().getConfiguration()));
        idle();
        // In landscape the play window fills the full height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.findViewById(R.id.layoutPlayWnd).getLayoutParams().height);
        assertEquals(R.mipmap.monitor_exit_full, image(button(page, R.string.monitor_full_screen)));
        // The talk button at the play window's side (its fourth child) in full screen.
        assertEquals(List.of("start", "stop"), pressAndRelease(page, ((ViewGroup) page.findViewById(R.id.layoutPlayWnd).getParent()).getChildAt(3)));

        // Pressing back in full screen must return to portrait rather than leave the page.
        page.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange(new Configuration(page.getResources().getConfiguration()));
        idle();
        page.findViewById(R.id.layout_monitor_image).performClick();
        Intent pictures = shadowOf(page).getNextStartedActivity();
        assertEquals(MonitorPictureActivity.class.getName(), pictures.getComponent().getClassName());
        assertTrue(pictures.getStringExtra(CommonId.KEY_DEVICE_NAME).equals(SN));
    }

    @Test
    public void offlineCameraSaysSoAndAWrongPasswordIsAskedForThenPlays() {
        AppTestSupport.signInWithDatabase("demo@example.com");
        // Both cameras are stored. The first must show the offline text, while the second must
        // start opening video.
        DeviceDaoUtil.getInstance().insertMonitor("vu1", "c05d9e3f7a126b48", "01");
        DeviceDaoUtil.getInstance().insertMonitor("vu2", "1b7e40c9a2f85d36", "01");
        assertTrue(shows(MonitorPages.start(MonitorMainActivity.class, "c05d9e3f7a126b48"), com.zallalix.funsdk.R.string.monitor_offline));

        MonitorMainActivity page = MonitorPages.start(MonitorMainActivity.class, "1b7e40c9a2f85d36");
        assertTrue(shows(page, com.zallalix.funsdk.R.string.opening_video));
        // The password prompt is an alert dialog whose custom view is the edit field itself.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(prompt).getView()).setText("admin123");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Once the password is accepted, the opening text must go away.
        assertFalse(shows(page, com.zallalix.funsdk.R.string.opening_video));
    }
}
