/*
 * One contact row: a phone number and a profit/loss value from snake_case keys, plus a
 * UserProfile. ItemsListResponse carries a list of these under "data", and because the fields are
 * protected, subclasses read them directly.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class ContactItem {

    public UserProfile getContactInfo() {
        return contactInfo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Kept as a string here, unlike the Float in BalanceResponse. Gson still accepts a JSON number
     * for this field, so 12.5 arrives as "12.5".
     */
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
    @SerializedName("phone_number")
    protected String phoneNumber;

    @SerializedName("profit_loss")
    protected String profitLoss;

    /**
     * Has no SerializedName, so it binds only if the parser maps the plain field name
     * "contactInfo".
     */
    protected UserProfile contactInfo;

}
