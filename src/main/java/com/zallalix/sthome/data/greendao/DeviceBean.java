/*
 * Holds one entry of the device list for three kinds of device, told apart by the isGateway,
 * isCamera and isSubDevice flags. Gateways carry the cloud's binding fields, and sub devices carry
 * the type, status and room their gateway reports. The class only stores values: it has a
 * no-argument and an all-argument constructor plus getter/setter pairs, with boolean getters named
 * getIsX. It is Serializable and, in Gson text, subDeviceId appears under device_ID.
 */
package com.zallalix.sthome.data.greendao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A gateway (isGateway, the cloud's binding fields), a camera (isCamera, keyed by cameraId) or a
 * sub device of a gateway (isSubDevice, keyed by deviceUnique "deviceName_subDeviceId", with
 * deviceType, deviceStatus and roomId as the gateway reports them).
 */
public class DeviceBean implements Serializable {
    /**
     * Fixed at 1 so that Java serialization accepts earlier serialized beans while it stays 1. A
     * change to the fields that breaks their layout needs it raised.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so unlike every other numeric field here it can be null; the no-argument constructor
     * leaves it null.
     */
    private Long id;
    /**
     * isGateway, isSubDevice and isCamera are separate booleans, and nothing in this class keeps
     * more than one of them from being true.
     */
    private boolean isGateway;
    private String productModel;
    private long gmtModified;
    private String categoryImage;
    private String nickName;
    private String netType;
    private boolean isEdgeGateway;
    private String productKey;
    private String nodeType;
    private String deviceName;
    // Automation lists are stored as Gson text and AutomationDaoUtil.deleteBySubDevice finds a
    // sub device in them by "deviceName":"...","device_ID":n, so this field follows deviceName.
    @SerializedName("device_ID")
    private int subDeviceId;
    private String productName;
    private String identityAlias;
    private String iotId;
    private String productImage;
    private long bindTime;
    private int owned;
    private String identityId;
    private String thingType;
    /**
     * An int kept apart from the string deviceStatus below; no setter here updates one from the
     * other.
     */
    private int status;
    private String roomId;
    private String deviceType;
    private String deviceStatus;
    /**
     * The setter stores whatever string it is given; nothing here builds the
     * "deviceName_subDeviceId" form or keeps it in step when deviceName or subDeviceId changes.
     */
    private String deviceUnique;
    private boolean isSubDevice;
    private boolean isCamera;
    private String cameraId;

    /**
     * Leaves every field at its Java default: id and all strings null, booleans false, and
     * subDeviceId, status, owned and the two longs 0.
     */
    public DeviceBean() {
    }

    /**
     * The parameters follow a different order from the fields: subDeviceId comes after isSubDevice
     * here, though the field sits after deviceName. Callers must pass it by this order, and
     * swapping two of the many neighbouring String parameters compiles without complaint.
     */
    public DeviceBean(Long id, boolean isGateway, String productModel, long gmtModified,
                      String categoryImage, String nickName, String netType, boolean isEdgeGateway,
                      String productKey, String nodeType, String deviceName, String productName,
                      String identityAlias, String iotId, String productImage, long bindTime,
                      int owned, String identityId, String thingType, int status, String roomId,
                      String deviceType, String deviceStatus, String deviceUnique,
                      boolean isSubDevice, int subDeviceId, boolean isCamera, String cameraId) {
        this.id = id;
        this.isGateway = isGateway;
        this.productModel = productModel;
        this.gmtModified = gmtModified;
        this.categoryImage = categoryImage;
        this.nickName = nickName;
        this.netType = netType;
        this.isEdgeGateway = isEdgeGateway;
        this.productKey = productKey;
        this.nodeType = nodeType;
        this.deviceName = deviceName;
        this.productName = productName;
        this.identityAlias = identityAlias;
        this.iotId = iotId;
        this.productImage = productImage;
        this.bindTime = bindTime;
        this.owned = owned;
        this.identityId = identityId;
        this.thingType = thingType;
        this.status = status;
        this.roomId = roomId;
        this.deviceType = deviceType;
        this.deviceStatus = deviceStatus;
        this.deviceUnique = deviceUnique;
        this.isSubDevice = isSubDevice;
        this.subDeviceId = subDeviceId;
        this.isCamera = isCamera;
        this.cameraId = cameraId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Named getIsGateway rather than isGateway, the same pattern as getIsEdgeGateway,
     * getIsSubDevice and getIsCamera.
     */
    public boolean getIsGateway() {
        return isGateway;
    }

    public void setIsGateway(boolean isGateway) {
        this.isGateway = isGateway;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public boolean getIsEdgeGateway() {
        return isEdgeGateway;
    }

    public void setIsEdgeGateway(boolean isEdgeGateway) {
        this.isEdgeGateway = isEdgeGateway;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getIdentityAlias() {
        return identityAlias;
    }

    public void setIdentityAlias(String identityAlias) {
        this.identityAlias = identityAlias;
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public long getBindTime() {
        return bindTime;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    public int getOwned() {
        return owned;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getThingType() {
        return thingType;
    }

    public void setThingType(String thingType) {
        this.thingType = thingType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceUnique() {
        return deviceUnique;
    }

    public void setDeviceUnique(String deviceUnique) {
        this.deviceUnique = deviceUnique;
    }

    public boolean getIsSubDevice() {
        return isSubDevice;
    }

    public void setIsSubDevice(boolean isSubDevice) {
        this.isSubDevice = isSubDevice;
    }

    public int getSubDeviceId() {
        // Keeps the Java name, although the field's Gson name is device_ID.
        return subDeviceId;
    }

    public void setSubDeviceId(int subDeviceId) {
        this.subDeviceId = subDeviceId;
    }

    public boolean getIsCamera() {
        return isCamera;
    }

    public void setIsCamera(boolean isCamera) {
        this.isCamera = isCamera;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }
}
