/*
 * Holds the strings under "dh_encoded_encryption_key" and "server_public_key" exactly as received,
 * with no decoding here, plus the server time.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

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

    @SerializedName("dh_encoded_encryption_key")
    private String encryptionKey;

    @SerializedName("server_public_key")
    private String serverPublicKey;

    /**
     * A primitive long, so a reply without "server_time" gives 0 rather than null, which looks the
     * same as a real zero.
     */
    @SerializedName("server_time")
    private long serverTime;
}
