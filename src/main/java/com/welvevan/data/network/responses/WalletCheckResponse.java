package com.welvevan.data.network.responses;

import json.JsonFieldName;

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

    @JsonFieldName("data")
    private CompletedState data;

    @JsonFieldName("result")
    private String result;

    public static class CompletedState {
        public boolean isAllCompleted() {
            return isAllCompleted;
        }

        public boolean isState() {
            return state;
        }

        public void setCompleted(boolean completed) {
            isAllCompleted = completed;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        @JsonFieldName("is_all_completed")
        private boolean isAllCompleted;

        @JsonFieldName("state")
        private boolean state;
    }
}
