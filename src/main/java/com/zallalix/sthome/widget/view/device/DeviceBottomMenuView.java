/*
 * Builds a three-item bottom menu (history, function and test) from a layout, sets up the function
 * and test items from XML attributes read once in the constructor, and forwards each item's click
 * to a public method on the hosting Context whose name was given in XML. The constructor must read
 * the attributes and inflate the layout before initListener runs, because the listeners use both
 * the stored method names and the found views. After construction, setTestLayoutVisible and
 * setTestOrLockView let the host change the test item at runtime.
 */
package com.zallalix.sthome.widget.view.device;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorletec.flinter.R;

public class DeviceBottomMenuView extends LinearLayout {

    private final LinearLayout mHistoryLayout;
    private final LinearLayout mFunctionLayout;
    private final LinearLayout mTestLayout;
    private final TextView mTestText;
    private final ImageView mTestIcon;
    /**
     * Names of public methods on the Context that take one View; each is looked up by reflection
     * on every click, and is null when its attribute is not set in XML.
     */
    private final String onClickHistoryListener;
    private final String onClickTestListener;
    private final String onClickFunctionListener;

    public DeviceBottomMenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DeviceBottomMenuView);
        onClickHistoryListener = typedArray.getString(R.styleable.DeviceBottomMenuView_dbmo_onClick_history);
        onClickFunctionListener = typedArray.getString(R.styleable.DeviceBottomMenuView_dbmo_onClick_function);
        onClickTestListener = typedArray.getString(R.styleable.DeviceBottomMenuView_dbmo_onClick_test);
        // Defaults to -1 when the attribute is absent, which falls to the default case and leaves
        // the inflated layout unchanged.
        int functionIndex = typedArray.getInt(R.styleable.DeviceBottomMenuView_dbmo_function, -1);
        // All values are read before this call because a TypedArray must not be used once it is
        // recycled.
        typedArray.recycle();

        LayoutInflater.from(context).inflate(com.example.common.R.layout.layout_device_bottom_menu, this);
        mHistoryLayout = findViewById(com.example.common.R.id.layout_history);
        mFunctionLayout = findViewById(com.example.common.R.id.layout_function);
        mTestLayout = findViewById(com.example.common.R.id.layout_test);

        ImageView function_icon = findViewById(com.example.common.R.id.iv_function_icon);
        TextView tv_function_name = findViewById(com.example.common.R.id.tv_function_name);
        mTestIcon = findViewById(com.example.common.R.id.iv_test_icon);
        mTestText = findViewById(com.example.common.R.id.tv_test_name);

        //设置功能，0——子设备，1——自动模式，2——测试项改为设置，3——隐藏测试项
        switch (functionIndex){
            case 0:
                function_icon.setImageResource(com.example.common.R.mipmap.iv_device_sub);
                tv_function_name.setText(com.example.common.R.string.device);
                break;
            case 1:
                function_icon.setImageResource(com.example.common.R.mipmap.iv_device_voice);
                tv_function_name.setText(com.example.common.R.string.auto_modify);
                break;
            // Value 2 changes the test item, not the function item, giving it the setting icon and
            // text; a later setTestOrLockView call overwrites them.
            case 2:
                mTestIcon.setImageResource(com.example.common.R.mipmap.iv_device_setting);
                mTestText.setText(com.example.common.R.string.setting);
                break;

            // Value 3 hides the test item with GONE, so it takes no layout space.
            case 3:
                setTestLayoutVisible(false);
                break;
            default:
                break;
        }
        initListener();
    }

    /**
     * Each listener finds its method by name with getMethod, which finds only public methods,
     * inherited ones included. It then invokes that method on the Context, passing this whole menu
     * view rather than the tapped child. Any lookup or invocation failure is printed and
     * swallowed, so a wrong name makes the tap do nothing.
     */
    private void initListener(){
        mHistoryLayout.setOnClickListener(v -> {
            try {
                getContext().getClass().getMethod(onClickHistoryListener, View.class).invoke(getContext(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mFunctionLayout.setOnClickListener(v -> {
            try {
                getContext().getClass().getMethod(onClickFunctionListener, View.class).invoke(getContext(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mTestLayout.setOnClickListener(v -> {
            try {
                getContext().getClass().getMethod(onClickTestListener, View.class).invoke(getContext(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 设置测试布局的可见性
     */
    public void setTestLayoutVisible(boolean isVisible) {
        mTestLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置测试或者锁定
     */
    public void setTestOrLockView(boolean isInstallNet) {
        // True shows the test icon and text; false shows the lock icon with the unlock text. Both
        // lines use the same flag, so the icon and label stay paired.
        mTestIcon.setImageResource(isInstallNet ? com.example.common.R.mipmap.iv_device_test : com.example.common.R.mipmap.iv_device_lock);
        mTestText.setText(isInstallNet ? com.example.common.R.string.test : com.example.common.R.string.unlock);
    }

}
