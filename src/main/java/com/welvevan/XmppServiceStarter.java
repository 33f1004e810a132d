/*
 * Launches the call-events and connection services from a context, and does so at construction
 * when the given session is already authorized.
 */
package com.welvevan;

import android.content.Context;
import android.content.Intent;

import com.welvevan.domain.services.CallEventsService;
import com.welvevan.domain.services.TypiConnectionService;
import com.welvevan.utils.Logger;

/**
 * Starts the typi xmpp services when the client is authorized.
 */
public class XmppServiceStarter {
    private static final String TAG = "j";
    AppSession client;
    Context context;

    public XmppServiceStarter(AppSession client, Context context) {
        this.client = client;
        this.context = context;
        // Checked only once here; if authorization comes later, startTypiXmppService must be
        // called explicitly.
        if (client.isAuthorized()) {
            startTypiXmppService();
        }
    }


    public void startTypiXmppService() {
        Logger.debug(TAG, "startTypiXmppService: ");
        // Each service is started in its own try block, so a failure starting the first still lets
        // the second be attempted; errors are logged, not thrown.
        try {
            Intent intentThatNeedsToBeStarted = new Intent(context, CallEventsService.class);
            context.startService(intentThatNeedsToBeStarted);
        } catch (Exception e) {
            Logger.error(TAG, "startTypiXmppService: failed to start CallEventsService", e);
        }

        try {
            Intent intentThatNeedsToBeStarted = new Intent(context, TypiConnectionService.class);
            context.startService(intentThatNeedsToBeStarted);
        } catch (Exception e) {
            Logger.error(TAG, "startTypiXmppService: failed to start TypiConnectionService", e);
        }
    }
}
