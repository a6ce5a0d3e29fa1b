/*
 * A bound service that does nothing beyond logging; its binder hands back the running instance so
 * that a client in the same process can call the service directly.
 */
package com.zallalix.sthome.domain.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public class AssistService extends Service {
    private static final String TAG = AssistService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "AssistService onBind: ");
        // Each bind creates a new binder, and its getService returns the enclosing service, so
        // clients share the single service instance.
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "AssistService onDestroy: ");
    }

    /**
     * 本地 binder
     */
    public class LocalBinder extends Binder {
        public AssistService getService() {
            return AssistService.this;
        }
    }
}
