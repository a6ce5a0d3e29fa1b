/*
 * Holds the GSM module state as an event object: whether a SIM is present or faulted, and the
 * module model, signal quality and local phone number as strings. It has only plain fields with
 * getters and setters, and it does no checks or conversion.
 */
package com.zallalix.sthome.data.event;

public class EventGMS extends EventBus {

    private boolean isSIMExist;
    private boolean isSIMFault;
    private String moduleModel;
    private String signalQuality;
    private String localPhoneNumber;

    public boolean isSIMExist() {
        return isSIMExist;
    }

    public void setSIMExist(boolean SIMExist) {
        isSIMExist = SIMExist;
    }

    public boolean isSIMFault() {
        return isSIMFault;
    }

    public void setSIMFault(boolean SIMFault) {
        isSIMFault = SIMFault;
    }

    public String getModuleModel() {
        return moduleModel;
    }

    public void setModuleModel(String moduleModel) {
        this.moduleModel = moduleModel;
    }

    public String getSignalQuality() {
        return signalQuality;
    }

    /**
     * Signal quality is stored as text exactly as given and is never parsed into a number.
     */
    public void setSignalQuality(String signalQuality) {
        this.signalQuality = signalQuality;
    }

    public String getLocalPhoneNumber() {
        return localPhoneNumber;
    }

    public void setLocalPhoneNumber(String localPhoneNumber) {
        this.localPhoneNumber = localPhoneNumber;
    }
}
