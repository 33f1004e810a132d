/*
 * Realtime event that couples a message id with a CryptoService; both are given to the constructor
 * and can be replaced later through setters.
 */
package com.welvevan.realtime.events;

import com.welvevan.common.services.CryptoService;

public class CryptoMessageEvent extends RealtimeEvent {
    /**
     * Stored as given, with no null check, so listeners must cope with a missing id.
     */
    private String messageId;
    private CryptoService service;

    public CryptoMessageEvent(String messageId, CryptoService service) {
        this.messageId = messageId;
        this.service = service;
    }

    public String getMessageId() {
        return messageId;
    }

    public CryptoService getService() {
        return service;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setService(CryptoService service) {
        this.service = service;
    }
}
