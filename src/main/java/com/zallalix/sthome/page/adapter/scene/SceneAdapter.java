/*
 * Lists scenes and sends taps, long presses and the automation button to one
 * OnSceneItemClickListener. The constructor resolves the chose_color array into resource ids once.
 * onBindItem turns each scene's colour string into an index into those ids and shows the
 * current-scene mark.
 */
package com.zallalix.sthome.page.adapter.scene;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemSubSceneBinding;

/**
 * The scenes of one gateway. The icon is the scene's colour ("F" + index into chose_color), and
 * the current scene (choice 1) carries the selected mark.
 */
public class SceneAdapter extends SimpleDataBindingAdapter<SceneBean, ItemSubSceneBinding> {
    private final OnSceneItemClickListener mListener;
    private final int[] mIcons;

    public SceneAdapter(Activity activity, OnSceneItemClickListener listener) {
        super(activity, R.layout.item_sub_scene, DiffUtils.getInstance().getSceneItemCallback());
        mListener = listener;
        // The TypedArray is recycled after reading; an entry that is not a resource gives id 0.
        TypedArray icons = activity.getResources().obtainTypedArray(R.array.chose_color);
        mIcons = new int[icons.length()];
        for (int i = 0; i < mIcons.length; i++) {
            mIcons[i] = icons.getResourceId(i, 0);
        }
        icons.recycle();
        // The list's click and long-click callbacks pass only the bean on to the scene listener.
        setOnItemClickListener((viewId, bean, position) -> mListener.onItemClick(bean));
        setOnItemLongClickListener((viewId, bean, position) -> mListener.onItemLongClick(bean));
    }

    @Override
    protected void onBindItem(ItemSubSceneBinding binding, SceneBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        binding.itemSceneName.setText(LocalNameUtil.getSceneName(item));
        // Skips the first character and parses the rest as a decimal int, so the colour must be
        // one character followed by digits; with nine icons, "F12" gives 12 % 9 = 3, so large
        // indices wrap around.
        int color = Integer.parseInt(item.getColor().substring(1));
        binding.itemSceneIcon.setImageResource(mIcons[color % mIcons.length]);
        binding.itemSceneCurrent.setVisibility(item.getChoice() == 1 ? View.VISIBLE : View.INVISIBLE);
        // Set on every bind, so the button reports the scene this row now shows rather than one
        // from a recycled holder.
        binding.itemSceneAuto.setOnClickListener(v -> mListener.onSkipAutomation(item.getSid(), item.getDeviceName()));
    }
}
