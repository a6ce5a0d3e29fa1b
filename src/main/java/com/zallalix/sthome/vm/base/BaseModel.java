/*
 * Base ViewModel that gives each screen model a finish flag, an on/off state flag and a title, all
 * observable for data binding.
 */
package com.zallalix.sthome.vm.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class BaseModel extends ViewModel {

    /**
     * This is always the simple name of BaseModel, even in subclasses, because it is bound
     * statically to this class.
     */
    protected final static String TAG = BaseModel.class.getSimpleName();

    /*
     * 结束当前页面
     */
    public final ObservableBoolean finish = new ObservableBoolean();
    /*
     * 开关状态
     */
    public final ObservableBoolean states = new ObservableBoolean();
    /*
     * 标题
     */
    public final ObservableField<String> barTitle = new ObservableField<>();

}
