/*
 * Holds account details decoded from JSON on top of what VenusBaseResponse carries: a cashback
 * flag, two demo balances, a nested dialog and a verification status. Gson fills each field from
 * its annotated key, and callers read the values through the getters.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import com.welvevan.common.models.VerificationStatus;

public class AccountInfoResponse extends VenusBaseResponse  {

    @SerializedName("cashback_up")
    private boolean cashbackUp;

    /**
     * A float keeps about seven significant digits, so large balances lose precision in the low
     * decimals; a missing key leaves 0.0.
     */
    @SerializedName("demo_balance")
    private float demoBalance;

    @SerializedName("demo_cashback_balance")
    private float demoCashbackBalance;

    /**
     * Filled from the key dialog_ex, not dialog, and stays null when that key is absent, so check
     * it before use.
     */
    @SerializedName("dialog_ex")
    private DialogResponse dialog;

    /**
     * Stays null when the JSON has no status key.
     */
    @SerializedName("status")
    private VerificationStatus status;

    public float getDemoBalance() {
        return demoBalance;
    }

    public float getDemoCashbackBalance() {
        return demoCashbackBalance;
    }

    public DialogResponse getDialog() {
        return dialog;
    }

    public VerificationStatus getStatus() {
        return status;
    }

    public boolean isCashbackUp() {
        return cashbackUp;
    }

    public void setCashbackUp(boolean cashbackUp) {
        this.cashbackUp = cashbackUp;
    }

    public void setDemoBalance(float demoBalance) {
        this.demoBalance = demoBalance;
    }

    public void setDemoCashbackBalance(float demoCashbackBalance) {
        this.demoCashbackBalance = demoCashbackBalance;
    }

    public void setDialog(DialogResponse dialog) {
        this.dialog = dialog;
    }

    public void setStatus(VerificationStatus status) {
        this.status = status;
    }
}
