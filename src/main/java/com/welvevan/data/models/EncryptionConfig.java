/*
 * Mutable holder for an encryption key, a server public key and a server time, filled only through
 * setters. Until they are set, the keys are null and the time is zero.
 */
package com.welvevan.data.models;

public class EncryptionConfig {
    private String encryptionKey;
    private String serverPublicKey;
    private long serverTime;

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

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
