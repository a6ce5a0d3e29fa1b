/*
 * Supports a screen for adding a socket timer: it loads the trigger options for a device type and
 * reads the socket's current switch setting out of a control code. getTriggerList fills two lists,
 * one of codes and one of display labels, from the string-array resources named by the
 * DeviceTrigger entry. getModifySocketState returns a small index whose meaning depends on the
 * product type and the item.
 */
package com.zallalix.sthome.vm.device.sub.socket;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.enums.DeviceTrigger;
import com.zallalix.sthome.model.request.SceneRequest;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SocketAddTimingModel extends BaseModel {


    public final ObservableInt hour = new ObservableInt();
    public final ObservableInt minute = new ObservableInt();
    public final ObservableField<String> repeat = new ObservableField<>();
    public final ObservableField<List<String>> triggerCodeList = new ObservableField<>();
    public final ObservableField<List<String>> triggerList = new ObservableField<>();
    public final ObservableBoolean deleteVisible = new ObservableBoolean();

    public SceneRequest request = new SceneRequest();

    public void getTriggerList(String deviceType) {
        // DeviceTrigger.getType is looked up twice; an unknown device type throws
        // NullPointerException here, before either list is set.
        int socketTriggerId = Objects.requireNonNull(DeviceTrigger.getType(deviceType)).getCode();
        int socketTriggerViewId = Objects.requireNonNull(DeviceTrigger.getType(deviceType)).getState();
        triggerCodeList.set(Arrays.asList(App.getInstance().getResources().getStringArray(socketTriggerId)));
        triggerList.set(Arrays.asList(App.getInstance().getResources().getStringArray(socketTriggerViewId)));
    }

    /**
     * 获得插座定时设置状态
     */
    public int getModifySocketState(String productType, String controlCode, String item) {
        String onOffStatus;
        if ("1216".equals(productType)) {
            // Product "1216" keeps its switch state at chars 50-51: "01" gives 0 and anything else
            // gives 1. Other products use chars 46-47. A control code shorter than these offsets
            // throws StringIndexOutOfBoundsException, which is not caught here.
            onOffStatus = controlCode.substring(50, 52);
            if ("01".equals(onOffStatus)) {
                return 0;
            } else {
                return 1;
            }
        } else {
            onOffStatus = controlCode.substring(46, 48);
            // For item "18" the state has three values: "20" gives 1, "40" gives 2, and anything
            // else gives 0. For any other item only "50" gives 1.
            if ("18".equals(item)) {
                switch (onOffStatus) {
                    case "20":
                        return 1;
                    case "40":
                        return 2;
                    default:
                        return 0;
                }
            } else {
                if ("50".equals(onOffStatus)) {
                    return 1;
                }
            }
        }
        return 0;
    }
}
