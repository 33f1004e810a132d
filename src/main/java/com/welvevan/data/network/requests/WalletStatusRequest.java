/*
 * Sends three wallet status flags, set by the constructor and changeable through the setters. Its
 * shape matches PortfolioStatusRequest, but here the keys are "is_wallet_increased",
 * "is_wallet_decreased" and "is_can_cashout".
 */
package com.welvevan.data.network.requests;

public class WalletStatusRequest extends BaseRequest  {
    /**
     * These annotations alone decide the JSON keys, so renaming the Java fields does not change
     * the wire format.
     */
    @com.google.gson.annotations.SerializedName("is_wallet_increased")
    private boolean isWalletIncreased;
    @com.google.gson.annotations.SerializedName("is_wallet_decreased")
    private boolean isWalletDecreased;
    @com.google.gson.annotations.SerializedName("is_can_cashout")
    private boolean isCanCashout;

    public WalletStatusRequest(boolean isWalletIncreased, boolean isWalletDecreased, boolean isCanCashout) {
        this.isWalletIncreased = isWalletIncreased;
        this.isWalletDecreased = isWalletDecreased;
        this.isCanCashout = isCanCashout;
    }

    public boolean isCanCashout() {
        return isCanCashout;
    }

    public boolean isWalletDecreased() {
        return isWalletDecreased;
    }

    public boolean isWalletIncreased() {
        return isWalletIncreased;
    }

    public void setCanCashout(boolean canCashout) {
        isCanCashout = canCashout;
    }

    public void setWalletDecreased(boolean walletDecreased) {
        isWalletDecreased = walletDecreased;
    }

    public void setWalletIncreased(boolean walletIncreased) {
        isWalletIncreased = walletIncreased;
    }
}
