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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Receives the SMS that the SMS Retriever API matched for this app and relays its text to the
 * code-entry screens through the session's SMS events, and its code (the first run of four or more digits) to
 * the bank SMS screen as the ACTION_SMS broadcast.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_SMS = "com.welvevan.domain.receivers.ACTION_SMS";
    public static final String EXTRA_CODE = "EXTRA_CODE";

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
        Matcher code = Pattern.compile("\\d{4,}").matcher(message);
        if (code.find()) {
            context.sendBroadcast(new Intent(ACTION_SMS).putExtra(EXTRA_CODE, code.group()).setPackage(context.getPackageName()));
        }
    }
}
