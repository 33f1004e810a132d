package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Adds to BaseResponse a "result" string and a WalletStatus read from "data", with flags for
 * wallet increased, wallet decreased and can cash out.
 */
public class WalletStatusResponse extends BaseResponse{

    public WalletStatus getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(WalletStatus data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @SerializedName("data")
    private WalletStatus data;

    @SerializedName("result")
    private String result;

    /**
     * Has the same getters as PortfolioStatusResponse.PortfolioStatus but binds to
     * "is_wallet_increased" and "is_wallet_decreased". Only "is_can_cashout" is shared, so a
     * portfolio reply parsed here can set isCanCashout() true at most.
     */
    public static class WalletStatus {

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

        /**
         * Primitive booleans, so missing keys read as false, and getData() is null when "data" is
         * absent.
         */
        @SerializedName("is_wallet_increased")
        private boolean isWalletIncreased;

        @SerializedName("is_wallet_decreased")
        private boolean isWalletDecreased;

        @SerializedName("is_can_cashout")
        private boolean isCanCashout;

    }
}
