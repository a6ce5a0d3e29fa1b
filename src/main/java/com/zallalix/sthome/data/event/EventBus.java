package com.zallalix.sthome.data.event;

/**
 * A message from a gateway on its way to the pages; EventRepository posts it and eventType tells
 * which subclass it is.
 */
public class EventBus {

    public enum EventType {
        /** EventAnswer: the answer to a command. */
        UPLOAD_ANSWER,
        /** EventGateway: the gateway's information. */
        UPLOAD_GATEWAY,
        /** EventDevice: a sync step has finished. */
        UPLOAD_DEVICE,
        /** EventRefresh: a sub device has changed. */
        UPLOAD_REFRESH_DEVICE,
        /** EventRefresh: the current scene has changed. */
        UPLOAD_REFRESH_SCENE,
        /** EventHistory: a page of gateway alarms. */
        UPLOAD_GATEWAY_HISTORY,
        /** EventHistory: a page of a sub device's alarms. */
        UPLOAD_SUB_DEVICE_HISTORY,
        /** EventRefresh: a CO2 / temperature / humidity reading. */
        UPLOAD_CO2_TEMP_HUM,
        /** EventDevice: CO2 / temperature / humidity history. */
        UPLOAD_CO2_TEMP_HUM_HISTORY,
        /** EventGMS: the GSM module's state. */
        UPLOAD_GMS,
        /** EventDevice: a repeater's sub devices. */
        UPLOAD_REPEATER_SUB_DEVICE
    }

    private EventType eventType;

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }
}
