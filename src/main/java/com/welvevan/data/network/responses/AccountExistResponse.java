/*
 * Carries one flag read from the JSON key account_exists; Gson fills it, and a missing key leaves
 * it false.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class AccountExistResponse {

    @SerializedName("account_exists")
    private boolean accountExist;

    public boolean isAccountExist() {
        return accountExist;
    }

    public void setAccountExist(boolean accountExist) {
        this.accountExist = accountExist;
    }
}
