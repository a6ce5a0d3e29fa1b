/*
 * Shows one of two panels inside this frame, either a talk panel or a remote panel, sliding it in
 * from above and back out on hide. insertViews first clears any shown panel, then adds the chosen
 * one and records it in the stack and the select type. removeViews uses those two fields to
 * animate, detach and notify the dismiss listener. An upward swipe of more than 80 pixels on the
 * frame also hides the panel. Talk and rocker callbacks are wired by id into the inflated layouts
 * through their setters.
 */
package com.zallalix.sthome.widget.view.monitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.common.view.RipplesScanView;
import com.zallalix.funsdk.widget.RockerView;
import com.lorletec.flinter.R;

import java.util.Stack;

public class MonitorFunctionView extends FrameLayout {

    private View mTalkView;  // 对讲
    private View mRemoteView;  // 遥控器
    private OnViewDismissListener mListener;

    /**
     * Holds at most one view, because insertViews clears it before pushing; removeViews acts only
     * when it is non-empty.
     */
    private Stack<View> mStack;
    /**
     * Reset to 0 by a swipe dismiss, and onTouchEvent consumes touches only while it is above 0.
     */
    private int mSelectType;  // 1、对讲， 2、遥控器

    private float mPosY = 0;
    private float mCurPosY = 0;

    public MonitorFunctionView(Context context) {
        super(context);
        initView(context);
    }

    public MonitorFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        mStack = new Stack<>();
        // Inflated once with no parent, so insertViews re-adds the same view objects and the
        // listeners set on them persist.
        mTalkView = LayoutInflater.from(context).inflate(R.layout.layout_monitor_talk,null);
        mRemoteView = LayoutInflater.from(context).inflate(R.layout.layout_monitor_remote,null);
    }

    public void insertViews(int type){
        // Clearing first keeps a single panel attached, and it fires onDismiss when switching from
        // a shown panel to another.
        removeViews();

        if (type == 1){
            mTalkView.setAnimation(getAnimations(true));
            addView(mTalkView);
            mStack.push(mTalkView);
        }else if(type == 2){
            mRemoteView.setAnimation(getAnimations(true));
            addView(mRemoteView);
            mStack.push(mRemoteView);
        }
        mSelectType = type;
    }

    public void removeViews(){
        if (mStack.size() > 0){
            if (mSelectType == 1){
                mTalkView.setAnimation(getAnimations(false));
            }else if (mSelectType == 2){
                mRemoteView.setAnimation(getAnimations(false));
            }
            removeAllViews();
            mStack.clear();
            if (mListener != null)
                mListener.onDismiss();
        }
    }

    /**
     * 获取移动动画
     */
    private TranslateAnimation getAnimations(boolean isHiden) {
        //移动模式，1-自己；2-自己父布局
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, isHiden?-1f:0f, Animation.RELATIVE_TO_SELF,
                isHiden?0f:-1f);
        // With true the Y offset runs from minus the view's own height to 0, the slide-in used by
        // insertViews; with false it runs from 0 to minus that height. Fill-after holds the end
        // offset.
        animation.setDuration(500);
        animation.setFillAfter(true);
        return animation;
    }

    public void setTalkListener(OnTalkEventListener talkListener){
        RelativeLayout relativeLayout = mTalkView.findViewById(R.id.talk_touch);
        RipplesScanView sanView= mTalkView.findViewById(R.id.talk_scan);
        // The ripple is started here but hidden, and presses only toggle its visibility.
        sanView.startRippleAnimation();
        sanView.setVisibility(View.GONE);
        relativeLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    talkListener.onActionDown();
                    onChangeWaveVisible(sanView,true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    talkListener.onActionUp();
                    onChangeWaveVisible(sanView,false);
                    break;
            }
            // Returning false leaves the event unconsumed by this listener.
            return false;
        });
    }

    private void onChangeWaveVisible(RipplesScanView sanView, boolean isVisible) {
        sanView.setVisibility(isVisible?VISIBLE:GONE);
    }

    public void setRockerListener(RockerView.OnShakeListener listener) {
        RockerView rockerView = mRemoteView.findViewById(R.id.remote_rocker);
        rockerView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, listener);
    }

    /**
     * 视图收起监听
     */
    public void onSetViewDismissListener(OnViewDismissListener listener){
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                mPosY = event.getY();
                mCurPosY = mPosY;
                break;
            case MotionEvent.ACTION_MOVE:
                mCurPosY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Example: down at y 300, up at y 200 gives -100, upward and beyond 80, so the
                // panel is removed; a 50-pixel upward swipe or any downward swipe keeps it.
                if (mCurPosY - mPosY < 0&&Math.abs(mCurPosY - mPosY) > 80){
                    removeViews();
                    mSelectType = 0;
                }
                break;
        }
        // After a swipe dismiss this returns false, so the frame stops consuming touches until
        // insertViews sets a type of 1 or 2 again.
        return mSelectType > 0 ? true : false;
    }

    public interface OnViewDismissListener{
        void onDismiss();
    }

    public interface OnTalkEventListener{
        void onActionDown();
        void onActionUp();
    }

}
