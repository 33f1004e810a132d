package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

/** An answer of the wallet services that carries its payload under "data". */
public class ResultResponse<T> extends VenusBaseResponse {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
