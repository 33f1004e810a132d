package com.welvevan.data.network.responses;

import com.welvevan.common.models.ChatMessage;
import json.JsonFieldName;
import json.Nullable;
import java.util.List;

public class ArchiveResponse extends BaseResponse {
    @Nullable
    @JsonFieldName("archive")
    private List<ChatMessage> archive = null;

    public List<ChatMessage> getArchive() {
        return archive;
    }

    public void setArchive(List<ChatMessage> archive) {
        this.archive = archive;
    }

}
