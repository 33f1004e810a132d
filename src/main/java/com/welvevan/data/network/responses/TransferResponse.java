package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * A transfer reply with an id and two ButtonMessage parts, "from" and "to", each carrying a text
 * and button labels. Either part is null when its key is missing.
 */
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

    @SerializedName("from")
    private ButtonMessage from;

    @SerializedName("to")
    private ButtonMessage to;

    @SerializedName("id")
    private String id;

}
