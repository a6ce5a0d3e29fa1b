/*
 * Turns HistoryBean records into timeline rows showing a line of text, an icon and a time. A
 * device id of 0 marks a record of the gateway itself: warn type "AC" is shown as an automation
 * trigger, and any other warn type as a gateway alert prefixed by room and gateway name. Any other
 * record is resolved to a stored device by gateway name and device id, and its alert is prefixed
 * by room and device name. The two connector views are hidden on the first and last rows, so the
 * rows depend on the current list size.
 */
package com.zallalix.sthome.page.adapter.device;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.common.utils.DateUtil;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.HistoryBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.utils.data.DeviceStatusUtil;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemDetailHistoryBinding;

/**
 * @description 往期消息
 */
public class DetailHistoryAdapter extends SimpleDataBindingAdapter<HistoryBean, ItemDetailHistoryBinding> {
    /**
     * Row taps go straight to the given listener, which receives the HistoryBean.
     */
    public DetailHistoryAdapter(Context context, BaseDataBindingAdapter.OnItemClickListener<HistoryBean> listener) {
        super(context, R.layout.item_detail_history, DiffUtils.getInstance().getHistoryCallback());
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemDetailHistoryBinding binding, HistoryBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        // Device id 0 means the record belongs to the gateway rather than to a sub-device.
        if (item.getDeviceId() == 0) {
            DeviceBean gateway = DeviceDaoUtil.getInstance().findGatewayByDeviceName(item.getDeviceName());
            String gatewayName = LocalNameUtil.getGatewayName(gateway);
            String noticeRoomName = LocalNameUtil.getNoticeRoomName(gateway, true);
            String roomName = "";
            // The room prefix is added only when a notice room name exists, and is then followed
            // by two tabs.
            if (!TextUtils.isEmpty(noticeRoomName)) roomName = noticeRoomName + "\t\t";
            String content;
            // In the "AC" branch the room and gateway names are not used; the text starts with the
            // automation label.
            if ("AC".equals(item.getWarnType())) {
                String automation = LocalNameUtil.getAlarmMsgName(mContext, item.getDeviceName(), item.getAutomationId());
                content = mContext.getString(com.example.common.R.string.trigger);
                if (TextUtils.isEmpty(automation)) {
                    // If no automation name is found, the raw id is shown instead, e.g. automation
                    // id 5 gives the automation label, "5", two tabs and the trigger text.
                    content = mContext.getString(com.example.common.R.string.automation) + item.getAutomationId() + "\t\t" + content;
                } else {
                    content = mContext.getString(com.example.common.R.string.automation) + "\t\t" + automation + "\t\t" + content;
                }
            } else {
                // Any non-"AC" gateway record takes its text from the stored device status.
                content = DeviceStatusUtil.getGatewayAlert(mContext, item.getDeviceStatus());
                content = roomName + gatewayName + "\t\t" + content;
            }
            binding.tvHistoryName.setText(content);
            binding.ivHistoryImage.setImageResource(R.mipmap.gs198);
        } else {
            // The lookup may return null when the device is no longer stored; the null case is
            // handled just below.
            DeviceBean bean = DeviceDaoUtil.getInstance().findByDeviceId(item.getDeviceName(), item.getDeviceId());
            String noticeRoomName = LocalNameUtil.getNoticeRoomName(bean, false);
            String roomName = "";
            if (!TextUtils.isEmpty(noticeRoomName)) roomName = noticeRoomName + "\t\t";
            SmartDevice device = SmartDevice.getType(item.getDeviceType());
            String deviceName;
            if (bean != null) {
                deviceName = LocalNameUtil.getSubDeviceName(bean);
            } else {
                // With no stored device the name falls back to the type's label followed by the
                // device id, e.g. the type label plus "3" for id 3.
                deviceName = mContext.getString(device.getTypeStrId()) + item.getDeviceId();
            }
            String content = "";
            if (device == SmartDevice.EE_SIMULATE_REPEATER) {
                // A repeater status must be longer than six characters; characters four and five
                // are then read, e.g. "0102FF00" yields "FF" and shows offline, while any other
                // pair shows alarm.
                if (item.getDeviceStatus().length() > 6) {
                    String str = item.getDeviceStatus().substring(4, 6);
                    content = mContext.getString("FF".equals(str) ? com.example.common.R.string.off_line : com.example.common.R.string.alarm);
                } else {
                    content = mContext.getString(com.example.common.R.string.off_line);
                }
            } else {
                content = DeviceStatusUtil.getAlert(item.getDeviceType(), item.getDeviceStatus());
            }
            content = roomName + deviceName + "\t\t" + content;
            binding.tvHistoryName.setText(content);
            binding.ivHistoryImage.setImageResource(device.getDrawableResId());
        }
        // The timestamp is multiplied by 1000L so it becomes milliseconds in long arithmetic
        // before formatting.
        binding.tvHistoryTime.setText(DateUtil.getDateToString(item.getTimestamp() * 1000L));
        // Position 0 hides the first connector and the last position hides the second, so a
        // one-item list hides both.
        binding.ivHistoryLine0.setVisibility(holder.getBindingAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.ivHistoryLine1.setVisibility(holder.getBindingAdapterPosition() == getCurrentList().size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
