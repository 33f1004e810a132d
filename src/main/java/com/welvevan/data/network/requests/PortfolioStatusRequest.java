/*
 * Sends three portfolio status flags, set by the constructor and changeable through the setters.
 * Its shape matches WalletStatusRequest, but the first two keys are "is_portfolio_increased" and
 * "is_portfolio_decreased".
 */
package com.welvevan.data.network.requests;

public class PortfolioStatusRequest extends BaseRequest {
    /**
     * The Java fields are named isWallet…, but the JSON keys say portfolio, so the serialized
     * names come only from these annotations.
     */
    @com.google.gson.annotations.SerializedName("is_portfolio_increased")
    private boolean isWalletIncreased;
    @com.google.gson.annotations.SerializedName("is_portfolio_decreased")
    private boolean isWalletDecreased;
    @com.google.gson.annotations.SerializedName("is_can_cashout")
    private boolean isCanCashout;

    public PortfolioStatusRequest(boolean isWalletIncreased, boolean isWalletDecreased, boolean isCanCashout) {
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
