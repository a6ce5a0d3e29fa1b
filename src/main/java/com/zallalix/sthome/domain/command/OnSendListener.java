/*
 * Callback interface that reports only whether a send request succeeded.
 */
package com.zallalix.sthome.domain.command;

public interface OnSendListener {
    void onRequestState(boolean isSuccess);
}
