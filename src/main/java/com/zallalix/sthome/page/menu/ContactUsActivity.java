/*
 * Bottom dialog that shows a contact layout and a cancel button that dismisses it. The layout is
 * inflated through data binding in onCreateView and kept in mDBind so that onViewCreated can wire
 * the button.
 */
package com.zallalix.sthome.page.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zallalix.sthome.widget.dialog.base.BottomDialogFragment;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.DialogContactUsBinding;

import java.util.Objects;

/**
 * 用于联系我们
 */
public class ContactUsActivity extends BottomDialogFragment {

    private DialogContactUsBinding mDBind;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireNonNull throws if no dialog exists yet. The title bar is removed before the
        // content view is created.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDBind = DataBindingUtil.inflate(inflater, R.layout.dialog_contact_us, container, false);
        return mDBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mDBind.dialogCancel.setOnClickListener(v -> dismiss());
    }
}
