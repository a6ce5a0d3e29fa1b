/*
 * Reports a bind outcome as a data string, or as code, message and description, or as an
 * exception.
 */
package com.zallalix.sthome.model.result.bind;

public interface OnBindDeviceCompletedListener {
    void onSuccess(String data);

    void onFailed(int errorCode, String msg, String desc);

    void onFailed(Exception e);
}
