/*
 * Binds each DeviceBean to a device-list row by taking one of three branches, for gateway, camera
 * or sub-device, to set the icon, name, type label, status text and share badge. The local
 * isOnLine flag starts false and each branch sets it. After the branches, that flag alone sets the
 * icon alpha and the colors of the name and type text. Gateways and cameras count as online only
 * when status is 1. Sub-devices get a status code from DeviceStatusUtil and are offline when it is
 * 3. Socket sub-devices also get a toggle that sends a control command through SendCmdHelper.
 */
package com.zallalix.sthome.page.adapter.device;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.DeviceStatusUtil;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemDeviceListBinding;

/**
 * The adapter owns no state of its own; every visual choice is recomputed from the item on each
 * bind.
 */
public class DeviceListAdapter extends SimpleDataBindingAdapter<DeviceBean, ItemDeviceListBinding> {

    public DeviceListAdapter(Context context, OnItemClickListener<DeviceBean> listener) {
        // The DiffUtils callback decides which rows change when a new list is submitted, so only
        // those rows are rebound.
        super(context, R.layout.item_device_list, DiffUtils.getInstance().getDeviceInfoItemCallback());
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemDeviceListBinding binding, DeviceBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        // Rows are recycled, so the socket toggle is hidden first; only the online socket branch
        // makes it visible again.
        binding.itemDeviceSocket.setVisibility(View.GONE);
        // Stays false for an item that is none of gateway, camera or sub-device, so such a row is
        // drawn dimmed with offline colors.
        boolean isOnLine = false;
        if (item.getIsGateway()) {
            // 网关设备
            isOnLine = item.getStatus() == 1;

            binding.itemDeviceIcon.setImageResource(R.mipmap.gs198);
            binding.itemDeviceName.setText(LocalNameUtil.getGatewayName(item.getNickName()));
            binding.itemDeviceType.setText(mContext.getString(R.string.ali_gateway));

            binding.itemDeviceStatus.setText(mContext.getString(isOnLine ? com.example.common.R.string.on_line : com.example.common.R.string.off_line));
            binding.itemDeviceStatus.setTextColor(getTextOnlineColor(isOnLine));
            // The status label is only visible when offline; an online gateway shows no status
            // text at all.
            binding.itemDeviceStatus.setVisibility(isOnLine ? View.GONE : View.VISIBLE);

            // The share badge shows for any owned value other than 1, for example 0.
            binding.itemDeviceShare.setVisibility(item.getOwned() != 1 ? View.VISIBLE : View.GONE);

        } else if (item.getIsCamera()) {
            // 摄像头设备
            isOnLine = item.getStatus() == 1;

            binding.itemDeviceIcon.setImageResource(R.mipmap.gs290);
            binding.itemDeviceType.setText(mContext.getString(R.string.ali_camera));
            binding.itemDeviceName.setText(LocalNameUtil.getCameraName(item.getNickName(), mContext.getString(R.string.ali_camera)));

            binding.itemDeviceStatus.setText(mContext.getString(isOnLine ? com.example.common.R.string.on_line : com.example.common.R.string.off_line));
            binding.itemDeviceStatus.setTextColor(getTextOnlineColor(isOnLine));
            binding.itemDeviceStatus.setVisibility(isOnLine ? View.GONE : View.VISIBLE);

            binding.itemDeviceShare.setVisibility(View.GONE);

        } else if (item.getIsSubDevice()) {
            // 智能设备
            int deviceStatus = DeviceStatusUtil.getStatus(item.getDeviceType(), item.getDeviceStatus());
            // 设备类型
            SmartDevice device = SmartDevice.getType(item.getDeviceType());
            // SmartDevice.getType maps the raw device type to an entry that supplies both the icon
            // and the type-name string.
            binding.itemDeviceIcon.setImageResource(device.getDrawableResId());
            binding.itemDeviceName.setText(LocalNameUtil.getSubDeviceName(item.getNickName(), item.getDeviceType(), item.getSubDeviceId()));
            binding.itemDeviceType.setText(mContext.getString(device.getTypeStrId()));

            // 状态为 3 时视为离线
            isOnLine = deviceStatus != 3;
            // Only socket devices get the on/off toggle; every other sub-device uses the status
            // label instead.
            if (SmartDevice.isSocketDevice(device)) {
                // 插座设备，显示开关，非插座设备隐藏
                if (deviceStatus == 1) {
                    // Status 1 draws a white icon on the clicked ring; any other status, such as 0
                    // or 2, uses the enable color on the default ring.
                    binding.itemDeviceSocket.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, com.zallalix.view.R.color.white)));
                    binding.itemDeviceSocket.setBackgroundResource(com.example.common.R.drawable.ring_click_ground);
                } else {
                    binding.itemDeviceSocket.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, com.example.common.R.color.enable)));
                    binding.itemDeviceSocket.setBackgroundResource(com.example.common.R.drawable.ring_default_socket);
                }
                /* 开关状态 */
                binding.itemDeviceSocket.setOnClickListener(v -> {
                    // The switch mode is computed when the click happens, from the status held by
                    // the bound item.
                    String switchMode = CoderUtils.getSwitchMode(device, item.getDeviceStatus());
                    // The command is routed by the item's deviceName and aimed at its subDeviceId.
                    SendCmdHelper.getInstance().onSend(item.getDeviceName()).onDeviceControl(item.getSubDeviceId(), switchMode);
                });
                /* 在线状态 */
                binding.itemDeviceStatus.setText(mContext.getString(isOnLine ? com.example.common.R.string.on_line : com.example.common.R.string.off_line));
                binding.itemDeviceStatus.setTextColor(getTextOnlineColor(isOnLine));
                binding.itemDeviceStatus.setVisibility(isOnLine ? View.GONE : View.VISIBLE);
                // The toggle shows only while online, and the status label only while offline, so
                // exactly one of them is visible.
                binding.itemDeviceSocket.setVisibility(isOnLine ? View.VISIBLE : View.GONE);

            } else {
                // 温湿度设备
                if (device == SmartDevice.EE_DEV_TH_CHECK) {
                    // 格式化温湿度数据
                    String msg = CoderUtils.getHumitureMsg(mContext, item.getDeviceType(), item.getDeviceStatus());
                    // This label is always visible: it shows the formatted reading when online, or
                    // the offline string otherwise.
                    binding.itemDeviceStatus.setText(isOnLine ? msg : mContext.getString(com.example.common.R.string.off_line));
                    binding.itemDeviceStatus.setTextColor(getTextOnlineColor(isOnLine));
                    binding.itemDeviceStatus.setVisibility(View.VISIBLE);

                } else {
                    String alertMsg = DeviceStatusUtil.getAlert(item.getDeviceType(), item.getDeviceStatus());
                    binding.itemDeviceStatus.setText(alertMsg);
                    // The check compares the alert text with the localized "normal" string, so
                    // both must come from the same resources for the label to hide.
                    if (mContext.getString(com.example.common.R.string.normal).equals(alertMsg)) {
                        // state normal
                        binding.itemDeviceStatus.setVisibility(View.GONE);
                    } else {
                        // alert
                        if (deviceStatus == 0 || deviceStatus == 1) {
                            // Alert codes 0 and 1 use the error color; other codes fall back to
                            // the online or offline color.
                            binding.itemDeviceStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_error));
                        } else {
                            binding.itemDeviceStatus.setTextColor(getTextOnlineColor(isOnLine));
                        }
                        binding.itemDeviceStatus.setVisibility(View.VISIBLE);
                    }
                }
            }
            // 子设备是否可以共享
            DeviceBean device2 = DeviceDaoUtil.getInstance().findGatewayByDeviceName(item.getDeviceName());
            // Sharing follows the parent gateway looked up by deviceName: no gateway found hides
            // the badge, and an owned value other than 1 shows it.
            boolean visible = device2 != null && device2.getOwned() != 1;
            binding.itemDeviceShare.setVisibility(visible ? View.VISIBLE : View.GONE);

            if (device == SmartDevice.EE_DEV_UN_KNOW) {
                DeviceDaoUtil.getInstance().getDeviceDao().delete(item);
            }
        }
        // 在线状态图片
        binding.itemDeviceIcon.setAlpha(isOnLine ? 1.0f : 0.4f);
        // 设备名称
        binding.itemDeviceName.setTextColor(getTextOnlineColor(isOnLine));
        // 品类名称
        binding.itemDeviceType.setTextColor(ContextCompat.getColor(mContext, isOnLine ? R.color.text_normal : com.example.common.R.color.text_offline));
    }

    /**
     * Obtain corresponding device status text color
     *
     * @param status 设备是否在线
     * @return 文字颜色
     */
    private int getTextOnlineColor(boolean status) {
        // True yields text_line and false yields text_offline; every online or offline tint in the
        // row goes through here.
        return ContextCompat.getColor(mContext, status ? com.example.common.R.color.text_line : com.example.common.R.color.text_offline);
    }
}
