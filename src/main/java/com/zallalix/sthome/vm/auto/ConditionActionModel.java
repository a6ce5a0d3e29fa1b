/*
 * Builds a gateway's or sub-device's trigger options as two lists filled in the same order, codes
 * and display names, so one index names the same entry in both. onShowUpdateData splits a delay
 * off a stored device code and posts the index of the matching trigger through triggerLiveData.
 * getDeviceStatus later encodes a chosen status with that delay. getConditionTrigger must run
 * first, since each lookup scans mTriggerCode and finds nothing while it is empty.
 */
package com.zallalix.sthome.vm.auto;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.common.R;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.enums.DeviceTrigger;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.utils.AppUtil;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConditionActionModel extends BaseModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> rightText = new ObservableField<>();
    public final ObservableField<String> conditionTitle = new ObservableField<>();
    public final ObservableField<String> delayed = new ObservableField<>();
    public final ObservableBoolean isGateway = new ObservableBoolean();
    public final ObservableBoolean delayedVisible = new ObservableBoolean();
    public final ObservableField<ArrayList<String>> mTriggerList = new ObservableField<>();
    public final ObservableField<List<String>> mTriggerCodeList = new ObservableField<>();
    private final MutableLiveData<Integer> triggerLiveData = new MutableLiveData<>();

    /**
     * These lists are only ever appended to: getConditionTrigger never clears them, so a second
     * call adds its entries after the first call's.
     */
    private final ArrayList<String> mTriggerName;
    private final List<String> mTriggerCode;
    /**
     * Holds the four trailing code characters read as a delay, or null when none is set.
     */
    private String mDelayed;

    public ConditionActionModel() {
        this.rightText.set(App.getInstance().getString(R.string.save));
        this.mTriggerCode = new ArrayList<>();
        this.mTriggerName = new ArrayList<>();
        this.mDelayed = null;
    }

    public final LiveData<Integer> getTriggerLiveData() {
        return this.triggerLiveData;
    }

    public void getConditionTrigger(boolean typeStatus, int type, String familyId, String deviceCode) {
        String[] codes, states;
        if (type == 0) {
            this.isGateway.set(true);
            // With typeStatus false, the fixed gateway entries come first and the scenes follow
            // them; with true, the lists hold scene entries only.
            if (!typeStatus) {
                codes = App.getInstance().getResources().getStringArray(R.array.EE_DEV_GATEWAY);
                states = App.getInstance().getResources().getStringArray(R.array.gateway_actions);
                this.mTriggerCode.addAll(Arrays.asList(codes));
                this.mTriggerName.addAll(Arrays.asList(states));
            }
            List<SceneBean> sceneList = SceneDaoUtil.getInstance().findAllScene(familyId);
            for (SceneBean sceneInfo : sceneList) {
                // Each scene's code is 51 plus its sid in hex, passed through
                // setCodeSupplement1Byte; for example, sid 10 gives "a" before that call.
                String triggerCode = "51" + CoderUtils.setCodeSupplement1Byte(Integer.toHexString(sceneInfo.getSid()));
                String triggerName = App.getInstance().getString(R.string.switch_to) + AppUtil.isLeaveSpace() + LocalNameUtil.getSceneName(sceneInfo);
                this.mTriggerCode.add(triggerCode);
                this.mTriggerName.add(triggerName);
            }
        } else {
            this.isGateway.set(false);
            if ("0109".equals(deviceCode)) {
                codes = App.getInstance().getResources().getStringArray(R.array.EE_DEV_PIR_NEW);
                states = App.getInstance().getResources().getStringArray(R.array.pir_actions_new);
            } else if ("010A".equals(deviceCode)) {
                codes = App.getInstance().getResources().getStringArray(R.array.EE_DEV_DOOR_NEW);
                states = App.getInstance().getResources().getStringArray(R.array.door_actions_new);
            } else {
                DeviceTrigger deviceTrigger = DeviceTrigger.getType(deviceCode);
                codes = App.getInstance().getResources().getStringArray(deviceTrigger.getCode());
                states = App.getInstance().getResources().getStringArray(deviceTrigger.getState());
            }
            this.mTriggerCode.addAll(Arrays.asList(codes));
            this.mTriggerName.addAll(Arrays.asList(states));
        }
        this.mTriggerList.set(this.mTriggerName);
        this.mTriggerCodeList.set(this.mTriggerCode);
    }

    public void onShowUpdateData(int type, String deviceCode, String deviceType) {
        // A code of six or more characters ends in a four-character delay; for device type 1216
        // the delay is read only when the code is longer than eight characters. For example,
        // "510A0005" gives the delay "0005".
        if (deviceCode.length() >= 6) {
            // 获取延时
            String trigger = deviceCode.substring(deviceCode.length() - 4);
            if ("1216".equals(deviceType)) {
                if (deviceCode.length() > 8)
                    setDeviceDelayed(trigger);
            } else {
                setDeviceDelayed(trigger);
            }
        }
        // 判断是网关还是指令
        if ("GATEWAY".equals(deviceType) || type == 0) {
            String type1 = deviceCode.substring(0, 1);
            // The first character picks the search. 5 looks for 51 plus characters 2-3 from index
            // 7; 4 compares characters 2-3 with those of entries 4 to 6; 3 posts index 3 outright;
            // 2 looks for characters 2-3 from index 0. Any other character posts nothing. For
            // "510A0005", it searches for "510A" from index 7.
            switch (type1) {
                case "5":
                    getTrigger(7, "51" + deviceCode.substring(2, 4));
                    break;
                case "4":
                    getTrigger2(deviceCode.substring(2, 4));
                    break;
                case "3":
                    this.triggerLiveData.postValue(3);
                    break;
                case "2":
                    getTrigger(0, deviceCode.substring(2, 4));
                    break;
            }
        } else {
            if (deviceCode.length() >= 6) {
                if ("1216".equals(deviceType)) {
                    // Keeps characters 2 to 9 (fewer in a shorter code) behind a "14" prefix; a
                    // delay after index 9 is left out of the lookup key.
                    deviceCode = "14" + deviceCode.substring(2, Math.min(deviceCode.length(), 10));
                } else {
                    // Other sub-device codes shrink to their first character plus 0, so "210005"
                    // is looked up as "20". Shorter codes are searched unchanged.
                    deviceCode = deviceCode.substring(0, 1) + "0";
                }
            }
            getTrigger(0, deviceCode);
        }
    }

    /**
     * Posts the first index from min onward whose code equals deviceCode ignoring case, or posts
     * nothing if there is no match. postValue delivers later on the main thread, so only the last
     * of several quick posts arrives.
     */
    private void getTrigger(int min, String deviceCode) {
        for (int i = min; i < this.mTriggerCode.size(); i++) {
            if (deviceCode.equalsIgnoreCase(this.mTriggerCode.get(i))) {
                triggerLiveData.postValue(i);
                break;
            }
        }
    }

    /**
     * Needs at least seven trigger codes, and entries 4 to 6 must each be four or more characters
     * long, since their characters 2-3 are read directly.
     */
    private void getTrigger2(String deviceCode) {
        for (int i = 4; i < 7; i++) {
            String mTrigger = this.mTriggerCode.get(i).substring(2, 4);
            if (mTrigger.equalsIgnoreCase(deviceCode)) {
                triggerLiveData.postValue(i);
                break;
            }
        }
    }

    public String getDelay() {
        return this.mDelayed;
    }

    public void setDeviceDelayed(String delayed) {
        // "0000" means no delay and clears both the stored value and the text. Any other value is
        // kept and shown via CoderUtils.getDelayTime.
        if (delayed.equals("0000")) {
            this.mDelayed = null;
            this.delayed.set("");
        } else {
            this.mDelayed = delayed;
            this.delayed.set(CoderUtils.getDelayTime(Utils.getApp(), delayed));
        }
    }

    public String getDeviceStatus(String deviceStatus) {
        return isGateway.get() ? CoderUtils.getGatewayActionCode(deviceStatus, mDelayed, mDelayed != null) : CoderUtils.getSubDeviceActionCode(deviceStatus, mDelayed, mDelayed != null);
    }
}
