/*
 * A bottom dialog that lists the preset functions of one device, read from FunctionDaoUtil.
 * Tapping a row or its change control builds an intent for a screen chosen by recommend id and
 * hands it to the listener to start. The enable control sends an add command when no stored
 * automation matches the function, and a delete command with the stored mid when one does. In both
 * cases the listener is told before the command is sent.
 */
package com.zallalix.sthome.page.device.subDevice.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.aliyun.iot.link.ui.component.LinkToast;
import com.example.common.base.CommonId;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.page.adapter.device.CommonFunctionAdapter;
import com.zallalix.sthome.page.adapter.device.listener.OnFunctionClickListener;
import com.zallalix.sthome.page.device.subDevice.socket.SocketLinkageListActivity;
import com.zallalix.sthome.page.device.subDevice.socket.SocketTimingListActivity;
import com.zallalix.sthome.page.scene.SceneModeActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.FunctionDaoUtil;
import com.zallalix.sthome.widget.dialog.base.BottomDialogFragment;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.DialogFunctionBinding;

import java.util.List;
import java.util.Objects;

public class FunctionFragment extends BottomDialogFragment implements OnFunctionClickListener {

    private DialogFunctionBinding mDBind;
    private CommonFunctionAdapter mAdapter;
    private DeviceBean mDeviceBean;
    private OnModifyFunctionListener mListener;

    /**
     * Used when the system recreates the fragment. In that case mDeviceBean and mListener are
     * null, and the dialog closes as soon as its view is made.
     */
    public FunctionFragment() {
    }

    public FunctionFragment(DeviceBean deviceBean, OnModifyFunctionListener listener) {
        mDeviceBean = deviceBean;
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title is removed from the dialog window before the view is inflated. requireNonNull
        // throws if the fragment has no dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDBind = DataBindingUtil.inflate(inflater, R.layout.dialog_function, container, false);
        return mDBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Returning here also skips the adapter setup and onRefreshList, both of which need
        // mDeviceBean.
        if (mDeviceBean == null) {
            dismiss();
            return;
        }
        mDBind.dialogCancel.setOnClickListener(view1 -> dismiss());
        mAdapter = new CommonFunctionAdapter(getActivity(), this);
        mDBind.dialogList.setAdapter(mAdapter);
        // With no item animator, the full refresh in onRefreshList redraws rows without change
        // animations.
        mDBind.dialogList.setItemAnimator(null);
        onRefreshList();
    }

    @Override
    public void onItemClick(FunctionBean bean) {
        onSkipToFunctionDetail(bean);
    }

    @Override
    public void onClickEnable(FunctionBean bean) {
        // Whether a stored automation exists decides the direction of the toggle: none turns the
        // function on, one turns it off.
        AutomationBean automation = AutomationDaoUtil.getInstance().findAutomationByRecommendId(bean);
        if (automation == null) {
            int type = FunctionDaoUtil.getInstance().findDefaultHasType(bean);
            // A result of -1 from findDefaultHasType is treated as a missing device: a toast is
            // shown and nothing is sent.
            if (type == -1) {
                LinkToast.makeText(requireContext(), getString(com.example.common.R.string.lack_of_equipment)).show();
            } else {
                onSendInsertFunction(bean);
            }
        } else {
            onSendDeleteFunction(bean.getDeviceName(), automation.getMid());
        }
    }

    @Override
    public void onClickChange(FunctionBean bean) {
        onSkipToFunctionDetail(bean);
    }

    /**
     * Public so the host can reload the rows after a function is added, removed or edited.
     */
    public void onRefreshList() {
        List<FunctionBean> list = FunctionDaoUtil.getInstance().getFunctionByDevice(mDeviceBean);
        mAdapter.submitList(list);
        mAdapter.notifyDataSetChanged();
    }

    public void onSendInsertFunction(FunctionBean bean) {
        String code = CoderUtils.getCommonFunctionCode(bean);
        // The listener receives the code without the "FFFF" prefix, while the command sent to the
        // device carries it.
        mListener.onOpenFunction(code);
        SendCmdHelper.getInstance().onSend(bean.getDeviceName())
                .increaseAutomation("FFFF" + code);
    }

    public void onSendDeleteFunction(String deviceName, int automationId) {
        // The listener hears about the removal before the delete command goes out, keyed by the
        // automation's mid.
        mListener.onCloseFunction(automationId);
        SendCmdHelper.getInstance().onSend(deviceName)
                .deleteAutomation(automationId);
    }

    private void onSkipToFunctionDetail(FunctionBean bean) {
        // The target screen reads the recommend id, device name and device id from these extras.
        Intent function = new Intent(getActivity(), getSkipActivity(bean.getRecommendId()));
        function.putExtra(CommonId.KEY_RECOMMEND_ID, bean.getRecommendId());
        function.putExtra(CommonId.KEY_DEVICE_NAME, bean.getDeviceName());
        function.putExtra(CommonId.KEY_DEVICE_ID, bean.getDeviceId());
        mListener.onSkipToDetail(function);
    }

    private Class<?> getSkipActivity(String recommendId) {
        // For example, "1A" opens the timing list, "2A" the linkage list, "0C" the scene screen,
        // and any other id, such as "2D", the function detail screen. A null id throws here.
        switch (recommendId) {
            case "18":
            case "1A":
            case "1C":
            case "29":
            case "2B":
                return SocketTimingListActivity.class;
            case "19":
            case "1B":
            case "2A":
            case "2C":
            case "28":
                return SocketLinkageListActivity.class;
            case "0C":
                return SceneModeActivity.class;
            default:
                return FunctionDetailActivity.class;
        }
    }

    /**
     * Implemented by the host, which starts the detail screen and tracks the functions switched on
     * by code and off by mid.
     */
    public interface OnModifyFunctionListener {
        void onSkipToDetail(Intent intent);

        void onOpenFunction(String functionCode);

        void onCloseFunction(int functionMid);
    }
}
