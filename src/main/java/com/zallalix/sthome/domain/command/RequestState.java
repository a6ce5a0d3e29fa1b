/*
 * Event object posted after each send attempt, giving the outcome type and the gateway's device
 * name.
 */
package com.zallalix.sthome.domain.command;

public class RequestState {

    /**
     * SendCommand only sets STATE_SEND_FAILED and STATE_SEND_SUCCESS. When a send succeeds without
     * feedback, the posted state has a null type.
     */
    public enum StateType {
        STATE_SEND_FAILED,
        STATE_SEND_SUCCESS,
        STATE_RECEIVED
    }

    private StateType stateType;
    private String deviceName;

    public StateType getStateType() {
        return stateType;
    }

    public void setStateType(StateType stateType) {
        this.stateType = stateType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
