// Stand-in for XM's FunSDK bean of the "OPStorageManager" operation (e.g. Action "Clear", Type
// "Data": format the card).
package com.lib.sdk.bean;

public class OPStorageManagerBean {
    public String Action;
    public String Type;
    public int SerialNo;
    public int PartNo;

    public void setAction(String action) {
        Action = action;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setSerialNo(int serialNo) {
        SerialNo = serialNo;
    }

    public void setPartNo(int partNo) {
        PartNo = partNo;
    }
}
