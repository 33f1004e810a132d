package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

/** The envelope of the demo exchanges' answers: the payload under "data". */
public class ListResponse<T> {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
