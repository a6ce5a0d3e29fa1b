/*
 * Keeps one shared instance that, added as an observer to an activity's lifecycle, registers a
 * connectivity broadcast receiver on resume and unregisters it on pause. Each broadcast asks
 * NetworkUtils for the current type and passes it to the last callback set, if any. setCallBack
 * replaces any earlier callback, and the application context saved at resume is reused at pause.
 */
package com.zallalix.architecture.data.response.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zallalix.architecture.utils.NetworkUtils;

/**
 * Listens for connectivity changes while the observed page is resumed and reports the new network
 * type to the one callback last set.
 */
public class NetworkStateManager implements LifecycleEventObserver {

    private static final NetworkStateManager INSTANCE = new NetworkStateManager();
    private NetworkStateCallBack mCallBack;
    private Context mContext;

    /**
     * mCallBack is read on each broadcast, so a callback set between resume and pause takes effect
     * at the next change, and with none set the broadcast is ignored.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mCallBack != null) {
                mCallBack.onNetworkChange(NetworkUtils.getNetworkType());
            }
        }
    };

    public interface NetworkStateCallBack {
        void onNetworkChange(NetworkUtils.NetworkType networkType);
    }

    private NetworkStateManager() {
    }

    public static NetworkStateManager getInstance() {
        return INSTANCE;
    }

    public void setCallBack(NetworkStateCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * The owner is the page itself, an activity.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The cast requires the owner to be a Context, and another owner type throws
            // ClassCastException here. The application context is stored so pause can unregister
            // from the same context.
            mContext = ((Context) owner).getApplicationContext();
            mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // Unregisters from the context saved at resume. This expects a resume to have come
            // first, as mContext is null before that.
            mContext.unregisterReceiver(mReceiver);
        }
    }
}
