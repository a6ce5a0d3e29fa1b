// Stand-in for kunminx's architecture library (not served by a registry): LiveData for events. An
// observer gets only the values set after it started observing, never one set before, so an event
// isn't handled again by a page that subscribes later. Read-only for its holders' callers.
package com.kunminx.architecture.ui.callback;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class ProtectedUnPeekLiveData<T> extends LiveData<T> {
    /** Counts the values set, so an observer knows which came after it subscribed. */
    private int mVersion;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        int subscribedAt = mVersion;
        super.observe(owner, value -> {
            if (mVersion > subscribedAt) observer.onChanged(value);
        });
    }

    @Override
    protected void setValue(T value) {
        mVersion++;
        super.setValue(value);
    }

    /** Each posted event reaches the observers on the main thread, also one posted right after another. */
    @Override
    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    /** Sets the value to null, so that the event is gone. */
    public void clear() {
        setValue(null);
    }
}
