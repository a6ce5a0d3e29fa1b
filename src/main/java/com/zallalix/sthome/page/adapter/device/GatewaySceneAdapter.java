/*
 * Binds each SceneBean to a row with an icon chosen by its sid, a name from LocalNameUtil, and an
 * opacity set by whether it is the current scene. Taps go to the listener passed to the
 * constructor.
 */
package com.zallalix.sthome.page.adapter.device;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemSceneInGatewayBinding;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.data.LocalResUtil;

/**
 * The gateway's scenes; the current one is drawn full, the others faded.
 */
public class GatewaySceneAdapter extends SimpleDataBindingAdapter<SceneBean, ItemSceneInGatewayBinding> {

    public GatewaySceneAdapter(Context context, OnItemClickListener<SceneBean> listener) {
        super(context, R.layout.item_scene_in_gateway, DiffUtils.getInstance().getSceneItemCallback());
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemSceneInGatewayBinding binding, SceneBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        // The icon depends only on sid, through LocalResUtil.onSelectSceneLogo.
        binding.itemSceneIcon.setImageResource(LocalResUtil.onSelectSceneLogo(item.getSid()));
        binding.itemSceneName.setText(LocalNameUtil.getSceneName(item));
        // Only choice 1 counts as current and gets full opacity; every other value, including 0,
        // draws the row at half opacity.
        binding.getRoot().setAlpha(item.getChoice() == 1 ? 1f : 0.5f);
    }
}
