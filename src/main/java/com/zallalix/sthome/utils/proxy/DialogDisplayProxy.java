/*
 * Builds each dialog fresh from a data-binding layout. The generic dialog is described by chained
 * setters that store fields on the singleton; onDisplay copies the callbacks, resets every field
 * and then shows the dialog, so settings never carry over to the next caller. The offline dialog
 * is kept in mOfflineDialog so repeated offline reports do not stack copies and a back-online
 * report can close it. The screenshot dialog keeps no state.
 */
package com.zallalix.sthome.utils.proxy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.DialogBaseDisplayBinding;
import com.lorletec.flinter.databinding.DialogDeviceOfflineBinding;
import com.lorletec.flinter.databinding.DialogScreenCaptureBinding;

/**
 * Singleton that shows the app's message dialogs. The setters describe the next dialog;
 * onDisplay shows it and clears them, so each caller starts from the defaults (OK and Cancel, no
 * callbacks).
 */
public class DialogDisplayProxy {

    private static volatile DialogDisplayProxy mInstance;
    private String mMessage, mConfirmText, mCancelText;
    private boolean mSignalBottom;
    private OnDialogCallBack mConfirmCallBack, mCancelCallBack;
    private Dialog mOfflineDialog;

    public static DialogDisplayProxy getInstance() {
        if (mInstance == null) {
            synchronized (DialogDisplayProxy.class) {
                if (mInstance == null) {
                    mInstance = new DialogDisplayProxy();
                }
            }
        }
        return mInstance;
    }

    public DialogDisplayProxy setMessage(String message) {
        mMessage = message;
        return this;
    }

    public DialogDisplayProxy setConfirmText(String confirmText) {
        mConfirmText = confirmText;
        return this;
    }

    public DialogDisplayProxy setConfirmAndCancelText(String confirmText, String cancelText) {
        mConfirmText = confirmText;
        mCancelText = cancelText;
        return this;
    }

    /**
     * True shows the confirm button alone.
     */
    public DialogDisplayProxy setSignalBottom(boolean signalBottom) {
        mSignalBottom = signalBottom;
        return this;
    }

    public DialogDisplayProxy setConfirmCallBack(OnDialogCallBack callBack) {
        mConfirmCallBack = callBack;
        return this;
    }

    public DialogDisplayProxy setCancelCallBack(OnDialogCallBack callBack) {
        mCancelCallBack = callBack;
        return this;
    }

    /**
     * Call the setters first, then this, in one chain; the fields are read here only.
     */
    public void onDisplay(Context context) {
        DialogBaseDisplayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_base_display, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        binding.dialogMessage.setText(mMessage);
        // A null text leaves the layout's own button label.
        if (mConfirmText != null) binding.dialogConfirm.setText(mConfirmText);
        if (mCancelText != null) binding.dialogCancel.setText(mCancelText);
        // mSignalBottom hides Cancel; it is reset below, so Cancel shows by default on the next
        // dialog.
        binding.dialogCancel.setVisibility(mSignalBottom ? View.GONE : View.VISIBLE);
        // The callbacks are copied into locals because the fields are cleared before any click can
        // happen; the listeners use only these copies.
        OnDialogCallBack confirm = mConfirmCallBack, cancel = mCancelCallBack;
        binding.dialogConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (confirm != null) confirm.onCallBack();
        });
        binding.dialogCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancel != null) cancel.onCallBack();
        });
        // Everything is already bound to the views, so clearing here does not change this dialog,
        // only the defaults for the next one.
        mMessage = mConfirmText = mCancelText = null;
        mSignalBottom = false;
        mConfirmCallBack = mCancelCallBack = null;
        dialog.show();
    }

    /**
     * Shows the offline dialog of a sub-device while it is offline and closes it once it is back.
     * Reconnect runs the caller's reconnect step.
     */
    public void onDeviceOffline(Activity activity, boolean isOffline, String deviceType, OnDialogCallBack reconnect) {
        // If the dialog is up, still offline and on the same activity, it is kept and nothing else
        // happens; back online or a different activity closes it.
        if (mOfflineDialog != null && mOfflineDialog.isShowing()) {
            if (isOffline && mOfflineDialog.getOwnerActivity() == activity) return;
            mOfflineDialog.dismiss();
        }
        // Cleared in every remaining case, so the field never refers to a dialog closed here or by
        // its own buttons.
        mOfflineDialog = null;
        // A back-online report ends here with no dialog; a finishing activity cannot host a new
        // one.
        if (!isOffline || activity.isFinishing()) return;
        DialogDeviceOfflineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_device_offline, null, false);
        Dialog dialog = new Dialog(activity);
        // The owner is what the check above compares, so a later offline report from the same
        // activity is recognised.
        dialog.setOwnerActivity(activity);
        dialog.setContentView(binding.getRoot());
        binding.offlineMessage.setText(R.string.device_offline);
        binding.dialogCancel.setOnClickListener(v -> dialog.dismiss());
        binding.offlineReconnect.setOnClickListener(v -> {
            dialog.dismiss();
            reconnect.onCallBack();
        });
        mOfflineDialog = dialog;
        dialog.show();
    }

    /**
     * Shows the screenshot saved at path.
     */
    public void onDisplayScreenCaptureDialog(Context context, String path) {
        DialogScreenCaptureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_screen_capture, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // decodeFile returns null for a missing or unreadable file, leaving the image empty.
        binding.captureImage.setImageBitmap(BitmapFactory.decodeFile(path));
        // The path fills the format argument of the string resource.
        binding.capturePath.setText(context.getString(R.string.screen_capture_saved, path));
        binding.dialogConfirm.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public interface OnDialogCallBack {
        void onCallBack();
    }
}
