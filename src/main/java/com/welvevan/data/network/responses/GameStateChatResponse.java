/*
 * Pairs a "result" string with a CompletionStateResponse taken from "data". Reading a flag takes
 * getGameStateChat().getCompletion(), and both steps can return null.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class GameStateChatResponse {

    public CompletionStateResponse getGameStateChat() {
        return gameStateChat;
    }

    public String getResult() {
        return result;
    }

    public void setGameStateChat(CompletionStateResponse gameStateResponse) {
        this.gameStateChat = gameStateResponse;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @SerializedName("data")
    private CompletionStateResponse gameStateChat;

    @SerializedName("result")
    private String result;
}
