package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/** The client's half of the Diffie-Hellman exchange that encrypts the PIN. */
public class DhKeyRequest {
    @SerializedName("public_key")
    private String publicKey;

    public DhKeyRequest(String publicKey) {
        this.publicKey = publicKey;
    }
}
