/*
 * Bottom sheet offering the two pairing modes. Tapping a mode dismisses the sheet and reports the
 * choice through OnSelectConnectListener: false for Wi-Fi, true for the phone hotspot. Cancel only
 * dismisses the sheet.
 */
package com.zallalix.sthome.page.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.DialogSelectConnectBinding;
import com.zallalix.sthome.widget.dialog.base.BottomDialogFragment;

/**
 * Chooses how a gateway gets its Wi-Fi: one-key Wi-Fi pairing or through the phone's hotspot.
 */
public class SelectConnectDialog extends BottomDialogFragment {

    private OnSelectConnectListener mListener;

    /**
     * A dialog built this way has no listener, and neither does one the system recreates through
     * this constructor, so picking a mode then only dismisses it.
     */
    public SelectConnectDialog() {
    }

    public SelectConnectDialog(OnSelectConnectListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSelectConnectBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_connect, container, false);
        binding.selectConnectWifi.setOnClickListener(v -> onSelect(false));
        binding.selectConnectAp.setOnClickListener(v -> onSelect(true));
        binding.selectConnectCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private void onSelect(boolean isPhoneAp) {
        dismiss();
        // This null check covers the no-argument construction path.
        if (mListener != null) {
            mListener.onSelect(isPhoneAp);
        }
    }

    public interface OnSelectConnectListener {
        void onSelect(boolean isPhoneAp);
    }
}
