package com.zallalix.sthome.utils.proxy;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.example.common.R;
import com.example.common.databinding.DialogLoadingBinding;

/**
 * Singleton holding the one loading dialog of the app. It belongs to the activity that showed it;
 * only that activity dismisses it.
 */
public class LoadingProxy {

    private static volatile LoadingProxy mInstance;
    private Dialog mDialog;
    private Activity mOwner;

    public static LoadingProxy getInstance() {
        if (mInstance == null) {
            synchronized (LoadingProxy.class) {
                if (mInstance == null) {
                    mInstance = new LoadingProxy();
                }
            }
        }
        return mInstance;
    }

    /**
     * Shows the dialog on the activity, unless it already shows there. One shown for another
     * activity is closed first.
     */
    public void onDisplay(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (mDialog != null && mDialog.isShowing() && mOwner == activity) return;
        onDismiss(mOwner);
        DialogLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_loading, null, false);
        mDialog = new Dialog(activity);
        mDialog.setContentView(binding.getRoot());
        mDialog.setCancelable(false);
        mOwner = activity;
        mDialog.show();
    }

    public void onDismiss(Activity activity) {
        if (mDialog == null || mOwner != activity) return;
        if (mDialog.isShowing()) mDialog.dismiss();
        mDialog = null;
        mOwner = null;
    }
}
