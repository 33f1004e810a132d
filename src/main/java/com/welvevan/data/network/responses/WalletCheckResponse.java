/*
 * Pairs a "result" string with a CompletedState read from "data". It uses the same keys as
 * CompletionStateResponse, "is_all_completed" and "state", but as primitives, so a missing key
 * gives false instead of null.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class WalletCheckResponse {

    public CompletedState getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(CompletedState data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @SerializedName("data")
    private CompletedState data;

    @SerializedName("result")
    private String result;

    public static class CompletedState {
        public boolean isAllCompleted() {
            return isAllCompleted;
        }

        public boolean isState() {
            return state;
        }

        /**
         * Writes isAllCompleted, even though the setter name drops "All".
         */
        public void setCompleted(boolean completed) {
            isAllCompleted = completed;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        @SerializedName("is_all_completed")
        private boolean isAllCompleted;

        @SerializedName("state")
        private boolean state;
    }
}
