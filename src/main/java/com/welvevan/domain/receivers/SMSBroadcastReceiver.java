package com.welvevan.domain.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.welvevan.AppSession;
import com.welvevan.TypiApplication;

import javax.inject.Inject;

/**
 * Receives the SMS that the SMS Retriever API matched for this app and relays its text to the
 * code-entry screens through the session's SMS events.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    @Inject
    AppSession client;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) return;
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null) return;
        TypiApplication.get(context).getDataComponent().inject(this);
        client.getSmsRetrievedEvents().onNext(message);
    }
}
