/*
 * Builds the status line and time for each HistoryBean in a nested list, with no click handling.
 * It looks up the stored device by gateway name, type and id; if none is found, the row shows only
 * the offline text. Otherwise it prefixes the device's nickname, or its type label plus id, to a
 * message chosen by device type: mode buttons, temperature-humidity sensors and repeaters each
 * have their own message, and every other type uses the generic alert text.
 */
package com.zallalix.sthome.page.adapter.device;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.example.common.utils.DateUtil;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.HistoryBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.DeviceStatusUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemDetailSubHistoryBinding;

/**
 * @describe 往期消息
 */
public class DetailSubHistoryAdapter extends SimpleDataBindingAdapter<HistoryBean, ItemDetailSubHistoryBinding> {
    public DetailSubHistoryAdapter(Context context) {
        // No item click listener is set, unlike DetailHistoryAdapter, so taps on these rows do
        // nothing here.
        super(context, R.layout.item_detail_sub_history, DiffUtils.getInstance().getHistoryCallback());
    }

    @Override
    protected void onBindItem(ItemDetailSubHistoryBinding binding, HistoryBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        String content;
        DeviceBean bean = DeviceDaoUtil.getInstance().findDeviceByDeviceTypeAndId(item.getDeviceName(), item.getDeviceType(), item.getDeviceId());
        // A record whose device is no longer stored shows only the offline text, without a device
        // name.
        if (bean == null) {
            binding.tvSubHistoryStatus.setText(mContext.getString(com.example.common.R.string.off_line));
        } else {
            SmartDevice device = SmartDevice.getType(item.getDeviceType());
            // An empty or null nickname falls back to the type label plus the device id, e.g. the
            // type label followed by "4".
            String deviceName = !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : mContext.getString(device.getTypeStrId()) + item.getDeviceId();
            switch (device) {
                case EE_DEV_MODE_BUTTON:
                    content = CoderUtils.getSwitchSceneMsg(mContext, item.getDeviceStatus());
                    break;
                case EE_DEV_TH_CHECK:
                    content = CoderUtils.getHumitureMsg(mContext, item.getDeviceType(), item.getDeviceStatus());
                    break;
                case EE_SIMULATE_REPEATER:
                    // Same rule as in DetailHistoryAdapter: a status longer than six characters
                    // with "FF" at positions four to five, or any shorter status, shows offline;
                    // any other pair shows alarm.
                    if (item.getDeviceStatus().length() > 6) {
                        String str = item.getDeviceStatus().substring(4, 6);
                        content = mContext.getString("FF".equals(str) ? com.example.common.R.string.off_line : com.example.common.R.string.alarm);
                    } else {
                        content = mContext.getString(com.example.common.R.string.off_line);
                    }
                    break;
                default:
                    content = DeviceStatusUtil.getAlert(item.getDeviceType(), item.getDeviceStatus());
                    break;
            }
            content = deviceName + "\t\t" + content;
            binding.tvSubHistoryStatus.setText(content);
        }
        // Seconds are turned into milliseconds in long arithmetic before formatting.
        binding.tvSubHistoryTime.setText(DateUtil.getDateToString(item.getTimestamp() * 1000L));
    }
}
