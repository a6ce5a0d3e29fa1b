/*
 * Shows a placeholder built from layout_empty_view, with an icon, a message and an action button
 * whose clicks go to an optional callback. Callers set the picture and the message by resource id
 * and can make the button visible; nothing here hides it again.
 */
package com.example.common.view.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.common.R;

/**
 * 自定义空数据/无网络页面
 */
public class CustomEmptyView extends LinearLayout {

    private Context mContext;
    /**
     * Read at click time, so it can be set at any point after construction; while it is null,
     * button clicks do nothing.
     */
    private onClickCallBack mCallBack;
    private TextView mEmptyText;
    private ImageView mEmptyIcon;
    private Button mEmptyButton;

    public interface onClickCallBack {
        void onClick();
    }

    public void setCallBack(onClickCallBack callBack) {
        mCallBack = callBack;
    }

    public CustomEmptyView(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this);
        mEmptyIcon = findViewById(R.id.iv_empty_pic);
        mEmptyText = findViewById(R.id.tv_empty_msg);
        mEmptyButton = findViewById(R.id.iv_empty_btn);
        mEmptyButton.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onClick();
            }
        });
    }

    /**
     * 设置空数据页面图片和文字提示
     */
    public void setEmptyPictureAndMessage(int resId, int messageId) {
        mEmptyIcon.setImageResource(resId);
        // messageId must be a string resource; it is resolved through the context stored in
        // initView.
        mEmptyText.setText(mContext.getString(messageId));
    }


    /**
     * Only makes the button visible; its starting visibility comes from the layout.
     */
    public void setButtonVisible() {
        mEmptyButton.setVisibility(VISIBLE);
    }

}
