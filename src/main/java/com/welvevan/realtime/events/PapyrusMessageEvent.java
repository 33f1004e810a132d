/*
 * Realtime event tying a message id to a PapyrusService; both are supplied at construction and can
 * be changed later through setters.
 */
package com.welvevan.realtime.events;

import com.welvevan.common.services.PapyrusService;

public class PapyrusMessageEvent extends RealtimeEvent {
    /**
     * No null checks are made here, so listeners receive exactly what the constructor or setters
     * stored.
     */
    private String messageId;
    private PapyrusService service;

    public PapyrusMessageEvent(String messageId, PapyrusService service) {
        this.messageId = messageId;
        this.service = service;
    }

    public String getMessageId() {
        return messageId;
    }

    public PapyrusService getService() {
        return service;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setService(PapyrusService service) {
        this.service = service;
    }
}
