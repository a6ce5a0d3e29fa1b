/*
 * Binds each CameraLocalFile to a row with a thumbnail decoded from its file path and its file
 * name. Taps go to the listener passed to the constructor.
 */
package com.zallalix.sthome.page.adapter.monitor;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemMonitorPictureBinding;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.page.monitor.data.CameraLocalFile;


/**
 * 手机上的截图或录像：缩略图（截图）和文件名
 */
public class MonitorPictureAdapter extends SimpleDataBindingAdapter<CameraLocalFile, ItemMonitorPictureBinding> {

    public MonitorPictureAdapter(Context context, BaseDataBindingAdapter.OnItemClickListener<CameraLocalFile> listener) {
        super(context, R.layout.item_monitor_picture, DiffUtils.getInstance().getLocalFileCallback());
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemMonitorPictureBinding binding, CameraLocalFile item, RecyclerView.ViewHolder holder) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 decodes a quarter of the width and height, so a 1920 by 1080 image
        // becomes 480 by 270, with one sixteenth of the pixels.
        options.inSampleSize = 4;
        // decodeFile returns null for a file it cannot decode as an image, such as a recording,
        // and setImageBitmap(null) then leaves the image view empty.
        binding.pictureImage.setImageBitmap(BitmapFactory.decodeFile(item.getPath(), options));
        // The label is the file name only, not the full path used for decoding.
        binding.pictureName.setText(item.getFilename());
    }
}
