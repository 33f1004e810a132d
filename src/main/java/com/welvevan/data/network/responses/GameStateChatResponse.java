package com.welvevan.data.network.responses;

import json.JsonFieldName;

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

    @JsonFieldName("data")
    private CompletionStateResponse gameStateChat;

    @JsonFieldName("result")
    private String result;
}
