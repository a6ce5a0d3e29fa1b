/*
 * Stores one automation rule as a serializable record with its code string, gateway device name,
 * scene id and input and output device lists. Instances sort by two decimal fields read from fixed
 * positions of the code string. The constructor and the setters store the given references as they
 * are, so the lists are shared with the caller.
 */
package com.zallalix.sthome.data.greendao;

import java.io.Serializable;
import java.util.List;

public class AutomationBean implements Serializable, Comparable<AutomationBean> {
    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable after this class
     * changes.
     */
    static final long serialVersionUID = 42L;
    private String automationOnly;    //自动化唯一标识
    private int mid;    //自动化的id
    private String sceneId;    //所属的场景id
    private String name;
    private String code;
    private String deviceName;          //网关设备id
    private String crcCord;             //冗余校验码
    private String reserve;    //预留
    private String inputDeviceType;
    private String inputSubDeviceId;
    /**
     * These lists are held by reference, so changes the caller makes later show through this bean.
     */
    private List<DeviceBean> inputList;
    private List<DeviceBean> outputList;

    public AutomationBean(String automationOnly, int mid, String sceneId, String name,
                          String code, String deviceName, String crcCord, String reserve,
                          String inputDeviceType, String inputSubDeviceId,
                          List<DeviceBean> inputList,
                          List<DeviceBean> outputList) {
        this.automationOnly = automationOnly;
        this.mid = mid;
        this.sceneId = sceneId;
        this.name = name;
        this.code = code;
        this.deviceName = deviceName;
        this.crcCord = crcCord;
        this.reserve = reserve;
        this.inputDeviceType = inputDeviceType;
        this.inputSubDeviceId = inputSubDeviceId;
        this.inputList = inputList;
        this.outputList = outputList;
    }

    public AutomationBean() {
    }

    @Override
    public int compareTo(AutomationBean bean) {
        try {
            // Integer.parseInt uses base 10. A pair such as "0A" throws, and the catch below then
            // makes the beans compare as equal.
            int index = Integer.parseInt(getCode().substring(30, 32)) -
                    Integer.parseInt(bean.getCode().substring(30, 32));
            if (index == 0)
                return Integer.parseInt(getCode().substring(32, 34)) -
                        Integer.parseInt(bean.getCode().substring(32, 34));
            return index;

        } catch (Exception e) {
            return 0;
        }
    }

    public String getAutomationOnly() {
        return automationOnly;
    }

    public void setAutomationOnly(String automationOnly) {
        this.automationOnly = automationOnly;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getCrcCord() {
        return crcCord;
    }

    public void setCrcCord(String crcCord) {
        this.crcCord = crcCord;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public String getInputDeviceType() {
        return inputDeviceType;
    }

    public void setInputDeviceType(String inputDeviceType) {
        this.inputDeviceType = inputDeviceType;
    }

    public String getInputSubDeviceId() {
        return inputSubDeviceId;
    }

    public void setInputSubDeviceId(String inputSubDeviceId) {
        this.inputSubDeviceId = inputSubDeviceId;
    }

    public List<DeviceBean> getInputList() {
        return inputList;
    }

    public void setInputList(List<DeviceBean> inputList) {
        this.inputList = inputList;
    }

    public List<DeviceBean> getOutputList() {
        return outputList;
    }

    public void setOutputList(List<DeviceBean> outputList) {
        this.outputList = outputList;
    }
}
