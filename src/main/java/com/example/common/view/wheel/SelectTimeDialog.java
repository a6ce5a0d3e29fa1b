/*
 * Shows a full-width, bottom-anchored dialog with hour and minute wheels. The wheels are preset
 * from an "HH:MM" string, and on confirm the chosen time goes back through the callback as a
 * zero-padded "HH:MM" string. The starting time is kept across recreation in the saved-state
 * bundle under "current_time".
 */
package com.example.common.view.wheel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.example.common.R;
import com.example.common.databinding.DialogSelectTimeBinding;

public class SelectTimeDialog extends DialogFragment {
    /**
     * Set only by the two-argument constructor, so the confirm handler checks it for null before
     * use.
     */
    private OnConfirmCallBack mCallBack;
    private String mCurrentTime;
    private DialogSelectTimeBinding mDBind;

    public interface OnConfirmCallBack {
        void setTime(String str);
    }

    public SelectTimeDialog() {
    }

    public SelectTimeDialog(String currentTime, OnConfirmCallBack callBack) {
        mCurrentTime = currentTime;
        mCallBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar so only the inflated time layout fills the dialog window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDBind = DataBindingUtil.inflate(inflater, R.layout.dialog_select_time, container, false);
        return mDBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrentTime = savedInstanceState.getString("current_time");
        }
        // Needs a non-null time whose parts are integers. For example, "08:30" splits into
        // ["08","30"], which sets the wheel positions to 8 and 30. A string without a colon gives
        // one part and leaves both wheels where they were.
        String[] arr = mCurrentTime.split(":");
        if (arr != null && arr.length == 2) {
            int hourIndex = Integer.parseInt(arr[0]);
            int minuteIndex = Integer.parseInt(arr[1]);
            mDBind.dialogTimeHour.setCurrentPosition(hourIndex);
            mDBind.dialogTimeMinute.setCurrentPosition(minuteIndex);
        }

        mDBind.dialogTimeCancel.setOnClickListener(v -> {
            dismiss();
        });

        mDBind.dialogTimeConfirm.setOnClickListener(v -> {
            int hour = mDBind.dialogTimeHour.getCurrentPosition();
            int minute = mDBind.dialogTimeMinute.getCurrentPosition();
            // Builds the result from the wheel positions, not from mCurrentTime. For example, hour
            // 7 and minute 5 give "07:05".
            String strTime = getDoubleDigit(hour) + ":" + getDoubleDigit(minute);
            if (mCallBack != null) mCallBack.setTime(strTime);
            dismiss();
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the time the dialog opened with, not the current wheel positions, so the wheels
        // return to it after recreation.
        outState.putString("current_time", mCurrentTime);
    }

    private String getDoubleDigit(int i) {
        // Pads only 0 to 9, so 4 becomes "04" and 12 stays "12".
        return i > 9 ? i + "" : "0" + i;
    }

    @Override
    public void onStart() {
        // The window layout is applied here rather than in onCreateView.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // Custom width
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // Custom height
        lp.windowAnimations = R.style.TimeDialogAnimation; // Set custom animation effects
        lp.gravity = Gravity.BOTTOM; // Set display position
        dialogWindow.setAttributes(lp);
        //Set the background of the DialogFragment to transparent
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onStart();
    }
}
