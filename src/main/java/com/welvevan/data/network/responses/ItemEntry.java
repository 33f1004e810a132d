package com.welvevan.data.network.responses;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

/** One entry of the wallet's history (venus/api/protected/history). */
public class ItemEntry {
    @SerializedName("id")
    private long id;
    @SerializedName("transaction_type")
    private int type;
    @SerializedName("amount")
    private float amount;
    @SerializedName("date")
    private Date date;
    @SerializedName("status")
    private String status;
    @SerializedName("description")
    private String description;
    @SerializedName("msg_id")
    private String messageId;
    @SerializedName("transaction_data")
    private CommissionResponse transactionData;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public float getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getMessageId() {
        return messageId;
    }

    public CommissionResponse getTransactionData() {
        return transactionData;
    }
}
