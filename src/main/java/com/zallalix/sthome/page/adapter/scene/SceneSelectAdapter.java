/*
 * Shows scenes with one picked mark, tracked as a list position. A tap calls setPosition, which
 * rebinds every row so the old mark turns off. getPosition gives the picked row to the caller.
 */
package com.zallalix.sthome.page.adapter.scene;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemSelectSceneBinding;

/**
 * Scenes of which exactly one is picked, by list position.
 */
public class SceneSelectAdapter extends SimpleDataBindingAdapter<SceneBean, ItemSelectSceneBinding> {
    /**
     * Starts at 0, so the first scene is picked until changed; because it is a position, it stays
     * with the row, not the scene, if the list shifts.
     */
    private int mPosition;

    public SceneSelectAdapter(Context context) {
        super(context, R.layout.item_select_scene, DiffUtils.getInstance().getSceneItemCallback());
        setOnItemClickListener((viewId, bean, position) -> setPosition(position));
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItem(ItemSelectSceneBinding binding, SceneBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        binding.itemSelectName.setText(LocalNameUtil.getSceneName(item));
        // Compares against the holder's current adapter position rather than an index stored at
        // bind time.
        binding.itemSelectState.setImageResource(holder.getBindingAdapterPosition() == mPosition
                ? com.example.common.R.mipmap.selected_48 : com.example.common.R.mipmap.unselected_48);
    }
}
