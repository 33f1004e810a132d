package com.welvevan.data.network.responses;

import json.JsonFieldName;

public class GameStateFinanceResponse {

    public CompletionFlagsResponse getGameStateFinance() {
        return gameStateFinance;
    }

    public String getResult() {
        return result;
    }

    public void setGameStateFinance(CompletionFlagsResponse gameStateResponse) {
        this.gameStateFinance = gameStateResponse;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @JsonFieldName("data")
    private CompletionFlagsResponse gameStateFinance;

    @JsonFieldName("result")
    private String result;

}
