/*
 * Carries the service payload of papyrus messages, which MessageItemServiceDeserializer reads
 * through Gson when message_type is papyrus. It mirrors the amount, amount_format, dialog_id, kzt,
 * status, type and usd keys of CryptoService, with stock in place of coin, color and icon. All
 * values stay strings, and no method parses or checks them.
 */
package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

public class PapyrusService implements MessageService {

    @SerializedName(value = "amount")        private String amount;
    @SerializedName(value = "amount_format") private String amountFormat;
    @SerializedName(value = "dialog_id")     private String dialogId;
    @SerializedName(value = "kzt")           private String kzt;
    @SerializedName(value = "status")        private String status;
    /**
     * Read from the key stock; it is the only field here that CryptoService lacks.
     */
    @SerializedName(value = "stock")         private String stock;
    /**
     * A free string; nothing here restricts it to known values.
     */
    @SerializedName(value = "type")          private String type;
    @SerializedName(value = "usd")           private String usd;

    public String getAmount(){
        return amount;
    }

    public String getAmountFormat(){
        return amountFormat;
    }

    public String getDialogId(){
        return dialogId;
    }

    public String getKzt(){
        return kzt;
    }

    public String getStatus(){
        return status;
    }

    public String getStock(){
        return stock;
    }

    public String getType(){
        return type;
    }

    public String getUsd(){
        return usd;
    }

    public void setAmount(String amount){
        this.amount = amount;
    }

    public void setAmountFormat(String amountFormat){
        this.amountFormat = amountFormat;
    }

    public void setDialogId(String dialogId){
        this.dialogId = dialogId;
    }

    public void setKzt(String kzt){
        this.kzt = kzt;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public void setStock(String stock){
        this.stock = stock;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setUsd(String usd){
        this.usd = usd;
    }
}
