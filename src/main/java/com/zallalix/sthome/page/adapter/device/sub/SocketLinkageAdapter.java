package com.zallalix.sthome.page.adapter.device.sub;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemSocketLinkageBinding;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Lists automation rules as linkage rows, each showing a name, up to two input device icons, one
 * output icon and a task count. Rows are diffed with the shared automation callback from
 * DiffUtils, and whole-row clicks go to the listener passed to the constructor. onBindItem takes
 * the output type from the first output device and derives a default name when the rule has none,
 * so each bound rule must have at least one output.
 */
public class SocketLinkageAdapter extends SimpleDataBindingAdapter<AutomationBean, ItemSocketLinkageBinding> {

    public SocketLinkageAdapter(Context context, BaseDataBindingAdapter.OnItemClickListener<AutomationBean> listener) {
        super(context, R.layout.item_socket_linkage, DiffUtils.getInstance().getAutoItemCallback());
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemSocketLinkageBinding binding, AutomationBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        List<DeviceBean> inputList = item.getInputList();
        List<DeviceBean> outputList = item.getOutputList();
        // The first output device stands for the whole output side, both in the default name and
        // in the output icon; an empty output list throws here.
        String typeId = outputList.get(0).getDeviceType();

        if (!TextUtils.isEmpty(item.getName())) {
            binding.linkageName.setText(item.getName());
        } else {
            // With no stored name, one is built from the input device type names joined by commas,
            // then " - " and the output type name; inputs A and B with output C give "A,B - C".
            List<String> tempList = new ArrayList<>();
            for (DeviceBean deviceBean : inputList) {
                tempList.add(mContext.getString(SmartDevice.getType(deviceBean.getDeviceType()).getTypeStrId()));
            }

            String outputStr = mContext.getString(SmartDevice.getType(typeId).getTypeStrId());
            String name = StringUtils.join(tempList.toArray(), ",") + " - " + outputStr;
            binding.linkageName.setText(name);
        }


        // Only the first two inputs get icons; any further inputs show only in the default name.
        int inputSize = inputList.size();
        if (inputSize > 0) {
            String type = inputList.get(0).getDeviceType();
            binding.linkageInput1.setImageResource(SmartDevice.getType(type).getDrawableResId());
        }
        if (inputSize > 1) {
            String type = inputList.get(1).getDeviceType();
            binding.linkageInput2.setImageResource(SmartDevice.getType(type).getDrawableResId());
            binding.linkageInput2.setVisibility(View.VISIBLE);
        } else {
            binding.linkageInput2.setVisibility(View.GONE);
        }

        // For three outputs the plural task string is formatted with "3"; a single output uses the
        // one-task string.
        if (outputList.size() > 1) {
            binding.linkageNumber.setText(String.format(mContext.getString(com.example.common.R.string.some_tasks), outputList.size() + ""));
        } else {
            binding.linkageNumber.setText(mContext.getString(com.example.common.R.string.one_task));
        }
        binding.linkageOutput.setImageResource(SmartDevice.getType(typeId).getDrawableResId());

    }

}
