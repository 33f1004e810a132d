package com.welvevan.data.network.requests;

import json.JsonFieldName;

/**
 * Card transfer to a receiver identified by PAN and name; the token goes to BaseRequest.
 */
public class TransferRequest extends BaseRequest {

    @JsonFieldName("receiver_pan")
    private String receiverPan;
    @JsonFieldName("receiver_name")
    private String receiverName;
    @JsonFieldName("amount")
    private float amount;

    public TransferRequest(String token, String pan, String name, float amount) {
        super(token);
        this.receiverPan = pan;
        this.receiverName = name;
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPan() {
        return receiverPan;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPan(String receiverPan) {
        this.receiverPan = receiverPan;
    }
}
