/*
 * Static helpers for device screens. They build tab pages, attach refresh, drop-down, app bar,
 * password and thermostat listeners, and set titles and menu states. They also switch backgrounds,
 * tints and icons by alarm, power and mode state. Several helpers reach beyond the given view and
 * recolor the status bar of whatever activity Utils.getTopActivity() returns. A chart is shown by
 * loading a bundled HTML page into a WebView with a JavaScript bridge, then drawn by running
 * script through onDrawChartView.
 */
package com.zallalix.sthome.bind;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.example.common.R;
import com.example.common.utils.StatusBarUtil;
import com.example.common.view.custom.NiceImageView;
import com.example.common.view.refresh.XGRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zallalix.architecture.ui.adapter.CommonViewPagerAdapter;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.utils.proxy.JsInteractionProxy;
import com.zallalix.sthome.widget.view.ThermostatSettingView;
import com.zallalix.sthome.widget.view.UnlockPasswordView;
import com.zallalix.sthome.widget.view.device.DeviceBottomMenuView;
import com.zallalix.sthome.widget.view.device.DeviceSuspensionView;
import com.zallalix.sthome.widget.view.device.DeviceTopBarView;
import com.zallalix.sthome.widget.view.device.DropDownMenu;
import com.zallalix.view.TickView;

import java.util.List;

/**
 * 与设备相关的 BindingAdapter
 */
public class DeviceBindingAdapter {

    public static void initTabAndPage(TabLayout tabLayout, int pagerRes) {
        int tabCount = tabLayout.getTabCount();
        String[] titles = new String[tabCount];

        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Titles come from the tabs already declared on the TabLayout. A tab with no text
            // leaves a null entry in titles.
            if (null != tab && null != tab.getText()){
                titles[i] = tab.getText().toString();
            }
        }

        // The pager is looked up by id from the root view, so it need not be inside the tab
        // layout. If nothing has that id, neither the pager nor the tabs are wired.
        ViewPager viewPager = tabLayout.getRootView().findViewById(pagerRes);
        if (null != viewPager) {
            // One page is created per tab, in tab order; for example, 3 tabs give 3 pages titled
            // like the tabs.
            CommonViewPagerAdapter pagerAdapter = new CommonViewPagerAdapter(tabCount, false, titles);
            viewPager.setAdapter(pagerAdapter);
            // setupWithViewPager rebuilds the tabs from the adapter's page titles, which is why
            // the titles were copied out of the tabs first.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    public static void tabSelectedListener(TabLayout tabLayout, TabLayout.OnTabSelectedListener onTabSelectedListener){
        // Adds rather than replaces, so each call leaves another listener registered.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    public static void setDelegate(XGRefreshLayout xgRefreshLayout, boolean enableRefresh, XGRefreshLayout.XGRefreshLayoutDelegate refreshLayoutDelegate){
        if (enableRefresh){
            xgRefreshLayout.setDelegate(refreshLayoutDelegate);
        } else {
            // Passing null when refresh is disabled clears any delegate set earlier.
            xgRefreshLayout.setDelegate(null);
        }
    }

    public static void setDropDownListener(DropDownMenu dropDownMenu, DropDownMenu.OnSelectDeviceType callBack){
        dropDownMenu.setDeviceTypeCallBack(callBack);
    }

    public static void setDropDownList(DropDownMenu dropDownMenu, List<String> typeList){
        // A null list is ignored and the menu keeps its current types.
        if (typeList != null){
            dropDownMenu.setDeviceTypes(typeList);
        }
    }

    public static void setDropDownText(DropDownMenu dropDownMenu, String number){
        // A null or empty number leaves the current text unchanged.
        if (!TextUtils.isEmpty(number)){
            dropDownMenu.setDeviceNumber(number);
        }
    }

    public static void setAppBarOffset(AppBarLayout mAppBarLayout, AppBarLayout.OnOffsetChangedListener offsetChanged){
        // Each call adds another offset listener, and any earlier one stays.
        mAppBarLayout.addOnOffsetChangedListener(offsetChanged);
    }

    public static void setOnPasswordListener(UnlockPasswordView mUnlockPasswordView, UnlockPasswordView.OnPasswordListener passwordListener){
        mUnlockPasswordView.setOnPasswordListener(passwordListener);
    }

    public static void setOnPasswordClear(UnlockPasswordView mUnlockPasswordView, boolean clearPassword){
        // Only true clears the input; false leaves it as it is.
        if (clearPassword){
            mUnlockPasswordView.onClearPassword();
        }
    }

    public static void setMaxValues(ThermostatSettingView settingView, float max, float currentValue, float subCurrentValue, ThermostatSettingView.OnSeekArcChangeListener changeListener){
        // The maximum is applied first, then both current values, and the listener last, after the
        // values are already set.
        settingView.setMaxValues(max);
        settingView.setCurrentValues(currentValue);
        settingView.setSubCurrentValues(subCurrentValue);
        settingView.setOnSeekArcChangeListener(changeListener);
    }

    public static void setDeviceTitle(DeviceTopBarView topBarView, String deviceTitle){
        // An empty title keeps the one already shown.
        if (!TextUtils.isEmpty(deviceTitle)){
            topBarView.setTopBarTitle(deviceTitle);
        }
    }

    public static void setThermostatSave(DeviceTopBarView topBarView, boolean isEnable){
        topBarView.setSaveTextVisible(isEnable);
    }

    public static void setDeviceTestVisible(DeviceBottomMenuView bottomMenuView, boolean isShow){
        bottomMenuView.setTestLayoutVisible(isShow);
    }

    public static void setDeviceMenuTest(DeviceBottomMenuView deviceBottomMenuView, boolean isTest){
        if (isTest){
            // Only a true isTest acts, and it passes false to setTestOrLockView; false leaves the
            // menu unchanged.
            deviceBottomMenuView.setTestOrLockView(false);
        }
    }

    /**
     * 根据设备的报警状态，显示设备馆的背景
     *
     * @param constraintLayout 背景所在的 View
     * @param alarmState       报警状态：0、1 报警，2 警告，其它正常
     */
    public static void setDeviceAlarmGround(View constraintLayout, int alarmState) {
        // For example, 1 gives the alarm background and alarm status bar, 2 gives the warning
        // pair, and 3 or -1 fall through to the normal pair.
        switch (alarmState) {
            case 0:
            case 1:
                constraintLayout.setBackgroundResource(R.drawable.device_alarm_ground);
                StatusBarUtil.setDefaultStatus(Utils.getTopActivity(),
                        StatusBarUtil.BarColor.STATUS_BAR_ALARM);
                break;

            case 2:
                constraintLayout.setBackgroundResource(R.drawable.device_warn_ground);
                StatusBarUtil.setDefaultStatus(Utils.getTopActivity(),
                        StatusBarUtil.BarColor.STATUS_BAR_WARN);
                break;

            default:
                constraintLayout.setBackgroundResource(R.drawable.device_normal_ground);
                StatusBarUtil.setDefaultStatus(Utils.getTopActivity(),
                        StatusBarUtil.BarColor.STATUS_BAR_MAIN);
                break;
        }
    }

    /**
     * 根据插座的开关状态，显示设备馆的背景
     *
     * @param constraintLayout 背景所在的 View
     * @param open             是否通电
     */
    public static void setSocketGround(View constraintLayout, boolean open) {
        if (open) {
            // Power on shares the normal background and main status bar with the default case of
            // setDeviceAlarmGround.
            constraintLayout.setBackgroundResource(R.drawable.device_normal_ground);
            StatusBarUtil.setDefaultStatus(Utils.getTopActivity(),
                    StatusBarUtil.BarColor.STATUS_BAR_MAIN);
        } else {
            constraintLayout.setBackgroundResource(R.drawable.device_socket_ground);
            StatusBarUtil.setDefaultStatus(Utils.getTopActivity(),
                    StatusBarUtil.BarColor.STATUS_BAR_POWER_OFF);
        }
    }

    public static void setSocketState(ImageView imageView, boolean isOnLine) {
        if (isOnLine) {
            // The online tint comes from the com.lorletec.flinter resources, while the offline
            // tint and both backgrounds come from com.example.common.R.
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), com.lorletec.flinter.R.color.device_normal)));
            imageView.setBackgroundResource(R.drawable.device_socket_ground2);
        } else {
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), R.color.device_power_off2)));
            imageView.setBackgroundResource(R.drawable.device_socket_ground3);
        }
    }

    public static void setSocketStateText(TextView textView, boolean isOnLine){
        int colorRes = isOnLine ? com.zallalix.view.R.color.white : R.color.device_power_off2;
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    public static void setTimerState(ImageView imageView, boolean isTiming){
        // On and off differ in both icon and tint: white when on, the not-enabled color when off.
        // setManualState and setFreezeState follow the same pattern.
        if (isTiming) {
            imageView.setImageResource(R.mipmap.timing_sel);
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(),
                    com.zallalix.view.R.color.white)));
        } else {
            imageView.setImageResource(R.mipmap.timing_nor);
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(),
                    R.color.main_color_not_enable)));
        }
    }

    public static void setManualState(ImageView imageView, boolean isManual){
        if (isManual) {
            imageView.setImageResource(R.mipmap.manual_sel);
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(),
                    com.zallalix.view.R.color.white)));
        } else {
            imageView.setImageResource(R.mipmap.manual_nor);
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(),
                    R.color.main_color_not_enable)));
        }
    }

    public static void setFreezeState(ImageView imageView, boolean isManual){
        if (isManual) {
            imageView.setImageResource(R.mipmap.freeze_sel);
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(),
                    com.zallalix.view.R.color.white)));
        } else {
            imageView.setImageResource(R.mipmap.freeze_nor);
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(),
                    R.color.main_color_not_enable)));
        }
    }

    public static void setSaveStateText(TextView textView, boolean isEnable){
        int colorRes = isEnable ? com.zallalix.view.R.color.white : com.lorletec.flinter.R.color.text_normal;
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        // Color, background and enabled state change together, so the text looks disabled and
        // stops taking input at the same time.
        textView.setBackgroundResource(isEnable ? R.drawable.round_radius_05 : R.drawable.round_normal_05);
        textView.setEnabled(isEnable);
    }

    public static void setGatewayIconColor(NiceImageView niceImageView, int colorId){
        // 0 means no color, and the mask stays as it is.
        if (colorId != 0){
            niceImageView.setMaskColor(ContextCompat.getColor(niceImageView.getContext(), colorId));
        }
    }

    public static void setRepeaterIconColor(NiceImageView niceImageView, boolean isConnect){
        // true picks device_error and false picks main_color, the same pair setGroundColor uses.
        int colorRes = isConnect ? com.lorletec.flinter.R.color.device_error : com.lorletec.flinter.R.color.main_color;
        niceImageView.setMaskColor(ContextCompat.getColor(niceImageView.getContext(), colorRes));
    }

    public static void setSubDeviceCenterView(DeviceSuspensionView suspensionView, int iconRes, boolean isAlarm){
        suspensionView.setCenterDeviceIcon(iconRes);
        suspensionView.setCurrentIsAlarmDevice(isAlarm);
    }

    public static void setRotateCenterView(DeviceSuspensionView suspensionView, int status){
        suspensionView.setDeviceStatus(status);
    }

    public static void setChartWebView(WebView mWebView, boolean isUrl){
        // Script must be enabled for the bundled page to run. The proxy object is exposed to that
        // page's script under the global name android.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("file:///android_asset/humiture/GS241.html");
        mWebView.addJavascriptInterface(new JsInteractionProxy(), "android");
    }

    public static void onDrawChartView(WebView webView, String jsPath){
        // The script runs asynchronously in the loaded page, and its result is handed to an empty
        // callback.
        webView.evaluateJavascript(jsPath, value -> {
        });
    }

    public static void setTickClicked(TickView tickView, boolean isClicked){
        if (isClicked){
            // The toggle runs only when isClicked is true, and the view is then shown; false hides
            // it without toggling.
            tickView.toggle();
        }
        tickView.setVisibility(isClicked ? View.VISIBLE : View.GONE);
    }

    public static void setGroundColor(View view, boolean isEnable){
        int colorRes = isEnable ? com.lorletec.flinter.R.color.device_error : com.lorletec.flinter.R.color.main_color;
        // The same color id sets both the top activity's status bar and this view's background.
        StatusBarUtil.setColor(Utils.getTopActivity(), colorRes);
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void set940AlarmState(ImageView imageView, boolean isAlarm){
        // The fire image is used when isAlarm is true and the safe image otherwise, so one of the
        // two is always set.
        imageView.setImageResource(isAlarm ? R.mipmap.iv_fire_ground : R.mipmap.iv_safe_ground);
    }
}
