package com.welvevan.data.network.responses;

import json.JsonFieldName;

public class EncryptionKeyResponse {

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public String getServerPublicKey() {
        return serverPublicKey;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public void setServerPublicKey(String serverPublicKey) {
        this.serverPublicKey = serverPublicKey;
    }

    public void setServerTime(long time) {
        this.serverTime = time;
    }

    @JsonFieldName("dh_encoded_encryption_key")
    private String encryptionKey;

    @JsonFieldName("server_public_key")
    private String serverPublicKey;

    @JsonFieldName("server_time")
    private long serverTime;
}
