/*
 * Exchanges user status over IQ stanzas in the urn:xmpp:california namespace. sendStatus sends the
 * local processed status and active flag to the service domain as a set IQ, and it yields the
 * server's CaliforniaIq reply through a Single. The handler registered at construction accepts set
 * queries from others and turns the sender's bare JID into a user id. It then publishes a
 * UserStatus on the service's status stream before acknowledging with a result IQ. getInstanceFor
 * keeps one manager per connection in a weakly keyed map.
 */
package com.welvevan.realtime.managers;

import com.welvevan.common.models.UserStatus;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.extensions.CaliforniaIq;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import org.jivesoftware.smack.ExceptionCallback;
import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

import xmpp.JidUtils;
import org.jxmpp.jid.impl.JidCreate;
import io.reactivex.Single;
import org.jxmpp.stringprep.XmppStringprepException;

public class StatusManager extends Manager {
    private static final Logger LOGGER = Logger.getLogger(StatusManager.class.getName());

    RealtimeService realtimeService;
    private static Map<XMPPConnection, StatusManager> instances = new WeakHashMap<>();

    public StatusManager(RealtimeService realtimeService) {
        super(realtimeService.getConnection());
        this.realtimeService = realtimeService;

        // Register an IQ handler for the 'urn:xmpp:california' protocol
        realtimeService.getConnection().registerIQRequestHandler(new StatusIqHandler());
    }

    /**
     * The static synchronized lock means two concurrent first calls for one connection cannot both
     * build a manager and register two handlers.
     */
    public static synchronized StatusManager getInstanceFor(RealtimeService realtimeService) {
        XMPPTCPConnection connection = realtimeService.getConnection();
        StatusManager instance = instances.get(connection);
        if (instance == null) {
            instance = new StatusManager(realtimeService);
            instances.put(connection, instance);
        }
        return instance;
    }

    public Single<CaliforniaIq> sendStatus(int processedStatus, boolean active) {
        // Deferred: the IQ is built and sent once per subscription, not when sendStatus is called.
        return Single.create(emitter -> {
            CaliforniaIq statusIq = new CaliforniaIq(processedStatus, active);
            statusIq.setType(IQ.Type.set);
            // The IQ is addressed to the domain rather than to a user, so the reply comes from the
            // server.
            statusIq.setTo(realtimeService.getDomain());
            StanzaListener stanzaListener = stanza -> {
                // Only a reply parsed as CaliforniaIq resolves the Single; a reply of any other
                // class has no effect in this listener.
                if (stanza instanceof CaliforniaIq) {
                    CaliforniaIq statusResponseIq = (CaliforniaIq) stanza;
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(statusResponseIq);
                    }
                }
            };
            // Error IQs and the connection's reply timeout arrive here as exceptions; the disposed
            // check skips subscribers that have already gone.
            ExceptionCallback exceptionCallback = e -> {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            };
            realtimeService.getConnection()
                    .sendIqWithResponseCallback(statusIq, stanzaListener, exceptionCallback);
        });
    }

    private final class StatusIqHandler extends AbstractIqRequestHandler {
        StatusIqHandler() {
            // Routes set IQs with a query child in urn:xmpp:california to this handler, which
            // handles them one at a time in sync mode.
            super("query", "urn:xmpp:california", IQ.Type.set, IQRequestHandler.Mode.sync);
        }


        @Override
        public IQ handleIQRequest(IQ iqRequest) {
            // The cast requires the request to have been parsed as a CaliforniaIq; any other IQ
            // class raises ClassCastException.
            CaliforniaIq californiaIq = (CaliforniaIq) iqRequest;
            String userId;
            try {
                // Only the sender is read, and its resource is stripped first, so different
                // resources of one account yield the same user id.
                userId = JidUtils.extractId(
                        JidCreate.bareFrom(
                                californiaIq.getFrom()
                        )
                );
                realtimeService.getUsersCaliforniaStatusEvents().onNext(
                        new UserStatus(
                                userId,
                                californiaIq.getProcessedStatus(),
                                californiaIq.getActive()
                        )
                );
            } catch (XmppStringprepException e) {
                // A sender JID that fails stringprep produces no status event, but the request is
                // still acknowledged below.
                e.printStackTrace();
            }
            // Return the result IQ.
            return IQ.createResultIQ(californiaIq);
        }
    }


}
