/*
 * Pairs a message id with a McDuckService as one realtime event; both are set together by the
 * constructor and each can be replaced through its setter.
 */
package com.welvevan.realtime.events;

import com.welvevan.common.services.McDuckService;

public class MiscServiceMessageEvent extends RealtimeEvent {
    /**
     * Kept as given; neither field is checked, so null is possible.
     */
    private String messageId;
    private McDuckService service;

    public MiscServiceMessageEvent(String messageId, McDuckService service) {
        this.messageId = messageId;
        this.service = service;
    }

    public String getMessageId() {
        return messageId;
    }

    public McDuckService getService() {
        return service;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setService(McDuckService service) {
        this.service = service;
    }
}
