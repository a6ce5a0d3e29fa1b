/*
 * Callback for the two choices of a dialog: confirm and cancel.
 */
package com.example.common.view.listener;

public interface DialogClickCallBack {

    void onConfirm();

    void onCancel();
}
