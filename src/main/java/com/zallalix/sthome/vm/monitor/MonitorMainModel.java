/*
 * Holds live-view screen state and drives the visibility of the menu and talk controls through the
 * object returned by CountDownProxy.getInstance(). Landscape mode starts a countdown whose
 * callback hides both controls when it reaches zero, a tap toggles the menu and resets the count
 * when showing it, and portrait mode stops the count and shows the menu. Full-screen, stream,
 * sound, time and online flags are plain bindable state.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zallalix.sthome.utils.proxy.CountDownProxy;
import com.zallalix.sthome.vm.base.BaseModel;

public class MonitorMainModel extends BaseModel {
    public final ObservableBoolean isFullScreen = new ObservableBoolean();

    public final ObservableBoolean streamType = new ObservableBoolean();
    public final ObservableBoolean soundState = new ObservableBoolean();
    public final ObservableBoolean timeVisible = new ObservableBoolean();

    public final ObservableField<String> monitorTime = new ObservableField<>();
    public final ObservableField<String> monitorToast = new ObservableField<>();

    public final ObservableBoolean menuState = new ObservableBoolean();
    public final ObservableInt functionType = new ObservableInt();

    public final ObservableBoolean talkRightVisible = new ObservableBoolean();

    public final ObservableBoolean isMonitorOnline = new ObservableBoolean();

    //默认界面功能按钮是显示的
    public MonitorMainModel() {
        menuState.set(true);
    }

    /**
     * talkRightVisible is flipped independently of menuState, so if the two differ before a tap
     * they still differ after it.
     */
    public void onMonitorLayoutDown() {
        if (menuState.get()) {
            menuState.set(false);
        } else {
            menuState.set(true);
            CountDownProxy.getInstance().resetCountDownTime(5);
        }
        talkRightVisible.set( !(talkRightVisible.get()));
    }

    /**
     * Shows the menu but hides the talk controls, and stops the countdown started in landscape
     * mode.
     */
    public void onSetPortraitScreen() {
        isFullScreen.set(false);
        menuState.set(true);
        talkRightVisible.set(false);
        CountDownProxy.getInstance().onStopCountDown();
    }

    public void onSetLandscapeScreen() {
        isFullScreen.set(true);
        talkRightVisible.set(true);
        // The callback acts only when the count reaches 0; every other tick leaves the state
        // unchanged.
        CountDownProxy.getInstance().setCountDownTime(5).setCallBack(countDownTime -> {
            if (countDownTime == 0) {
                menuState.set(false);
                talkRightVisible.set(false);
            }
        }).onStartCountDown();
    }

}
