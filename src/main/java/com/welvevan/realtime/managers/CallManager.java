/*
 * Carries call signalling over XMPP IQ stanzas in both directions for one connection. Outgoing,
 * sendCallEvent turns a SignalMessage into a CallIq whose from and to JIDs are built on the
 * service domain, and it reports the reply through an RxJava Completable. Incoming, a handler
 * registered at construction turns each set query in the urn:xmpp:call namespace back into a
 * SignalMessage with ids taken from bare JIDs, then pushes it onto the service's call event
 * stream. getInstanceFor caches one manager per connection, so the handler is registered once
 * through that path.
 */
package com.welvevan.realtime.managers;

import com.welvevan.common.models.SignalMessage;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.extensions.CallIq;

import java.util.Map;
import java.util.WeakHashMap;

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
import io.reactivex.Completable;
import org.jxmpp.stringprep.XmppStringprepException;

public class CallManager extends Manager {

    RealtimeService realtimeService;
    /**
     * Keyed weakly by connection, so an entry can drop out once nothing else holds its connection
     * strongly.
     */
    private static Map<XMPPConnection, CallManager> instances = new WeakHashMap<XMPPConnection, CallManager>();

    public CallManager(RealtimeService realtimeService) {
        super(realtimeService.getConnection());
        this.realtimeService = realtimeService;

        // Register an IQ handler for the 'urn:xmpp:call' protocol
        realtimeService.getConnection().registerIQRequestHandler(new CallIqHandler());
    }

    /**
     * The static synchronized lock means two concurrent first calls for one connection cannot both
     * see null and build two managers, each of which would register its own handler.
     */
    public static synchronized CallManager getInstanceFor(
            RealtimeService realtimeService) {
        XMPPTCPConnection connection = realtimeService.getConnection();
        CallManager instance = instances.get(connection);
        if (instance == null) {
            instance = new CallManager(realtimeService);
            instances.put(connection, instance);
        }
        return instance;
    }

    public Completable sendCallEvent(SignalMessage signalMessage) {

        // Nothing is built or sent until subscription, and each new subscriber sends its own IQ.
        return Completable.create(emitter -> {
            CallIq callIq = new CallIq(
                    signalMessage.getUid(),
                    signalMessage.getType(),
                    signalMessage.getAction(),
                    signalMessage.getVersion(),
                    signalMessage.getData()
            );
            callIq.setFrom(JidUtils.generate(
                    signalMessage.getFrom(),
                    realtimeService.getDomain())
            );
            callIq.setTo(JidUtils.generate(
                    signalMessage.getTo(),
                    realtimeService.getDomain())
            );

            // Any reply stanza delivered here completes the Completable; the content of the reply
            // is not read.
            StanzaListener stanzaListener = stanza -> {
                emitter.onComplete();
            };
            // Error replies and reply timeouts reported by the connection arrive here; the
            // disposed check avoids signalling a subscriber that has already gone.
            ExceptionCallback callback = exception -> {
                if (!emitter.isDisposed()) {
                    emitter.onError(exception);
                }
            };
            realtimeService.getConnection().sendIqWithResponseCallback(callIq, stanzaListener, callback);
        });

    }

    private final class CallIqHandler extends AbstractIqRequestHandler {
        CallIqHandler() {
            // Only IQs of type set whose child is query in urn:xmpp:call are routed here, and sync
            // mode has them handled one at a time.
            super("query", "urn:xmpp:call", IQ.Type.set, IQRequestHandler.Mode.sync);
        }

        @Override
        public IQ handleIQRequest(IQ iqRequest) {
            // The cast requires the incoming stanza to have been parsed as a CallIq; any other IQ
            // class here raises ClassCastException.
            CallIq callIq = (CallIq) iqRequest;
            String from, to;
            try {
                // Both JIDs are reduced to bare form before their id is taken, so the resource
                // part never reaches the SignalMessage.
                from = JidUtils.extractId(JidCreate.bareFrom(callIq.getFrom()));
                to = JidUtils.extractId(JidCreate.bareFrom(callIq.getTo()));
                SignalMessage signalMessage = new SignalMessage(
                        from, to, callIq.getUid(), callIq.getCallType(), callIq.getCallAction(), callIq.getVersion(), callIq.getData()
                );

                realtimeService.getCallEvents().onNext(signalMessage);
            } catch (XmppStringprepException e) {
                // A JID that fails stringprep is only printed; no event is emitted, and the method
                // still returns null below.
                e.printStackTrace();
            }
            // No response IQ is built here, unlike StatusManager's handler, which returns an empty
            // result.
            return null;
        }
    }
}
