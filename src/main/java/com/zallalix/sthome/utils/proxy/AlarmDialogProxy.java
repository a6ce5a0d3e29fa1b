/*
 * Keeps the last dialog in mDialog so that each new notice first closes it. It then builds a fresh
 * dialog on the given activity that shows the notice's event name and offers a confirm button
 * only.
 */
package com.zallalix.sthome.utils.proxy;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zallalix.sthome.data.bean.AlarmNotice;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.DialogBaseDisplayBinding;

/**
 * Singleton that shows a gateway's alarm or event notice. A new notice replaces the one shown.
 */
public class AlarmDialogProxy {

    private static volatile AlarmDialogProxy mInstance;
    private Dialog mDialog;

    public static AlarmDialogProxy getInstance() {
        if (mInstance == null) {
            synchronized (AlarmDialogProxy.class) {
                if (mInstance == null) {
                    mInstance = new AlarmDialogProxy();
                }
            }
        }
        return mInstance;
    }

    public void onDisplayAlarm(Activity activity, AlarmNotice notice) {
        // The old dialog is closed before the finishing check, so it closes even when no new one
        // can be shown.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
        // A finishing activity cannot host a new dialog, so nothing more is done.
        if (activity.isFinishing()) return;
        DialogBaseDisplayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_base_display, null, false);
        mDialog = new Dialog(activity);
        mDialog.setContentView(binding.getRoot());
        binding.dialogMessage.setText(notice.getEventName());
        binding.dialogCancel.setVisibility(View.GONE);
        // Reads mDialog at click time, which is this dialog while it is the one shown.
        binding.dialogConfirm.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }
}
