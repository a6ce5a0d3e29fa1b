/*
 * Builds each row of the common-functions list from a FunctionBean, choosing the logo and label by
 * the item's recommend id. Recommend id "0C" is handled as a scene switch: the row shows a change
 * control, and the label becomes "switch to" plus a scene name when a matching automation with a
 * code exists. The computed label is written back onto the item, and the check box is shown only
 * for modifiable items, ticked when an automation for the item is stored. All taps go to the
 * single OnFunctionClickListener: the check box calls onClickEnable, the change control calls
 * onClickChange, and a row tap calls onClickChange for "0C" and onItemClick otherwise.
 */
package com.zallalix.sthome.page.adapter.device;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.page.adapter.device.listener.OnFunctionClickListener;
import com.zallalix.sthome.utils.AppUtil;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.data.LocalResUtil;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemCommonFunctionsBinding;

public class CommonFunctionAdapter extends SimpleDataBindingAdapter<FunctionBean, ItemCommonFunctionsBinding> {
    /**
     * Receives every click from the rows; it is set once in the constructor and shared by all
     * bound items.
     */
    private final OnFunctionClickListener mListener;

    public CommonFunctionAdapter(Context context, OnFunctionClickListener listener) {
        super(context, R.layout.item_common_functions, new DiffUtil.ItemCallback<FunctionBean>() {
            @Override
            public boolean areItemsTheSame(FunctionBean oldItem, FunctionBean newItem) {
                return true;
            }

            @Override
            public boolean areContentsTheSame(FunctionBean oldItem, FunctionBean newItem) {
                return true;
            }
        });
        this.mListener = listener;
    }

    @Override
    protected void onBindItem(ItemCommonFunctionsBinding binding, FunctionBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        // The logo depends only on the recommend id, so it is set before the "0C" branch and is
        // the same for both branches.
        binding.commonLogo.setImageResource(LocalResUtil.getCommonImage(item.getRecommendId()));

        String functionName;
        if ("0C".equals(item.getRecommendId())) {
            // For "0C" the check box is hidden here, but the getModify block below sets its
            // visibility again, so that block has the final say.
            binding.commonChange.setVisibility(View.VISIBLE);
            binding.commonCheck.setVisibility(View.GONE);
            // The whole item is passed to the lookup; a null result or a null code falls through
            // to the plain label in the else branch.
            AutomationBean bean = AutomationDaoUtil.getInstance().findAutomationByRecommendId(item);
            if (bean != null && bean.getCode() != null) {
                // The code must have at least six characters. For a code ending in "02ABCD", the
                // scene is the gateway's scene with sid 2.
                String code = bean.getCode();
                // the scene's sid is encoded as hex in the code, just before the last four characters
                int sceneId = Integer.parseInt(code.substring(code.length() - 6, code.length() - 4), 16);
                // The sid is looked up within the item's device name, so the same sid under
                // another device name gives a different scene.
                SceneBean scene = SceneDaoUtil.getInstance().findSceneBySid(sceneId, item.getDeviceName());
                String sceneName = LocalNameUtil.getSceneName(scene);
                // The label joins the "switch to" text, the separator returned by
                // AppUtil.isLeaveSpace() and the scene name.
                functionName = mContext.getString(com.example.common.R.string.switch_to) + AppUtil.isLeaveSpace() + sceneName;
            } else {
                functionName = mContext.getString(LocalResUtil.getCommonName(item.getRecommendId()));
            }
        } else {
            binding.commonChange.setVisibility(View.GONE);
            binding.commonCheck.setVisibility(View.VISIBLE);
            functionName = mContext.getString(LocalResUtil.getCommonName(item.getRecommendId()));
        }
        binding.commonName.setText(functionName);
        // The item itself is changed, so the listener callbacks below receive a bean whose name
        // matches the text on screen.
        item.setName(functionName);

        if (item.getModify()) {
            // The same automation lookup as in the "0C" branch is run again here, for every
            // modifiable item whatever its recommend id.
            AutomationBean bean = AutomationDaoUtil.getInstance().findAutomationByRecommendId(item);
            binding.commonCheck.setChecked(bean != null);
            binding.commonCheck.setVisibility(View.VISIBLE);
        } else {
            binding.commonCheck.setVisibility(View.GONE);
        }

        // Both listeners capture this bind's item, so a recycled view reports the item it was last
        // bound to.
        binding.commonCheck.setOnClickListener(v -> mListener.onClickEnable(item));
        binding.commonChange.setOnClickListener(v -> mListener.onClickChange(item));

        // This replaces the adapter-wide item listener on each bind; the lambda uses its own data
        // argument rather than the captured item.
        setOnItemClickListener((v, data, position) -> {
            if ("0C".equals(data.getRecommendId())) {
                mListener.onClickChange(data);
            } else {
                mListener.onItemClick(data);
            }
        });
    }
}
