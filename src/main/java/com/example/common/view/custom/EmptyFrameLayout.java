/*
 * A FrameLayout that overlays a placeholder, an image plus a message, when its content is empty.
 * The empty type comes from the displayEmptyType XML attribute or from setEmptyType, and it
 * selects which picture and string resources the placeholder shows. showAlarmEmptyView removes any
 * existing placeholder and adds a fresh one, removeDeviceEmptyView takes it away, and
 * onClickEmptyView attaches a click callback to whichever placeholder is currently shown. The
 * stack and mEmptyView are cleared together, so they track the same single placeholder.
 */
package com.example.common.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.example.common.R;

import java.util.Stack;

public class EmptyFrameLayout extends FrameLayout {

    private int mEmptyRes, mEmptyStr;
    private final Context mContext;
    private CustomEmptyView mEmptyView;
    private int mEmptyType;
    private final Stack<View> mStack;

    public EmptyFrameLayout(Context context) {
        super(context);
        mContext = context;
        mStack = new Stack<>();
    }

    public EmptyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyFrameLayout);
        // When the attribute is absent this defaults to type 0, which also shows the placeholder's
        // button.
        mEmptyType = a.getInt(R.styleable.EmptyFrameLayout_displayEmptyType, 0);
        a.recycle();
        mContext = context;
        mStack = new Stack<>();
    }

    public void setEmptyType(int emptyType) {
        mEmptyType = emptyType;
    }

    public void showAlarmEmptyView() {
        removeDeviceEmptyView();//每次都先删掉原来可能存在的View
        // The removal just above leaves this null, so each call builds a new placeholder using the
        // type set at that moment.
        if (mEmptyView == null) {
            // Must run before setEmptyPictureAndMessage, because that call reads mEmptyRes and
            // mEmptyStr.
            setEmptyViewType();
            mEmptyView = new CustomEmptyView(mContext);
            if (mEmptyType == 0) {
                mEmptyView.setButtonVisible();
            }
            mEmptyView.setEmptyPictureAndMessage(mEmptyRes, mEmptyStr);
            EmptyFrameLayout.this.addView(mEmptyView);
            mStack.push(mEmptyView);
        }
    }

    public void removeDeviceEmptyView() {
        // Does nothing when no placeholder is shown, so it can be called repeatedly without
        // effect.
        if (mStack.size() > 0 && mEmptyView != null) {
            removeView(mEmptyView);
            mEmptyView = null;
            mStack.clear();
        }
    }

    /**
     * The callback is set only on the current placeholder; calling this before showAlarmEmptyView,
     * or after a rebuild, leaves the new view without it, so call it after each show.
     */
    public void onClickEmptyView(CustomEmptyView.onClickCallBack onClickCallBack) {
        if (mEmptyView != null) {
            mEmptyView.setCallBack(onClickCallBack);
        }
    }

    // Picks the image and message shown for the current empty type.
    private void setEmptyViewType() {
        // Unlisted values, such as 11 or a negative number, fall through to default and show the
        // scene_empty image with no_data.
        switch (mEmptyType) {
            case 0:
                mEmptyRes = R.mipmap.device_empty;
                mEmptyStr = R.string.ali_device_empty;
                break;
            case 1:
                mEmptyRes = R.mipmap.scene_empty;
                mEmptyStr = R.string.without_scene;
                break;
            case 2:
                mEmptyRes = R.mipmap.device_history_empty;
                mEmptyStr = R.string.no_data;
                break;
            case 3:
                mEmptyRes = R.mipmap.sharelist_empty;
                mEmptyStr = R.string.no_message;
                break;
            case 4:
                mEmptyRes = R.mipmap.device_empty;
                mEmptyStr = R.string.gateway_under_no_device;
                break;
            case 5:
                mEmptyRes = R.mipmap.scene_empty;
                mEmptyStr = R.string.no_automation;
                break;
            case 6:
                mEmptyRes = R.mipmap.device_history_empty;
                mEmptyStr = R.string.data_is_empty;
                break;
            case 7:
                mEmptyRes = R.mipmap.device_history_empty;
                mEmptyStr = R.string.search_local_net;
                break;
            case 8:
                mEmptyRes = R.mipmap.device_empty;
                mEmptyStr = R.string.this_wifi_has_no_gateway;
                break;
            case 9:
                mEmptyRes = R.mipmap.scene_empty;
                mEmptyStr = R.string.no_data;
                break;

            case 10:
                mEmptyRes = R.mipmap.scene_empty;
                mEmptyStr = R.string.no_timer_and_click_add;
                break;
            default:
                mEmptyRes = R.mipmap.scene_empty;
                mEmptyStr = R.string.no_data;
                break;
        }
    }
}
