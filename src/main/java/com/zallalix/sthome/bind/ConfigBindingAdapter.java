/*
 * Static helpers that drive a product list, a primary button, a check box, a code input, a
 * scrolling text, radar and ripple animations, a step view and a restore prompt. Each takes the
 * target view first and writes its other arguments into it. No state is kept between calls, so
 * only the view itself links one call to the next. Most boolean arguments pick between a start and
 * a stop branch or a show and a hide branch.
 */
package com.zallalix.sthome.bind;

import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.common.R;
import com.example.common.view.RadarView;
import com.example.common.view.RipplesScanView;
import com.example.common.view.VerticalTextView;
import com.example.common.view.custom.CustomCodeEdit;
import com.example.common.view.listener.TextChangedListener;
import com.example.common.view.product.ListContainer;
import com.example.common.view.product.OnSelectTypeListener;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.utils.AppUtil;
import com.zallalix.sthome.widget.view.CustomStepView;

import java.util.ArrayList;

public class ConfigBindingAdapter {

    public static void productViewInit(ListContainer listContainer,
                                       boolean isShowTypeName,
                                       OnSelectTypeListener onSelectTypeListener) {
        listContainer.onInit(isShowTypeName, onSelectTypeListener);
    }

    public static void setButtonStatus(Button button, boolean buttonEnable) {
        button.setEnabled(buttonEnable);
        // The enabled flag and the background change together, so a disabled button also looks
        // disabled.
        button.setBackgroundResource(buttonEnable ? R.drawable.btn_gradient_bg : R.drawable.btn_login_empty_bg);
    }

    public static void setCheckBoxState(CheckBox checkBox, boolean isChecked, CompoundButton.OnCheckedChangeListener checkedChangeListener){
        checkBox.setChecked(isChecked);
        // setChecked runs before the new listener is attached, so setting the starting state does
        // not fire it; a listener left from an earlier call would still fire.
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    public static void setCheckBoxState(CustomCodeEdit wifiCodeEdit, String codeText, TextChangedListener textChangedListener){
        // The same order as the check box overload: the value first, then the listener.
        wifiCodeEdit.setInputString(codeText);
        wifiCodeEdit.setTextChangedListener(textChangedListener);
    }

    public static void setVerticalTextView(VerticalTextView verticalTextView, ArrayList<String> textList, boolean scrollStop){
        // Stopping leaves the text list as it is. Starting replaces the list and restarts
        // scrolling with a hold time of 3000 and an animation time of 300.
        if (scrollStop){
            verticalTextView.stopAutoScroll();
        } else {
            verticalTextView.setTextList(textList);
            verticalTextView.setTextColor(R.color.text_title);
            verticalTextView.setTextStillTime(3000);
            verticalTextView.setAnimTime(300);
            verticalTextView.startAutoScroll();
        }
    }

    public static void setRadarView(RadarView radarView, boolean open){
        if (open){
            radarView.start();
        } else {
            radarView.stop();
        }
    }

    public static void setTipTextView(TextView textView, String text){
        // The tip is made visible for any bound text, including an empty one.
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    public static void setTipTextView(CustomStepView customStepView, Integer state){
        // state is an Integer, so the comparison unboxes it and a null state throws
        // NullPointerException; values other than 1 and 2 leave the step view as it is.
        if (state == 1){
            customStepView.setStep1View();
        } else if (state == 2){
            customStepView.setStep2View();
        }
    }

    public static void setQuestionRestore(TextView textView, boolean isRestore){
        if (isRestore){
            textView.setVisibility(View.VISIBLE);
            String spaceNumber = AppUtil.isLeaveSpace();
            // The prompt is the localized string, then the value from AppUtil.isLeaveSpace(), then
            // "?"; for example, a value of "3" ends the text with "3?".
            String restoreText = App.getInstance().getString(R.string.initialzation_guidance_mention2) + spaceNumber + "?";
            textView.setText(restoreText);
            // Paint.setFlags replaces the whole flag set with UNDERLINE_TEXT_FLAG, which
            // underlines the text.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static void setAnimationStart(ImageView imageView, boolean isStart) {
        // The cast happens before the branch, so both starting and stopping need the background to
        // be an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        if (isStart){
            animationDrawable.start();
        } else {
            animationDrawable.stop();
        }
    }

    public static void setWaveViewStart(RipplesScanView rippleScanView, boolean isStart){
        // On start the view is shown once the ripple begins; on stop it is set to GONE so it takes
        // no layout space.
        if (isStart){
            rippleScanView.startRippleAnimation();
            rippleScanView.setVisibility(View.VISIBLE);
        } else {
            rippleScanView.stopRippleAnimation();
            rippleScanView.setVisibility(View.GONE);
        }
    }
}
