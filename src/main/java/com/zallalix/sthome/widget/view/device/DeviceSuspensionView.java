/*
 * Shows a device icon inside two rotating rings and can make the icon bob up and down to flag an
 * alarm. setDeviceStatus chooses among hidden rings, stopped rings with a dimmed icon, or spinning
 * rings with the icon at full opacity. It uses two rotation animations that are loaded once in the
 * constructor and reused. The alarm AnimatorSet is kept in a field so it can be cancelled before
 * being replaced, cancelled on detach and started again on attach.
 */
package com.zallalix.sthome.widget.view.device;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.common.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceSuspensionView extends RelativeLayout {

    private final RelativeLayout mOutsideRotate;
    private final RelativeLayout mInsideRotate;
    private final ImageView mCenterIcon;
    private final Animation mInAnimation;
    private final Animation mOutAnimation;
    private AnimatorSet mAlarmAnimator;

    public DeviceSuspensionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_device_suspension, this);
        mOutsideRotate = findViewById(R.id.s_device_rotate);
        mInsideRotate = findViewById(R.id.s_device_rotate1);
        mCenterIcon = findViewById(R.id.s_device_icon);

        // One linear interpolator is shared by both rotations, so they turn at constant speed with
        // no easing at each repeat.
        LinearInterpolator lin = new LinearInterpolator();
        //旋转动画
        mOutAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotaterepeat1);
        mOutAnimation.setInterpolator(lin);
        mInAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotaterepeat);
        mInAnimation.setInterpolator(lin);
    }

    public void setCenterDeviceIcon(int resId){
        // A resource id of 0 is ignored, which keeps the current icon.
        if (resId != 0){
            mCenterIcon.setBackgroundResource(resId);
        }
    }

    //设置当前设备是否为报警设备
    public void setCurrentIsAlarmDevice(boolean isAlarmDevice){
        if (isAlarmDevice){
            // The previous set is cancelled first, so only one bobbing animation drives
            // translationY at a time.
            if (mAlarmAnimator != null) {
                mAlarmAnimator.cancel();
            }
            List<Animator> animatorList = new ArrayList<>();
            // Moves the icon from -8 to 8 and back to -8 pixels over each 1000 ms cycle; a repeat
            // count of -1 is ValueAnimator.INFINITE.
            ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(mCenterIcon, "translationY", new float[]{-2 * 4F, 2 * 4F, -2 * 4F});
            scaleAnim.setDuration(1000L);
            scaleAnim.setRepeatCount(-1);
            animatorList.add(scaleAnim);

            AnimatorSet animationSet = new AnimatorSet();
            animationSet.playTogether(animatorList);
            animationSet.setStartDelay(0L);
            mAlarmAnimator = animationSet;
            animationSet.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the alarm animation that onDetachedFromWindow cancelled once the view is
        // attached again; the isStarted check avoids restarting one that is already running.
        if (mAlarmAnimator != null && !mAlarmAnimator.isStarted()) {
            mAlarmAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAlarmAnimator != null) {
            mAlarmAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setDeviceStatus(int status){
        switch (status){
            case 0:
                mOutsideRotate.clearAnimation();
                mInsideRotate.clearAnimation();
                mOutsideRotate.setVisibility(INVISIBLE);
                mInsideRotate.setVisibility(INVISIBLE);
                break;
            // Status 3 stops the rotation but keeps the rings visible and dims the icon. Status 0
            // hides the rings, and any other value, such as 1, spins them.
            case 3:
                onClearAnimation();
                mOutsideRotate.setVisibility(VISIBLE);
                mInsideRotate.setVisibility(VISIBLE);
                break;
            default:
                setDeviceDefaultView();
                break;
        }
    }

    private void onClearAnimation(){
        mOutsideRotate.clearAnimation();
        mInsideRotate.clearAnimation();
        // mutate gives this view its own drawable state, so the alpha of 160 out of 255 (about 63
        // percent) does not spread to other users of the same drawable.
        mCenterIcon.getBackground().mutate().setAlpha(160);
    }

    // 设备视图
    private void setDeviceDefaultView() {
        mOutsideRotate.startAnimation(mOutAnimation);
        mInsideRotate.startAnimation(mInAnimation);
        // Restores full opacity after status 3 has dimmed the icon.
        mCenterIcon.getBackground().setAlpha(255);
    }

}
