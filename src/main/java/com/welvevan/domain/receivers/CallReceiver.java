package com.welvevan.domain.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.PhoneReport;

import javax.inject.Inject;

import app.App;

/**
 * Phone-state receiver for registration by call: the number that rings is the code. In reject
 * mode (waiting for the verification call) the number is handed over as the code; a later call
 * while still unregistered is reported as another incoming number.
 */
public class CallReceiver extends BroadcastReceiver {

    @Inject
    App appProvider;
    @Inject
    AppSession client;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) return;
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (!TelephonyManager.EXTRA_STATE_RINGING.equals(state) || number == null) return;

        TypiApplication.get(context).getBaseApplicationComponent().inject(this);
        if (appProvider.isRejectMode()) {
            client.getIncomingNumberEvents().onNext(new PhoneReport(number, false));
        } else if (!client.isAuthorized()) {
            client.getIncomingNumberEvents().onNext(new PhoneReport(number, true));
        }
    }
}
