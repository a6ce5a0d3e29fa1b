package com.zallalix.sthome.page.adapter.device.sub;

import android.content.Context;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.page.adapter.auto.listener.OnSocketItemClickListener;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemSocketTimingBinding;

/**
 * Lists timed socket automations, reading every displayed value from fixed character positions in
 * the rule's code string. onBindItem pulls out the execution way, the time block and the weekday
 * part, then picks a result text and icon depending on whether the rule sets a temperature or
 * switches a socket. Row clicks and checkbox clicks both go to the injected socket listener, the
 * latter along with the box's new checked state. Codes must be long enough for every offset used
 * on their path, or substring throws.
 */
public class SocketTimingAdapter extends SimpleDataBindingAdapter<AutomationBean, ItemSocketTimingBinding> {

    private final OnSocketItemClickListener mListener;

    public SocketTimingAdapter(Context context, OnSocketItemClickListener listener) {
        super(context, R.layout.item_socket_timing, DiffUtils.getInstance().getAutoItemCallback());
        this.mListener = listener;
        setOnItemClickListener((viewId, item, position) -> mListener.onItemClick(item));
    }

    @Override
    protected void onBindItem(ItemSocketTimingBinding binding, AutomationBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);

        // Characters 12 and 13 select the temperature path; characters 26 to 33 form the time
        // block, whose third and fourth characters give the weekday selection.
        String executeWay = item.getCode().substring(12, 14);
        String timeCode = item.getCode().substring(26, 34);
        String week = timeCode.substring(2, 4);
        String weekName = LocalNameUtil.getSelectWeeksName(week);
        binding.itemTimingWeek.setText(weekName);

        String executeResult;
        if ("1C".equals(executeWay)) {
            String executeTempWay = item.getCode().substring(48, 50);
            // The two characters are parsed as hex; values above 30 take away 32 and add a half
            // degree, so "2A" (42) shows "10.5℃" while "14" (20) shows "20℃".
            int temperature = Integer.parseInt(executeTempWay, 16);
            if (temperature > 30) {
                temperature -= 32;
                executeResult = temperature + ".5\u2103";
            } else {
                executeResult = temperature + "\u2103";
            }
            binding.itemTimingInput3.setImageResource(R.mipmap.gs361);
        } else {
            // Characters 38 to 41 choose how the on/off state is read: for "1216" from characters
            // 50 and 51, where "01" means open; otherwise from characters 46 and 47, where "30"
            // means open, "40" means switch and anything else means close.
            String executeSocketKey = item.getCode().substring(38, 42);
            if ("1216".equals(executeSocketKey)) {
                String executeSocketWay = item.getCode().substring(50, 52);
                boolean isOpen = "01".equals(executeSocketWay);
                executeResult = isOpen ? mContext.getString(com.example.common.R.string.open) : mContext.getString(com.example.common.R.string.close);
            } else {
                String executeSocketWay = item.getCode().substring(46, 48);
                switch (executeSocketWay) {
                    case "30":
                        executeResult =  mContext.getString(com.example.common.R.string.open);
                        break;
                    case "40":
                        executeResult =  mContext.getString(com.example.common.R.string.socket_switch);
                        break;
                    default:
                        executeResult =  mContext.getString(com.example.common.R.string.close);
                        break;
                }
            }

            // The icon depends only on the key, separately from the text chosen above.
            if ("1218".equals(executeSocketKey)) {
                binding.itemTimingInput3.setImageResource(R.mipmap.gs356);
            } else {
                binding.itemTimingInput3.setImageResource(R.mipmap.gs350);
            }
        }

        String nameSnippet = CoderUtils.getDayTimeInfo(timeCode) + " - " + executeResult;
        binding.itemTimingTime.setText(nameSnippet);
        // The box is checked only when the scene id is exactly "7FFF"; clicks report the toggled
        // state rather than changing the item here.
        binding.itemTimingCheck.setChecked("7FFF".equals(item.getSceneId()));
        binding.itemTimingCheck.setOnClickListener(check -> {
            final boolean isChecked = ((CheckBox) check).isChecked();
            mListener.onClickEnable(item, isChecked);
        });
    }

}
