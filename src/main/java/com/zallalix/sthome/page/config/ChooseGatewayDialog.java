/*
 * Shows the given gateways in a bottom sheet and reports the tapped one to the listener after
 * closing. The list and the listener live only in fields set by the two-argument constructor. The
 * empty constructor lets the system recreate the fragment; in that case the fields are null and
 * the dialog closes at once.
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
import com.lorletec.flinter.databinding.DialogChooseGatewayBinding;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.adapter.config.GatewayListAdapter;
import com.zallalix.sthome.widget.dialog.base.BottomDialogFragment;

import java.util.List;

/**
 * Asks which gateway a new sub-device joins, when the account has several.
 */
public class ChooseGatewayDialog extends BottomDialogFragment {

    private List<DeviceBean> mGateways;
    private OnChooseGatewayListener mListener;

    public ChooseGatewayDialog() {
    }

    public ChooseGatewayDialog(List<DeviceBean> gateways, OnChooseGatewayListener listener) {
        // Neither value goes into the fragment's arguments, so both are lost when the system
        // recreates the dialog.
        mGateways = gateways;
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogChooseGatewayBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_gateway, container, false);
        // Recreated by the system, the dialog has no list to offer.
        if (mGateways == null) {
            dismiss();
            return binding.getRoot();
        }
        GatewayListAdapter adapter = new GatewayListAdapter(requireContext(), (viewId, item, position) -> {
            // The sheet closes before the listener runs; after a recreation this path is never
            // reached, because mGateways is null.
            dismiss();
            mListener.onChoose(item);
        });
        binding.chooseGatewayList.setAdapter(adapter);
        // The list is shown as given; an empty list shows no rows and leaves only cancel.
        adapter.submitList(mGateways);
        binding.chooseGatewayCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    public interface OnChooseGatewayListener {
        void onChoose(DeviceBean gateway);
    }
}
