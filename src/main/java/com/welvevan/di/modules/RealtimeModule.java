/*
 * Wires the realtime layer. provideRealtimeService builds an XmppRealtimeService from the endpoint
 * host, the session's user domain, the device id and an SSL context, and the other methods wrap a
 * RealtimeService in messaging, roster and reconnection objects or assemble the roster store and
 * the notifications receiver. Every method constructs a new object on each call and the class
 * holds no fields, so whether the wrappers share one RealtimeService depends on how the caller
 * scopes it.
 */
package com.welvevan.di.modules;

import android.content.Context;

import com.welvevan.ApiEndpoints;
import com.welvevan.AppSession;
import com.welvevan.data.repositories.datastore.UserDatabaseDatastore;
import com.welvevan.domain.chat.NotificationPayloadUseCase;
import com.welvevan.domain.receivers.TypiNotifications;
import com.welvevan.domain.services.DatabaseRosterStore;
import com.welvevan.realtime.PresenceRosterHandler;
import com.welvevan.realtime.PresenceRosterImpl;
import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeMessagingImpl;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.ReconnectionHandler;
import com.welvevan.realtime.ReconnectionHandlerImpl;
import com.welvevan.realtime.XmppRealtimeService;
import com.welvevan.utils.SslContextFactory;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;

import app.UserSession;

public class RealtimeModule {

    RealtimeService provideRealtimeService(Context context, AppSession appSession) {

        // A failed SSL context setup leaves it null and the service is still built.
        SSLContext sslContext = null;
        // Each of the five checked exceptions from createSSLContext is caught and printed
        // separately, so none of them propagates out of provideRealtimeService.
        try {
            sslContext = SslContextFactory.createSSLContext(context);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        // appSession.getProvider() is dereferenced directly, so the session must already return a
        // non-null provider when this runs, or a NullPointerException follows before any service
        // exists.
        return new XmppRealtimeService(
                ApiEndpoints.BASE_XMPP_HOST(),
                appSession.getProvider().getUserDomain(),
                5222,
                appSession.getDeviceId(),
                sslContext,
                false);
    }

    RealtimeMessaging provideMessagesService(RealtimeService realtimeService) {
        return new RealtimeMessagingImpl(realtimeService);
    }

    /**
     * PresenceRosterImpl receives the RealtimeService first and the roster store second; both come
     * from the caller, so the same service can back this and the messaging wrapper.
     */
    PresenceRosterHandler provideRosterService(
            RealtimeService realtimeService, DatabaseRosterStore rosterStore) {
        return new PresenceRosterImpl(realtimeService, rosterStore);
    }

    ReconnectionHandler provideReconnectionService(RealtimeService realtimeService) {
        return new ReconnectionHandlerImpl(realtimeService);
    }

    /**
     * The store is built from the caller's UserDatabaseDatastore and the current UserSession, in
     * that order.
     */
    DatabaseRosterStore provideDatabaseRosterStore(UserDatabaseDatastore userDatabaseDatastore,
            UserSession userSession) {
        return new DatabaseRosterStore(userDatabaseDatastore, userSession);
    }

    TypiNotifications provideMessageReceiver(AppSession appSession,
            Context context, NotificationPayloadUseCase notificationPayloadUseCase) {
        return new TypiNotifications(appSession, context, notificationPayloadUseCase);
    }
}
