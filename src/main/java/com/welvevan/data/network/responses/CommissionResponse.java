/*
 * Holds the sender and receiver card numbers and phones for a transfer, together with a cashback
 * amount and a commission figure, all bound to snake_case JSON keys. Card numbers and phones stay
 * strings, which keeps any leading zeros or plus sign exactly as sent.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class CommissionResponse {

    public float getCashback() {
        return cashback;
    }
    /**
     * Returns the value under the JSON key "percent" unchanged. No scaling happens here, so a
     * value of 1.5 stays 1.5 whatever unit the server means.
     */
    public float getCommission() {
        return commission;
    }
    public String getReceiverCardNumber() {
        return receiverCardNumber;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getSenderCardNumber() {
        return senderCardNumber;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setCashback(float cashback) {
        this.cashback = cashback;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public void setReceiverCardNumber(String receiverCardNumber) {
        this.receiverCardNumber = receiverCardNumber;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setSenderCardNumber(String senderCardNumber) {
        this.senderCardNumber = senderCardNumber;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    @SerializedName("receiver_card_number")
    private String receiverCardNumber;

    @SerializedName("receiver_phone")
    private String receiverPhone;

    @SerializedName("sender_card_number")
    private String senderCardNumber;

    @SerializedName("sender_phone")
    private String senderPhone;

    /**
     * Both floats are primitive and read as 0 when their key is missing.
     */
    @SerializedName("cashback")
    private float cashback;

    @SerializedName("percent")
    private float commission;
}
