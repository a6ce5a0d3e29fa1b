/*
 * Shows scenes with a check box each and keeps the ticked ones as a set of sids. Its own click
 * listener toggles the tapped scene's sid and rebinds only that row. onBindItem ticks a box when
 * the row's sid is in the set.
 */
package com.zallalix.sthome.page.adapter.scene;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemSceneMappingBinding;

import java.util.Set;
import java.util.TreeSet;

/**
 * Scenes with a check each: the scenes an automation runs in. A tap toggles the scene's sid.
 */
public class SceneMappingAdapter extends SimpleDataBindingAdapter<SceneBean, ItemSceneMappingBinding> {
    /**
     * A TreeSet keeps sids unique and iterates them in ascending order; because ticks are keyed by
     * sid, they follow scenes when the list reorders.
     */
    private final Set<Integer> mChecked = new TreeSet<>();

    public SceneMappingAdapter(Context context) {
        super(context, R.layout.item_scene_mapping, DiffUtils.getInstance().getSceneItemCallback());
        setOnItemClickListener((viewId, bean, position) -> {
            // remove returns false when the sid was absent, so the same call unticks a scene or
            // ticks it.
            if (!mChecked.remove(bean.getSid())) mChecked.add(bean.getSid());
            notifyItemChanged(position);
        });
    }

    public Set<Integer> getChecked() {
        // Returns the live set, not a copy, so changes made by the caller show at the next bind.
        return mChecked;
    }

    @Override
    protected void onBindItem(ItemSceneMappingBinding binding, SceneBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        binding.itemMappingName.setText(LocalNameUtil.getSceneName(item));
        binding.itemMappingCheck.setChecked(mChecked.contains(item.getSid()));
    }
}
