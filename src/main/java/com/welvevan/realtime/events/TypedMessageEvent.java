/*
 * Realtime event holding a message id and an ExtraService; both are given together to the
 * constructor and each can be changed afterwards through a setter.
 */
package com.welvevan.realtime.events;

import com.welvevan.common.services.ExtraService;

public class TypedMessageEvent extends RealtimeEvent {
    /**
     * Stored unchecked, so it may be null if the caller passes null.
     */
    private String messageId;
    private ExtraService service;

    public TypedMessageEvent(String messageId, ExtraService service) {
        this.messageId = messageId;
        this.service = service;
    }

    public String getMessageId() {
        return messageId;
    }

    public ExtraService getService() {
        return service;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setService(ExtraService service) {
        this.service = service;
    }
}
