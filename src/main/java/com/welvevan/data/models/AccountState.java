/*
 * Mutable holder for an account's demo balances, cashback direction flag, a dialog message and a
 * verification status. It has no constructor, so the floats start at 0, cashbackUp at false and
 * both objects at null until a setter runs.
 */
package com.welvevan.data.models;

import com.welvevan.common.models.VerificationStatus;

public class AccountState {
    private float demoBalance;
    private float demoCashbackBalance;
    /**
     * Plain flag with no link to the balance fields; nothing here compares or recomputes it when
     * they change.
     */
    private boolean cashbackUp;
    private MessageWithButtons dialogStatus;
    private VerificationStatus status;

    public float getDemoBalance() {
        return demoBalance;
    }

    public float getDemoCashbackBalance() {
        return demoCashbackBalance;
    }

    public MessageWithButtons getDialogStatus() {
        return dialogStatus;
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

    public void setDialogStatus(MessageWithButtons dialogStatus) {
        this.dialogStatus = dialogStatus;
    }

    public void setStatus(VerificationStatus status) {
        this.status = status;
    }
}
