package com.welvevan.data.network.responses;

import json.JsonFieldName;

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

    @JsonFieldName("data")
    private WalletStatus data;

    @JsonFieldName("result")
    private String result;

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

        @JsonFieldName("is_wallet_increased")
        private boolean isWalletIncreased;

        @JsonFieldName("is_wallet_decreased")
        private boolean isWalletDecreased;

        @JsonFieldName("is_can_cashout")
        private boolean isCanCashout;

    }
}
