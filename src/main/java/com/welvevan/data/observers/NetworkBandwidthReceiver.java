/*
 * Answers any broadcast it receives by measuring connection quality and re-broadcasting the result
 * under its own action. Other components can then listen for ACTION_BANDWIDTH instead of querying
 * the helper themselves.
 */
package com.welvevan.data.observers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvevan.utils.ConnectionQualityHelper;
import com.welvevan.utils.ConnectionQualityHelper.ConnectionQuality;

public class NetworkBandwidthReceiver extends BroadcastReceiver {

    public static final String ACTION_BANDWIDTH = "com.welvevan.data.observers.NetworkBandwidthReceiver";

    public static final String EXTRA_CONNECTION_QUALITY = "EXTRA_CONNECTION_QUALITY";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The incoming intent's action and extras are ignored; only its arrival triggers the
        // check.
        ConnectionQuality connectionQuality = ConnectionQualityHelper.getConnectionQuality(context);

        Intent broadcastIntent = new Intent(ACTION_BANDWIDTH);
        broadcastIntent.putExtra(EXTRA_CONNECTION_QUALITY, connectionQuality);

        context.sendBroadcast(broadcastIntent);
    }
}
