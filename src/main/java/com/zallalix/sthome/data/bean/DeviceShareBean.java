/*
 * Holds one share record: its id, the id of what is shared, both aliases, a description, the
 * direction flag and the answer status. Each field is set and read through its accessor with no
 * checks.
 */
package com.zallalix.sthome.data.bean;

/**
 * A share record of the cloud's share notice list; isReceiver 0 means this account shared it,
 * status -1 means it waits for an answer.
 */
public class DeviceShareBean {
    private String recordId;
    private String targetId;
    private String initiatorAlias;
    private String receiverAlias;
    private String description;
    /**
     * Kept as the int the record carries; no mapping to a boolean is done here.
     */
    private int isReceiver;
    /**
     * A plain int, so a record whose status was never set reads 0 rather than the waiting value
     * -1.
     */
    private int status;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getInitiatorAlias() {
        return initiatorAlias;
    }

    public void setInitiatorAlias(String initiatorAlias) {
        this.initiatorAlias = initiatorAlias;
    }

    public String getReceiverAlias() {
        return receiverAlias;
    }

    public void setReceiverAlias(String receiverAlias) {
        this.receiverAlias = receiverAlias;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsReceiver() {
        return isReceiver;
    }

    public void setIsReceiver(int isReceiver) {
        this.isReceiver = isReceiver;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
