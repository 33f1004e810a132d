/*
 * Carries the service payload of crypto messages, which MessageItemServiceDeserializer reads
 * through Gson when message_type is crypto. Every field is a String, even amount, kzt and usd, so
 * numbers arrive and stay as text, and any arithmetic or formatting is left to the caller. The
 * accessors only get and set, with no parsing.
 */
package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

public class CryptoService implements MessageService {

    /**
     * Held as text that nothing here parses, so a malformed amount passes through unnoticed.
     */
    @SerializedName(value = "amount") private String amount;
    /**
     * Read from amount_format and kept apart from amount, so the raw value and its display text
     * can differ.
     */
    @SerializedName(value = "amount_format") private String amountFormat;
    @SerializedName(value = "coin") private String coin;
    @SerializedName(value = "color")    private String color;
    @SerializedName(value = "dialog_id") private String dialogId;
    @SerializedName(value = "icon") private String icon;
    /**
     * kzt and usd are separate strings read from keys of the same names; neither is derived from
     * amount here.
     */
    @SerializedName(value = "kzt") private String kzt;
    @SerializedName(value = "status")    private String status;
    @SerializedName(value = "type")    private String type;
    @SerializedName(value = "usd") private String usd;

    public String getAmount(){
        return amount;
    }

    public String getAmountFormat(){
        return amountFormat;
    }

    public String getCoin(){
        return coin;
    }

    public String getColor(){
        return color;
    }

    public String getDialogId(){
        return dialogId;
    }

    public String getIcon(){
        return icon;
    }

    public String getKzt(){
        return kzt;
    }

    public String getStatus(){
        return status;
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

    public void setCoin(String coin){
        this.coin = coin;
    }

    public void setColor(String color){
        this.color = color;
    }

    public void setDialogId(String dialogId){
        this.dialogId = dialogId;
    }

    public void setIcon(String icon){
        this.icon = icon;
    }

    public void setKzt(String kzt){
        this.kzt = kzt;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setUsd(String usd){
        this.usd = usd;
    }
}
