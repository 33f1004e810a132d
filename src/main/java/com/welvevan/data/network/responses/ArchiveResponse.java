/*
 * Adds to the BaseResponse fields a chat-message list read from the JSON key "archive".
 */
package com.welvevan.data.network.responses;

import com.welvevan.common.models.ChatMessage;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;
import java.util.List;

public class ArchiveResponse extends BaseResponse {
    /**
     * Null when the key is absent, so check it before iterating.
     */
    @Nullable
    @SerializedName("archive")
    private List<ChatMessage> archive = null;

    public List<ChatMessage> getArchive() {
        return archive;
    }

    public void setArchive(List<ChatMessage> archive) {
        this.archive = archive;
    }

}
