package com.welvevan.data.network.responses;

import json.JsonFieldName;

public class ContactItem {

    public UserProfile getContactInfo() {
        return contactInfo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    public void setContactInfo(UserProfile contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfitLoss(String profitLoss) {
        this.profitLoss = profitLoss;
    }
    /**
     * Phone number and profit/loss both arrive as strings; convert them before any numeric use.
     */
    @JsonFieldName("phone_number")
    protected String phoneNumber;

    @JsonFieldName("profit_loss")
    protected String profitLoss;

    /**
     * Has no JsonFieldName, so it binds only if the parser maps the plain field name
     * "contactInfo".
     */
    protected UserProfile contactInfo;

}
