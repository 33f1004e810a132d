/*
 * Carries the service payload of card messages, built by MessageItemServiceDeserializer when
 * message_type is card. Gson fills its five strings from card_expired, err_msg, masked_number,
 * name and surname, and a key absent from the JSON leaves its field null. Getters and setters only
 * read and store, with no checks or formatting.
 */
package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

public class CardService implements MessageService {

    @SerializedName(value = "card_expired")    private String cardExpired;
    @SerializedName(value = "err_msg") private String errorMessage;
    /**
     * Stored as the sender supplies it; no masking or formatting happens here.
     */
    @SerializedName(value = "masked_number") private String maskedNumber;
    @SerializedName(value = "name") private String name;
    @SerializedName(value = "surname") private String surname;

    public String getCardExpired(){
        return cardExpired;
    }

    public String getErrorMessage(){
        return errorMessage;
    }

    public String getMaskedNumber(){
        return maskedNumber;
    }

    public String getName(){
        return name;
    }

    public String getSurname(){
        return surname;
    }

    public void setCardExpired(String cardExpired){
        this.cardExpired = cardExpired;
    }

    public void setErrorMessage(String errorMessage){
        this.errorMessage = errorMessage;
    }

    public void setMaskedNumber(String maskedNumber){
        this.maskedNumber = maskedNumber;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setSurname(String surname){
        this.surname = surname;
    }


}
