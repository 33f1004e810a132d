package com.welvevan.data.network.responses;

import json.JsonFieldName;

public class TransferResponse {

    public ButtonMessage getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public ButtonMessage getTo() {
        return to;
    }

    public void setFrom(ButtonMessage from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTo(ButtonMessage to) {
        this.to = to;
    }

    @JsonFieldName("from")
    private ButtonMessage from;

    @JsonFieldName("to")
    private ButtonMessage to;

    @JsonFieldName("id")
    private String id;

}
