/*
 * Binds each DeviceBean to a condition row: the icon and kind from SmartDevice, and the action
 * text from getStateText. Two flags, editable and recommend id, decide through isRemovable whether
 * the remove button shows. Both setters redraw every row because each row reads those flags on
 * bind. Row taps and remove taps go to one OnConditionListener, which receives the adapter itself
 * so that a subclass's events can be told apart.
 */
package com.zallalix.sthome.page.adapter.auto;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemConditionTaskBinding;

/**
 * The conditions of an automation: device icon, device kind and the action that triggers. While
 * editable, each row has a remove button; a function's own trigger (a recommend id is set) stays.
 */
public class ConditionAdapter extends SimpleDataBindingAdapter<DeviceBean, ItemConditionTaskBinding> {
    /**
     * Receives both row taps and remove taps, with this adapter passed along as the source.
     */
    protected final OnConditionListener mListener;
    /**
     * Starts as true, so rows can be tapped and removed until setEditable(false) is called.
     */
    protected boolean mEditable = true;
    /**
     * Stays null unless setRecommendId is called. Any non-null value, even an empty string, hides
     * the remove button.
     */
    protected String mRecommendId;

    public ConditionAdapter(Context context, OnConditionListener listener) {
        super(context, R.layout.item_condition_task, DiffUtils.getInstance().getDeviceInfoItemCallback());
        mListener = listener;
        // Taps are dropped while the adapter is not editable, so the listener only hears them in
        // edit mode.
        setOnItemClickListener((viewId, bean, position) -> {
            if (mEditable) mListener.onItemClick(this, bean, position);
        });
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        // Every bound row reads mEditable for its button and its taps, so the whole list is
        // redrawn rather than a single item.
        notifyDataSetChanged();
    }

    public void setRecommendId(String recommendId) {
        mRecommendId = recommendId;
        notifyDataSetChanged();
    }

    /**
     * Subclasses override this rule. Here a row can be removed only when the list is editable and
     * no recommend id has been set.
     */
    protected boolean isRemovable() {
        return mEditable && mRecommendId == null;
    }

    protected String getStateText(SmartDevice smartDevice, DeviceBean item) {
        return LocalNameUtil.getSmartDeviceAction(smartDevice, item.getDeviceType(), item.getDeviceStatus());
    }

    @Override
    protected void onBindItem(ItemConditionTaskBinding binding, DeviceBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        SmartDevice smartDevice = SmartDevice.getType(item.getDeviceType());
        binding.itemTaskImg.setImageResource(smartDevice.getDrawableResId());
        binding.itemTaskName.setText(smartDevice.getTypeStrId());
        binding.itemTaskState.setText(getStateText(smartDevice, item));
        binding.itemTaskDelete.setVisibility(isRemovable() ? View.VISIBLE : View.GONE);
        // The position is read when the tap happens, not at bind time, so rows removed earlier do
        // not leave it stale. RecyclerView returns NO_POSITION (-1) if the row is already leaving
        // the list.
        binding.itemTaskDelete.setOnClickListener(v -> mListener.onDelete(this, item, holder.getBindingAdapterPosition()));
    }

    /**
     * Row taps of the conditions and tasks lists; the adapter tells the two apart.
     */
    public interface OnConditionListener {
        void onItemClick(ConditionAdapter adapter, DeviceBean bean, int position);

        void onDelete(ConditionAdapter adapter, DeviceBean bean, int position);
    }
}
