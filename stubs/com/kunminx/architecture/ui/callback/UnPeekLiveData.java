// Stand-in for kunminx's architecture library (not served by a registry): the event LiveData of
// ProtectedUnPeekLiveData, which its holder may set and post.
package com.kunminx.architecture.ui.callback;

public class UnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
