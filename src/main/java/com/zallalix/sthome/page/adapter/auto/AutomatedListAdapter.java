/*
 * Binds each automation to a row that shows its name, the icons of its first input and first two
 * outputs, and a task count. The row also has a switch and a run button whose state depends on the
 * automation's reserve and sceneId values and on the scene id the adapter was built with. Row
 * taps, long presses, run-button taps and switch taps all go to the one OnAutoItemClickListener,
 * each passing the tapped item. List updates use the automation callback from DiffUtils, so an
 * existing row is rebound only when its crcCord value changes.
 */
package com.zallalix.sthome.page.adapter.auto;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.page.adapter.auto.listener.OnAutoItemClickListener;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemAutomatedListBinding;

import java.util.List;

public class AutomatedListAdapter extends SimpleDataBindingAdapter<AutomationBean, ItemAutomatedListBinding> {
    private final OnAutoItemClickListener mListener;
    //用来判断自动化是否属于当前场景,决定开关是否选中
    private final int mSceneId;

    /**
     * mSceneId is final, so an adapter serves one scene for its whole life. The click lambdas call
     * the listener without a null check.
     */
    public AutomatedListAdapter(@NonNull Context context, int sceneId, OnAutoItemClickListener listener) {
        super(context, R.layout.item_automated_list, DiffUtils.getInstance().getAutoItemCallback());
        mSceneId = sceneId;
        mListener = listener;
        setOnItemClickListener((position, bean, viewId) -> mListener.onItemClick(bean));
        setOnItemLongClickListener((position, bean, viewId) -> mListener.onItemLongClick(bean));
    }

    @Override
    protected void onBindItem(ItemAutomatedListBinding binding, AutomationBean itemData, RecyclerView.ViewHolder holder) {
        binding.setInfo(itemData);
        String autoName = LocalNameUtil.getAutomatedName(mContext, itemData, true);
        binding.autoName.setText(autoName);

        List<DeviceBean> inputList = itemData.getInputList();
        List<DeviceBean> outputList = itemData.getOutputList();

        if (inputList != null && inputList.size() > 0) {
            SmartDevice smartDevice = SmartDevice.getType(inputList.get(0).getDeviceType());

            //根据第一个输入设备的类型设置手动点击的按钮显示或者隐藏
            binding.autoClick.setVisibility(smartDevice == SmartDevice.EE_SIMULATE_CLICK ? View.VISIBLE : View.GONE);

            binding.autoInput1.setImageResource(smartDevice.getDrawableResId());
        }


        if (outputList != null) {

            if (outputList.size() > 0) {
                // The first output's icon goes into autoInput3. The name autoInput2 is not set
                // anywhere in this method.
                SmartDevice smartDevice = SmartDevice.getType(outputList.get(0).getDeviceType());
                binding.autoInput3.setImageResource(smartDevice.getDrawableResId());
            }

            // With two or more outputs, the count text is filled with the size. For example, three
            // outputs put "3" into the some_tasks format and show the second output's icon. With
            // fewer, including an empty list, the one_task text is shown and the second icon is
            // hidden.
            if (outputList.size() > 1) {
                binding.autoNumber.setText(String.format(mContext.getString(com.example.common.R.string.some_tasks),outputList.size()+""));

                SmartDevice smartDevice = SmartDevice.getType(outputList.get(1).getDeviceType());
                binding.autoInput4.setImageResource(smartDevice.getDrawableResId());
                binding.autoInput4.setVisibility(View.VISIBLE);
            } else {
                binding.autoNumber.setText(mContext.getString(com.example.common.R.string.one_task));
                binding.autoInput4.setVisibility(View.GONE);
            }
        }

        // Only a reserve of exactly "00" takes the branch with the scene switch and the title
        // colour. Any other value, including null, hides the switch and uses the normal text
        // colour and background.
        if ("00".equals(itemData.getReserve())) {
            binding.autoName.setTextColor(ContextCompat.getColor(mContext, com.example.common.R.color.text_title));
            //根据场景编号决定开关的显示和状态
            switch (itemData.getSceneId()) {
                // "7FFF" hides the switch and enables the run button.
                case "7FFF":
                    binding.autoCheck.setVisibility(View.GONE);
                    binding.autoClick.setEnabled(true);
                    binding.autoClick.setBackgroundResource(com.example.common.R.drawable.ring_click_ground);
                    break;
                case "0000":
                    binding.autoCheck.setChecked(false);
                    binding.autoClick.setEnabled(false);
                    binding.autoCheck.setVisibility(View.VISIBLE);
                    binding.autoClick.setBackgroundResource(com.example.common.R.drawable.ring_default_empty);
                    break;
                default:
                    binding.autoCheck.setVisibility(View.VISIBLE);


                    // The list from CoderUtils.getSceneList is searched for the adapter's scene id
                    // written as a decimal string. For example, mSceneId 5 is looked up as "5". A
                    // match checks the switch and enables the run button; no match unchecks and
                    // disables it.
                    boolean contains = CoderUtils.getSceneList(itemData.getSceneId()).contains(String.valueOf(mSceneId));
                    if (contains) {
                        binding.autoCheck.setChecked(true);
                        binding.autoClick.setEnabled(true);
                        binding.autoClick.setBackgroundResource(com.example.common.R.drawable.ring_click_ground);
                    } else {
                        binding.autoCheck.setChecked(false);
                        binding.autoClick.setEnabled(false);
                        binding.autoClick.setBackgroundResource(com.example.common.R.drawable.ring_default_empty);
                    }
                    break;
            }
            holder.itemView.setBackgroundResource(com.example.common.R.drawable.item_auto_ground);

        } else {
            binding.autoCheck.setVisibility(View.GONE);
            binding.autoName.setTextColor(ContextCompat.getColor(mContext, R.color.text_normal));
            holder.itemView.setBackgroundResource(com.example.common.R.drawable.round_enable_12);
        }

        // The click listeners are set again on every bind, so a recycled view reports the item it
        // shows now rather than the one it showed before.
        binding.autoClick.setOnClickListener(v -> mListener.onClickExecute(itemData));
        binding.autoCheck.setOnClickListener(v -> mListener.onClickEnable(itemData));

    }
}
