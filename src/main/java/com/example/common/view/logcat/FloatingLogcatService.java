/*
 * Shows a half-screen, non-focusable overlay at the bottom of the display listing log lines that
 * mention sendCode: or receiveCode:. onCreate inflates and adds the window, then starts a
 * background thread that runs logcat and reads its output line by line. Kept lines are parsed into
 * LogItems and posted to the main thread for the adapter. onDestroy and the reader thread share
 * the process under the service's lock. The close button stops the service, whose onDestroy kills
 * the process and removes the window.
 */
package com.example.common.view.logcat;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.example.common.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * A floating window over other apps that lists the gateway messages this app sends and receives,
 * read from its own log ("sendCode:" and "receiveCode:" lines).
 */
public class FloatingLogcatService extends Service {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LogcatAdapter mAdapter = new LogcatAdapter();
    private WindowManager mWindowManager;
    private View mFloatView;
    private Process mProcess;
    private boolean mDestroyed;

    /**
     * startService on an already running instance does not run onCreate again, so no second window
     * is added.
     */
    public static void launch(Context context) {
        context.startService(new Intent(context, FloatingLogcatService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mFloatView = LayoutInflater.from(this).inflate(R.layout.layout_float_logcat, null);
        ((ListView) mFloatView.findViewById(R.id.logcat_list)).setAdapter(mAdapter);
        mFloatView.findViewById(R.id.logcat_clear).setOnClickListener(v -> mAdapter.clear());
        mFloatView.findViewById(R.id.logcat_close).setOnClickListener(v -> stopSelf());

        // The window is full width and half the screen height in pixels. TYPE_APPLICATION_OVERLAY
        // is used from API 26 and TYPE_PHONE before it. FLAG_NOT_FOCUSABLE leaves key input with
        // the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels / 2,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mWindowManager.addView(mFloatView, params);

        // readLine blocks, so reading runs off the main thread.
        new Thread(this::readLog, "FloatingLogcat").start();
    }

    private void readLog() {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "time"});
            // The check and the assignment share the lock with onDestroy. If the service was
            // destroyed while exec ran, the new process is killed here rather than left running.
            synchronized (this) {
                if (mDestroyed) {
                    process.destroy();
                    return;
                }
                mProcess = process;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(mProcess.getInputStream()));
            String line;
            // Once onDestroy kills the process, readLine returns null or throws, and either way
            // the thread ends.
            while ((line = reader.readLine()) != null) {
                // The list shows content from its first "{", so only lines with one are kept.
                if ((line.contains("sendCode:") || line.contains("receiveCode:")) && line.contains("{")) {
                    LogItem item = LogItem.parse(line);
                    if (item != null) {
                        // The adapter is changed only on the main thread.
                        mHandler.post(() -> mAdapter.append(item));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            mDestroyed = true;
            if (mProcess != null) {
                mProcess.destroy();
            }
        }
        // This runs after the process is killed; the window was added in onCreate, so it is
        // present to remove.
        mWindowManager.removeView(mFloatView);
        super.onDestroy();
    }
}
