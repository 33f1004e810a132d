/*
 * Carries the service payload of mcduck messages, which MessageItemServiceDeserializer reads
 * through Gson: amount, dialog_id, mcd_token and status, all kept as the strings sent. The class
 * only stores them; it checks none of the values and parses no amount or status.
 */
package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

public class McDuckService implements MessageService {

    @SerializedName(value = "amount")    private String amount;
    @SerializedName(value = "dialog_id") private String dialogId;
    @SerializedName(value = "mcd_token") private String mcdToken;
    @SerializedName(value = "status")    private String status;

    public String getAmount(){
        return amount;
    }

    public String getDialogId(){
        return dialogId;
    }

    public String getMcdToken(){
        return mcdToken;
    }

    public String getStatus(){
        return status;
    }

    public void setAmount(String amount){
        this.amount = amount;
    }

    public void setDialogId(String dialogId){
        this.dialogId = dialogId;
    }

    public void setMcdToken(String mcdToken){
        this.mcdToken = mcdToken;
    }

    public void setStatus(String status){
        this.status = status;
    }
}
