/*
 * Binds each DeviceBean to a pick row: the icon comes from the device type through SmartDevice,
 * and the label is either the device's nickname or the type's name. Taps go straight to the
 * listener passed to the constructor.
 */
package com.zallalix.sthome.page.adapter.auto;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemSmartDeviceBinding;

/**
 * Devices to choose from: icon and nickname, or the kind of device when it has none.
 */
public class SmartDeviceAdapter extends SimpleDataBindingAdapter<DeviceBean, ItemSmartDeviceBinding> {

    public SmartDeviceAdapter(Context context, OnItemClickListener<DeviceBean> listener) {
        super(context, R.layout.item_smart_device, DiffUtils.getInstance().getDeviceInfoItemCallback());
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemSmartDeviceBinding binding, DeviceBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        // SmartDevice.getType maps the stored device type to the enum entry that supplies both the
        // icon and the fallback name.
        SmartDevice smartDevice = SmartDevice.getType(item.getDeviceType());
        binding.itemSmartImg.setImageResource(smartDevice.getDrawableResId());
        // TextUtils.isEmpty treats null and "" alike, so a device with a nickname of "Lamp" shows
        // "Lamp", while one with a null or empty nickname shows the localized type name from
        // getTypeStrId.
        binding.itemSmartName.setText(TextUtils.isEmpty(item.getNickName()) ? mContext.getString(smartDevice.getTypeStrId()) : item.getNickName());
    }
}
