package com.zallalix.sthome.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.example.common.view.listener.DialogClickCallBack;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.DialogPrivacyPolicyBinding;

/**
 * Asks for consent to the user agreement and privacy policy. It can't be dismissed without an
 * answer; each answer closes it and goes to the callback.
 */
public class PrivacyDialogFragment extends DialogFragment {

    private DialogClickCallBack mCallBack;

    /**
     * Used when the system recreates the fragment; the answer then reaches no one.
     */
    public PrivacyDialogFragment() {
    }

    public PrivacyDialogFragment(DialogClickCallBack callBack) {
        mCallBack = callBack;
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPrivacyPolicyBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_policy, container, false);
        binding.privacyAgree.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.onConfirm();
        });
        binding.privacyDisagree.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.onCancel();
        });
        return binding.getRoot();
    }
}
