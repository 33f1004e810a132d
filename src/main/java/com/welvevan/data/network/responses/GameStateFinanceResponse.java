/*
 * Same envelope shape as GameStateChatResponse but wraps CompletionFlagsResponse: "result" is a
 * string and "data" holds the two boxed flags, so getGameStateFinance() and each flag may be null.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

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

    @SerializedName("data")
    private CompletionFlagsResponse gameStateFinance;

    @SerializedName("result")
    private String result;

}
