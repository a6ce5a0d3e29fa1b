package com.zallalix.sthome.data.greendao;

import java.io.Serializable;

/**
 * A recommended function of a sub device (assets/device_functions.json holds the templates):
 * inputCode and outputCode are the automation it stands for, mapping its scene mask, modify whether
 * the user may switch it. name is only the label the list shows and is not stored.
 */
public class FunctionBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String recommendId;
    private String inputCode;
    private String outputCode;
    private String mapping;
    private boolean modify;
    private String deviceName;
    private int deviceId;
    private String deviceType;
    private String name;

    public FunctionBean() {
    }

    public FunctionBean(String recommendId, String inputCode, String outputCode, String mapping,
                        boolean modify, String deviceName, int deviceId, String deviceType) {
        this.recommendId = recommendId;
        this.inputCode = inputCode;
        this.outputCode = outputCode;
        this.mapping = mapping;
        this.modify = modify;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    /**
     * The stored key. "2D" is one function of the whole gateway (FunctionDaoUtil and
     * AutomationDaoUtil look it up without a device id), every other one belongs to one sub device.
     */
    public String getFunctionOnly() {
        return deviceName + "-" + ("2D".equals(recommendId) ? 0 : deviceId) + "-" + recommendId;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public String getOutputCode() {
        return outputCode;
    }

    public void setOutputCode(String outputCode) {
        this.outputCode = outputCode;
    }

    public String getMapping() {
        return mapping;
    }

    public void setMapping(String mapping) {
        this.mapping = mapping;
    }

    public boolean getModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
