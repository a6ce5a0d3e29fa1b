package com.example.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.example.common.R;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

public final class PermissionUtil {

    public interface OnPermissionCallBack {
        void onResult(boolean granted);
    }

    private PermissionUtil() {
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for storage write access and reports whether it was granted. With explain, a refusal is
     * answered with a dialog that says why the app needs it and offers to ask again.
     */
    public static void getStoragePermission(FragmentActivity activity, boolean explain, OnPermissionCallBack callBack) {
        PermissionBuilder builder = PermissionX.init(activity).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (explain) {
            builder.onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList,
                    activity.getString(R.string.storage_permission_reason),
                    activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel)));
        }
        builder.request((allGranted, grantedList, deniedList) -> callBack.onResult(allGranted));
    }
}
