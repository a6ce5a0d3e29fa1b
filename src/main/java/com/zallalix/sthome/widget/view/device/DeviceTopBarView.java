/*
 * Builds a device screen's top bar with back, edit and save controls and a title. Each control's
 * click is forwarded by reflection to a public method on the hosting Context, named by an XML
 * attribute. The attribute values are read and the TypedArray recycled before inflation, and
 * initListener runs last because it needs both the names and the found views. setSaveTextVisible
 * switches the bar between edit mode and save mode and re-anchors the title.
 */
package com.zallalix.sthome.widget.view.device;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorletec.flinter.R;

public class DeviceTopBarView extends RelativeLayout {

    private final ImageView mTopBack;
    private final ImageView mTopEdit;
    private final TextView mTopTitle;
    private final TextView mTopSave;
    /**
     * Names of public methods on the Context that take one View; each is null when its attribute
     * is left out.
     */
    private final String onClickBackListener;
    private final String onClickEditListener;
    private final String onClickSaveListener;

    public DeviceTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceTopBarView);
        onClickBackListener = typedArray.getString(R.styleable.DeviceTopBarView_dtbv_onClick_back);
        onClickEditListener = typedArray.getString(R.styleable.DeviceTopBarView_dtbv_onClick_edit);
        onClickSaveListener = typedArray.getString(R.styleable.DeviceTopBarView_dtbv_onClick_save);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(com.example.common.R.layout.layout_device_top_bar, this);

        mTopBack = findViewById(com.example.common.R.id.top_bar_back);
        mTopEdit = findViewById(com.example.common.R.id.top_bar_edit);
        mTopTitle = findViewById(com.example.common.R.id.top_bar_name);
        mTopSave = findViewById(com.example.common.R.id.top_bar_save);

        initListener();
    }

    /**
     * Each click passes this bar, not the tapped icon, to the named method, and any reflection
     * failure is only printed.
     */
    private void initListener(){
        mTopBack.setOnClickListener(view -> {
            try {
                getContext().getClass().getMethod(onClickBackListener, View.class).invoke(getContext(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mTopEdit.setOnClickListener(view -> {
            try {
                getContext().getClass().getMethod(onClickEditListener, View.class).invoke(getContext(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mTopSave.setOnClickListener(view -> {
            try {
                getContext().getClass().getMethod(onClickSaveListener, View.class).invoke(getContext(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    //设置标题
    public void setTopBarTitle(String deviceName){
        mTopTitle.setText(deviceName);
    }

    public void setSaveTextVisible(boolean isSave){
        // Edit and save are shown one at a time: true shows save and hides edit, and false does
        // the reverse.
        mTopEdit.setVisibility(isSave ? View.GONE : View.VISIBLE);
        mTopSave.setVisibility(isSave ? View.VISIBLE : View.GONE);
        LayoutParams layoutParams = (LayoutParams) mTopTitle.getLayoutParams();
        // The title ends at the start of whichever control is visible, so the two do not overlap;
        // addRule replaces the earlier START_OF anchor on the same params.
        layoutParams.addRule(START_OF, isSave ? com.example.common.R.id.top_bar_save : com.example.common.R.id.top_bar_edit);
    }

}
