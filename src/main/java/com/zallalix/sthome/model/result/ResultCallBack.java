/*
 * Callback that carries only a success notification, with no arguments.
 */
package com.zallalix.sthome.model.result;

public interface ResultCallBack {
    void onSuccess();
}
