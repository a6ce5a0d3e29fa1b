/*
 * Turns the ManualEN catalogue into a bindable list of manual entries, each carrying a link,
 * model, product resource and drawable resource.
 */
package com.zallalix.sthome.vm.menu;

import androidx.databinding.ObservableField;

import com.zallalix.sthome.data.bean.ManualBean;
import com.zallalix.sthome.data.enums.ManualEN;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ManualModel extends BaseModel {

    /**
     * 说明书的列表
     */
    public final ObservableField<List<ManualBean>> manualList = new ObservableField<>();

    /**
     * description Accept ManualEN enumeration type data
     */
    public void setManualENList() {
        List<ManualBean> list = new ArrayList<>();
        // Produces one entry per ManualEN constant, in declaration order. Each call sets a new
        // list instead of adding to the old one.
        for (ManualEN manualEN : ManualEN.values()) {
            ManualBean manualBean = new ManualBean();
            manualBean.setLink(manualEN.getLink());
            manualBean.setModel(manualEN.getModel());
            manualBean.setProductRes(manualEN.getProductRes());
            manualBean.setDrawableRes(manualEN.getDrawableRes());
            list.add(manualBean);
        }
        manualList.set(list);
    }
}
