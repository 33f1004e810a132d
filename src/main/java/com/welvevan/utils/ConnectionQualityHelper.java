package com.welvevan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Rates the current connection by the downstream bandwidth the system reports for it.
 */
public class ConnectionQualityHelper {

    public enum ConnectionQuality {
        NONE, POOR, MODERATE, GOOD, EXCELLENT
    }

    /**
     * No active network is NONE; otherwise under 150 kbps is POOR, under 550 MODERATE, under 2000
     * GOOD, and more EXCELLENT.
     */
    public static ConnectionQuality getConnectionQuality(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager != null ? manager.getActiveNetwork() : null;
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        if (capabilities == null) {
            return ConnectionQuality.NONE;
        }
        int kbps = capabilities.getLinkDownstreamBandwidthKbps();
        if (kbps < 150) {
            return ConnectionQuality.POOR;
        } else if (kbps < 550) {
            return ConnectionQuality.MODERATE;
        } else if (kbps < 2000) {
            return ConnectionQuality.GOOD;
        }
        return ConnectionQuality.EXCELLENT;
    }
}
