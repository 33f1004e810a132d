package com.welvevan.data.network.responses;

import java.util.List;

/** The start pack of a demo wallet (crypto or stock): its balance and the assets given. */
public class StartPackResponse {
    private float balance;
    private List<AssetResponse> assets;

    public float getBalance() {
        return balance;
    }

    public List<AssetResponse> getAssets() {
        return assets;
    }
}
