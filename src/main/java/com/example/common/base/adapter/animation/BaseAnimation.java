/*
 * Supplies the animators to run on a given item view.
 */
package com.example.common.base.adapter.animation;

import android.animation.Animator;
import android.view.View;

/**
 *实现该接口作为可拓展动画效果类
 */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
