/*
 * Binds each DeviceBean into a grid cell, treating it as a gateway, a camera or a sub-device,
 * checked in that order. Each branch works out an online flag, sets the icon, name and type text,
 * decides whether a status label and a shared badge appear, and the shared tail then dims and
 * recolours the cell when offline. Sub-devices get their status code from DeviceStatusUtil;
 * sockets also get a toggle button that sends a control command through SendCmdHelper, and sensor
 * and alarm types show their message instead. A sub-device of unknown type is deleted from the
 * database while it is being bound.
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
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemDeviceBinding;

/**
 * @describe 设备列表
 */
public class DeviceGridAdapter extends SimpleDataBindingAdapter<DeviceBean, ItemDeviceBinding> {

    public DeviceGridAdapter(Context context, BaseDataBindingAdapter.OnItemClickListener<DeviceBean> listener) {
        super(context, R.layout.item_device, DiffUtils.getInstance().getDeviceInfoItemCallback());
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemDeviceBinding binding, DeviceBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        // The flag starts false, so an item with none of the three flags is drawn dimmed with
        // offline colours.
        boolean isSuccessful = false;
        // The socket button is hidden first because views are recycled; only the socket branch
        // shows it again.
        binding.itemDeviceSocket.setVisibility(View.GONE);
        if (item.getIsGateway()) { // 网关
            // A gateway counts as online only when its status equals 1; the status label is shown
            // only when it is offline.
            isSuccessful = item.getStatus() == 1;
            binding.itemDeviceIcon.setImageResource(R.mipmap.gs198);
            binding.itemDeviceName.setText(LocalNameUtil.getGatewayName(item.getNickName()));
            binding.itemDeviceType.setText(mContext.getString(R.string.ali_gateway));
            binding.itemDeviceStatus.setText(mContext.getString(!isSuccessful ? com.example.common.R.string.off_line : com.example.common.R.string.on_line));
            binding.itemDeviceStatus.setTextColor(getTextOnlineColor(isSuccessful));
            binding.itemDeviceStatus.setVisibility(isSuccessful ? View.GONE : View.VISIBLE);
            // The shared badge appears for any owned value other than 1.
            binding.itemDeviceShare.setVisibility(item.getOwned() == 1 ? View.GONE : View.VISIBLE);
        } else if (item.getIsCamera()) { // 摄像头
            isSuccessful = item.getStatus() == 1;
            binding.itemDeviceIcon.setImageResource(R.mipmap.gs290);
            binding.itemDeviceType.setText(mContext.getString(R.string.ali_camera));
            binding.itemDeviceName.setText(LocalNameUtil.getCameraName(item.getNickName(), mContext.getString(R.string.ali_camera)));
            binding.itemDeviceStatus.setText(mContext.getString(!isSuccessful ? com.example.common.R.string.off_line : com.example.common.R.string.on_line));
            binding.itemDeviceStatus.setTextColor(getTextOnlineColor(isSuccessful));
            binding.itemDeviceStatus.setVisibility(isSuccessful ? View.GONE : View.VISIBLE);
            // Cameras never show the shared badge.
            binding.itemDeviceShare.setVisibility(View.GONE);
        } else if (item.getIsSubDevice()) { // 子设备
            int resStatus = DeviceStatusUtil.getStatus(item.getDeviceType(), item.getDeviceStatus());
            SmartDevice type = SmartDevice.getType(item.getDeviceType());
            binding.itemDeviceIcon.setImageResource(type.getDrawableResId());
            binding.itemDeviceName.setText(LocalNameUtil.getSubDeviceName(item.getNickName(), item.getDeviceType(), item.getSubDeviceId()));
            binding.itemDeviceType.setText(mContext.getString(type.getTypeStrId()));
            // Status code 3 is the only code treated as offline; every other code counts as
            // online.
            isSuccessful = resStatus != 3;
            if (SmartDevice.isSocketDevice(type)) {
                // Code 1 gives the white tint on the clicked ring, and any other code gives the
                // enable tint on the default ring.
                if (resStatus == 1) {
                    binding.itemDeviceSocket.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, com.zallalix.view.R.color.white)));
                    binding.itemDeviceSocket.setBackgroundResource(com.example.common.R.drawable.ring_click_ground);
                } else {
                    binding.itemDeviceSocket.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, com.example.common.R.color.enable)));
                    binding.itemDeviceSocket.setBackgroundResource(com.example.common.R.drawable.ring_default_socket);
                }
                binding.itemDeviceSocket.setOnClickListener(v -> {
                    // The switch mode is computed at tap time from the status of the item captured
                    // at bind.
                    String switchMode = CoderUtils.getSwitchMode(type, item.getDeviceStatus());
                    // The command is sent via the gateway named by the item's device name,
                    // addressed to its sub-device id.
                    SendCmdHelper.getInstance().onSend(item.getDeviceName())
                            .onDeviceControl(item.getSubDeviceId(), switchMode);
                });
                binding.itemDeviceStatus.setText(mContext.getString(!isSuccessful ? com.example.common.R.string.off_line : com.example.common.R.string.on_line));
                binding.itemDeviceStatus.setTextColor(getTextOnlineColor(isSuccessful));
                binding.itemDeviceStatus.setVisibility(isSuccessful ? View.GONE : View.VISIBLE);
                // The socket button and the status label are exclusive: online shows the button,
                // offline shows the label.
                binding.itemDeviceSocket.setVisibility(isSuccessful ? View.VISIBLE : View.GONE);
            } else {
                if (type == SmartDevice.EE_DEV_TH_CHECK) {
                    String content = CoderUtils.getHumitureMsg(mContext, item.getDeviceType(), item.getDeviceStatus());
                    // For temperature-humidity sensors the label is always visible, showing the
                    // sensor message when online and the offline text otherwise.
                    binding.itemDeviceStatus.setText(!isSuccessful ? mContext.getString(com.example.common.R.string.off_line) : content);
                    binding.itemDeviceStatus.setTextColor(getTextOnlineColor(isSuccessful));
                    binding.itemDeviceStatus.setVisibility(View.VISIBLE);
                } else {
                    String content = DeviceStatusUtil.getAlert(item.getDeviceType(), item.getDeviceStatus());
                    binding.itemDeviceStatus.setText(content);
                    // The alert is compared with the localized "normal" string; a match hides the
                    // label entirely.
                    if (mContext.getString(com.example.common.R.string.normal).equals(content)) {
                        binding.itemDeviceStatus.setVisibility(View.GONE);
                    } else {
                        // Codes 0 and 1 get the error colour; other codes use the online or
                        // offline colour, e.g. code 2 gives the online colour and code 3 the
                        // offline one.
                        if (resStatus != 0 && resStatus != 1) {
                            binding.itemDeviceStatus.setTextColor(getTextOnlineColor(isSuccessful));
                        } else {
                            binding.itemDeviceStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_error));
                        }
                        binding.itemDeviceStatus.setVisibility(View.VISIBLE);
                    }
                }
            }
            // A sub-device's shared badge follows its gateway's owned flag; a missing gateway
            // means no badge.
            DeviceBean bean = DeviceDaoUtil.getInstance().findGatewayByDeviceName(item.getDeviceName());
            boolean shared = bean != null && bean.getOwned() != 1;
            binding.itemDeviceShare.setVisibility(shared ? View.VISIBLE : View.GONE);
            if (type == SmartDevice.EE_DEV_UN_KNOW) {
                // An unknown-type device is removed from the database during binding, but its cell
                // is still drawn in this pass.
                DeviceDaoUtil.getInstance().getDeviceDao().delete(item);
            }
        }
        // Offline cells are drawn at 40 percent opacity.
        binding.itemDeviceIcon.setAlpha(isSuccessful ? 1f : 0.4f);
        binding.itemDeviceName.setTextColor(getTextOnlineColor(isSuccessful));
        binding.itemDeviceType.setTextColor(ContextCompat.getColor(mContext, isSuccessful ? R.color.text_normal : com.example.common.R.color.text_offline));
    }

    /**
     * Maps the online flag to the online or offline text colour used across all three branches.
     */
    private int getTextOnlineColor(boolean online) {
        return ContextCompat.getColor(mContext, online ? com.example.common.R.color.text_line : com.example.common.R.color.text_offline);
    }
}
