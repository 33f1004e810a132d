/*
 * Pairs a result string with a ChatGameDescription read from the data key, the same data and
 * result shape used by the finance game, donation, OTP start and verse responses.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class ChatGameResponse {

    /**
     * Null when data is absent, which callers must handle before reading the description.
     */
    @SerializedName("data")
    private ChatGameDescription chatGameDescription;

    @SerializedName("result")
    private String result;

    public ChatGameDescription getChatGameDescription() {
        return chatGameDescription;
    }

    public String getResult() {
        return result;
    }

    public void setChatGameDescription(ChatGameDescription chatGameDescription) {
        this.chatGameDescription = chatGameDescription;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
