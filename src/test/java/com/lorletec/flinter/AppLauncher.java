/*
 * Runs the app by hand, outside the test suite. run opens the launch intent's activity, then loops
 * in 200 ms steps until no screen is open or the time limit passes. Each pass starts any services
 * the app asked for. It then either pushes a newly started activity over the current one, or pops
 * a finishing top activity and hands its result to the one beneath. Last, it writes the front
 * window if that changed. The screen stack, the last written window and the shot counter carry
 * over between passes, so snapshot must run after the stack change of the same pass.
 */
package com.lorletec.flinter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zallalix.sthome.domain.service.AssistService;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The host's part when the app is started by hand (README: "Start the app"): opens the launcher
 * activity as the launcher would, runs the main loop, follows every activity the app starts or
 * finishes, runs the services it starts, and writes a PNG of each screen (and dialog) that comes to the front into
 * target/screens, printing its name. Not one of the tests: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * Keeps an activity's controller with the intent that opened it, so that intent can be passed
     * as the request when the finished screen's result goes back to its caller.
     */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;

        Screen(ActivityController<? extends Activity> controller, Intent intent) {
            this.controller = controller;
            this.intent = intent;
        }
    }

    /**
     * Open screens, newest at the head; push and peek both use the head, so peek gives the front
     * activity.
     */
    private final Deque<Screen> stack = new ArrayDeque<>();
    /**
     * Folder for the images, which the launcher.out system property can replace; a relative path
     * resolves against the working directory.
     */
    private final File out = new File(System.getProperty("launcher.out", "target/screens"));
    /**
     * Counts written images and numbers the file names, so they sort in the order the screens
     * appeared.
     */
    private int shots;
    /**
     * The last window written, compared by identity so an unchanged front window is not written
     * again on each pass.
     */
    private Object shown;
    /**
     * Set after the first started service, so the AssistService binder is built and registered
     * only once per run.
     */
    private boolean assistBound;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        out.mkdirs();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        // The limit is in seconds, e.g. the default 20 puts the end 20000 ms from now.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("launcher.seconds", 20);
        while (System.currentTimeMillis() < end && !stack.isEmpty()) {
            // Advances the paused main looper's clock by 200 ms, running posted and delayed work
            // that falls due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            runStartedServices(app);
            // Takes only one started activity per pass; any others stay queued for later passes.
            Intent next = shadowOf(app).getNextStartedActivity();
            Activity top = stack.peek().controller.get();
            // A start wins over a finish in the same pass, and an intent with no component is
            // dropped because it cannot be turned into a class.
            if (next != null && next.getComponent() != null) {
                // The covered screen is paused and stopped but kept alive, as when another screen
                // covers it.
                stack.peek().controller.pause().stop();
                open(next);
            } else if (top.isFinishing()) {
                // The finished screen is destroyed fully, since nothing returns to it.
                Screen done = stack.pop();
                done.controller.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    Activity caller = stack.peek().controller.get();
                    // The result code and data are read from the finished activity's shadow and
                    // delivered to the caller, matched by the intent that opened the finished
                    // screen.
                    shadowOf(caller).receiveResult(done.intent, shadowOf(top).getResultCode(),
                            shadowOf(top).getResultIntent());
                    // Brings the caller back through onRestart, onStart and onResume before its
                    // window is written.
                    stack.peek().controller.restart().resume();
                }
            }
            // Also runs when the stack has just emptied; snapshot returns at once then.
            snapshot();
        }
        System.out.println("launcher: done, " + shots + " screens in " + out);
    }

    /** Runs each service the app started, as the system would; Robolectric only records the start. */
    private void runStartedServices(Application app) throws ClassNotFoundException {
        Intent started;
        // Drains every recorded service start, not just one per pass.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            // A service intent with no component cannot be resolved to a class here, so it is
            // skipped.
            if (started.getComponent() == null) continue;
            if (!assistBound) {
                // SiterService binds AssistService: hand Robolectric that service's binder.
                Intent assist = new Intent(app, AssistService.class);
                // Registered before any started service is created, so a service that binds during
                // onCreate or onStartCommand receives this binder.
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(assist, assist.getComponent(),
                        Robolectric.buildService(AssistService.class).create().get().onBind(assist));
                assistBound = true;
            }
            // Creates the service and delivers one start command with flags 0 and start id 1; it
            // is never stopped or destroyed in this run.
            Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class),
                    started).create().startCommand(0, 1);
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException for a component not on the test classpath and
        // ClassCastException for a class that is not an activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible, so it is at the
        // front before the next idle.
        stack.push(new Screen(Robolectric.buildActivity(cls, intent).setup(), intent));
    }

    /** Writes the front window when it changed: the newest showing dialog, else the top activity. */
    private void snapshot() throws Exception {
        if (stack.isEmpty()) return;
        // Only the most recent dialog is checked; if it is dismissed, the activity is written even
        // when an older dialog still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Object front = dialog != null && dialog.isShowing() ? dialog : stack.peek().controller.get();
        // An object already written is skipped even if its content has changed since.
        if (front == shown) return;
        // Recorded before the size check, so a window that had zero size at first is not retried
        // once it is laid out.
        shown = front;
        View view = front instanceof Dialog ? ((Dialog) front).getWindow().getDecorView()
                : ((Activity) front).getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height.
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A dialog image carries the name of the activity beneath it, e.g. a dialog over
        // MainActivity as the third image becomes 03-dialog-MainActivity.png.
        String name = (front instanceof Dialog ? "dialog-" : "")
                + stack.peek().controller.get().getClass().getSimpleName();
        // %02d pads to two digits; from the hundredth image on, names have three digits.
        File file = new File(out, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("launcher: " + name + " -> " + file);
    }
}
