/*
 * Adds to VenusBaseResponse the list of CashbackCategory entries sent under cashback_list. The
 * getter returns the stored list itself, which is null when the key is missing.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import com.welvevan.data.models.CashbackCategory;
import java.util.List;

public class CashbackListResponse extends VenusBaseResponse {

    @SerializedName("cashback_list")
    private List<CashbackCategory> cashbackList;

    public List<CashbackCategory> getCashbackList() {
        return cashbackList;
    }

    public void setCashbackList(List<CashbackCategory> cashbackList) {
        this.cashbackList = cashbackList;
    }
}
