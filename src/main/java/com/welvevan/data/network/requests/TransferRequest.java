package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Card transfer to a receiver identified by PAN and name; the token goes to BaseRequest.
 */
public class TransferRequest extends BaseRequest {

    @SerializedName("receiver_pan")
    private String receiverPan;
    @SerializedName("receiver_name")
    private String receiverName;
    @SerializedName("amount")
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
