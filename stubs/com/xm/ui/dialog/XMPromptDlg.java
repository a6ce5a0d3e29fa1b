// Stand-in for XM's FunSDK prompt dialogs (com.xm.ui.dialog.XMPromptDlg): a plain Android dialog
// that asks for a camera's password and keeps it as the one the app logs in with.
package com.xm.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.basic.G;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.db.DevDataCenter;

public class XMPromptDlg {

    public interface OnPasswordEnteredListener {
        void onEntered(int position);
    }

    /** After OK, listener gets position back (the window or list item the prompt is for). */
    public static void onShowPasswordErrorDialog(Activity activity, SDBDeviceInfo info, int position,
                                                 OnPasswordEnteredListener listener) {
        String devId = G.ToStringJson(info.st_0_Devmac);
        EditText password = new EditText(activity);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setText(G.ToStringJson(info.st_5_loginPsw));
        new AlertDialog.Builder(activity)
                .setTitle("Wrong password for " + G.ToStringJson(info.st_1_Devname))
                .setView(password)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    DevDataCenter.getInstance().getOrAddDevInfo(devId).setDevPassword(password.getText().toString());
                    listener.onEntered(position);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
