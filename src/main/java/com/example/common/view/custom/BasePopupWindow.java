/*
 * Builds a focusable popup that dims its host Activity window while it is shown and offers two
 * actions: switching a list/grid display preference and a room choice. The constructor applies the
 * defaults. setContentView connects the layout's views to the stored preference and to the confirm
 * callback. Every show variant starts a fade of the window alpha from 1.0 to mShowAlpha, and
 * dismiss fades it back to 1.0, so the back key and both action clicks, which all end in dismiss,
 * restore the window.
 */
package com.example.common.view.custom;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.common.R;
import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.example.common.view.listener.impl.OnSelectConfirmCallBack;

/**
 * 自定义Popup模版
 */
public class BasePopupWindow extends PopupWindow {

    /**
     * Used both for preference and string lookups and as the Activity whose window is dimmed, so
     * it must be an Activity.
     */
    private final Context mContext;
    /**
     * Remembered background, applied only while outside touch is enabled.
     */
    private Drawable mBackgroundDrawable;
    /**
     * Window alpha target while the popup is shown; dismissal animates from this value back to
     * 1.0.
     */
    private final float mShowAlpha = 0.88f;
    private final OnSelectConfirmCallBack mCallBack;

    public BasePopupWindow(Context context, OnSelectConfirmCallBack callBack) {
        this.mContext = context;
        mCallBack = callBack;
        initBasePopupWindow();
    }


    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        // Enabling outside touch installs a background (transparent if none was given), since
        // outside touch only takes effect with one; disabling clears it but keeps
        // mBackgroundDrawable for later.
        if (touchable) {
            if (mBackgroundDrawable == null) mBackgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
            super.setBackgroundDrawable(mBackgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Stores the drawable and re-applies the current outside-touch state, so a background set
        // while outside touch is off only appears once it is turned on.
        mBackgroundDrawable = background;
        //背景由setOutsideTouchable统一设置
        setOutsideTouchable(isOutsideTouchable());
    }

    /**
     * Called from the constructor; setOutsideTouchable(true) here goes through the override above,
     * so a transparent background is in place from construction.
     */
    private void initBasePopupWindow() {
        //动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);
        //高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //宽度
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //Popup 外部是否有控件可以点击，只对有背景的有效 不设置背景无效 默认都有背景
        this.setOutsideTouchable(true);
        //设置可以获得焦点
        this.setFocusable(true);
    }


    @Override
    public void setContentView(View contentView) {
        // A null view is ignored, leaving any earlier content and listeners as they were.
        if (contentView == null) return;
        //调用父类方法
        contentView.measure(0, 0);
        super.setContentView(contentView);

        //设置View的一些按键监听
        addKeyListener(contentView);

        // The layout must contain iv_display_icon, tv_display_name, select_display and
        // select_room. The flag (default true, meaning list) is read once here, so the icon, the
        // label and the click result all reflect the value at the time the content was set.
        final boolean isDisplayList = SpUtil.getBoolean(getContext(), CommonId.KEY_DISPLAY, true);
        ImageView displayImage = contentView.findViewById(R.id.iv_display_icon);
        TextView displayName = contentView.findViewById(R.id.tv_display_name);
        displayImage.setImageResource(isDisplayList ? R.drawable.ic_baseline_format_list : R.mipmap.iv_grid_display);
        displayName.setText(getContext().getString(isDisplayList ? R.string.list_display : R.string.grid_display));

        // Flips the stored preference and reports the mode being left: "1" when list was showing
        // (now grid), "2" when grid was showing (now list).
        contentView.findViewById(R.id.select_display).setOnClickListener(v -> {
            SpUtil.putBoolean(getContext(), CommonId.KEY_DISPLAY, !isDisplayList);
            if (mCallBack != null) mCallBack.onConfirm(isDisplayList ? "1" : "2");
            dismiss();
        });

        // "3" reports the room choice; the display preference is not changed.
        contentView.findViewById(R.id.select_room).setOnClickListener(v -> {
            if (mCallBack != null) mCallBack.onConfirm("3");
            dismiss();
        });
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        showAnimator().start();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        showAnimator().start();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        showAnimator().start();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        showAnimator().start();
    }

    @Override
    public void dismiss() {
        // The alpha fade-back starts after the popup closes, so dismissing from the back key or
        // from either action undims the window.
        super.dismiss();
        dismissAnimator().start();
    }

    /**
     * Each call builds a new animator, so repeated shows do not share state; it runs 360 ms from
     * full opacity down to mShowAlpha.
     */
    private ValueAnimator showAnimator() {
        final ValueAnimator animator = ValueAnimator.ofFloat(1.0f, mShowAlpha);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setWindowBackgroundAlpha(value);
        });
        animator.setDuration(360);
        return animator;
    }

    private ValueAnimator dismissAnimator() {
        // Reverse of showAnimator, from mShowAlpha up to 1.0 over 320 ms.
        final ValueAnimator animator = ValueAnimator.ofFloat(mShowAlpha, 1.0f);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setWindowBackgroundAlpha(value);
        });
        animator.setDuration(320);
        return animator;
    }


    /**
     * 添加View的一些按键监听
     *
     * @param view 设置监听的View
     */
    private void addKeyListener(View view) {
        if (view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The view is made focusable so it receives key events. Back consumes the event and closes
        // the popup; other keys return false, so normal handling continues.
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    private void setWindowBackgroundAlpha(float alpha) {
        // Dims the whole host window by writing alpha into its attributes; the cast fails if the
        // popup was built with a non-Activity context.
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

}
