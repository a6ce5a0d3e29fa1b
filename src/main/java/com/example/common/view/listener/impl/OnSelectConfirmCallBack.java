/*
 * Callback that receives the chosen value when a selection is confirmed.
 */
package com.example.common.view.listener.impl;

public interface OnSelectConfirmCallBack {

    void onConfirm(String value);
}
