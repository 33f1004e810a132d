/*
 * Carries venice signal packets over XMPP IQ stanzas in both directions for one connection.
 * Outgoing, sendVeniceEvent turns a SignalPacket's uid, type and data into a VeniceIq whose from
 * and to JIDs are built on the service domain, and it reports the reply through a Completable.
 * Incoming, a handler registered at construction turns each set query in urn:xmpp:venice back into
 * a SignalPacket with ids from bare JIDs, then pushes it onto the service's venice event stream.
 * getInstanceFor caches one manager per connection.
 */
package com.welvevan.realtime.managers;

import com.welvevan.common.models.SignalPacket;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.extensions.VeniceIq;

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

public class VeniceManager extends Manager {

    RealtimeService realtimeService;
    /**
     * Keyed weakly by connection, so an entry can drop out once nothing else holds its connection
     * strongly.
     */
    private static Map<XMPPConnection, VeniceManager> instances = new WeakHashMap<XMPPConnection, VeniceManager>();

    public VeniceManager(RealtimeService realtimeService) {
        super(realtimeService.getConnection());
        this.realtimeService = realtimeService;

        // Register an IQ handler for the 'urn:xmpp:venice' protocol
        realtimeService.getConnection().registerIQRequestHandler(new VeniceIqHandler());
    }

    /**
     * The static synchronized lock means two concurrent first calls for one connection cannot both
     * see null and each register a handler.
     */
    public static synchronized VeniceManager getInstanceFor(
            RealtimeService realtimeService) {
        XMPPTCPConnection connection = realtimeService.getConnection();
        VeniceManager instance = instances.get(connection);
        if (instance == null) {
            instance = new VeniceManager(realtimeService);
            instances.put(connection, instance);
        }
        return instance;
    }

    public Completable sendVeniceEvent(SignalPacket signalPacket) {

        // Nothing is built or sent until subscription, and each new subscriber sends its own IQ.
        return Completable.create(emitter -> {
            VeniceIq callIq = new VeniceIq(
                    signalPacket.getUid(),
                    signalPacket.getType(),
                    signalPacket.getData()
            );
            // Both ends are turned into full JIDs on the service domain, so the packet carries
            // plain ids and this method adds the domain.
            callIq.setFrom(JidUtils.generate(
                    signalPacket.getFrom(),
                    realtimeService.getDomain())
            );
            callIq.setTo(JidUtils.generate(
                    signalPacket.getTo(),
                    realtimeService.getDomain())
            );

            // Any reply stanza delivered here completes the Completable; the reply's content is
            // not read.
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

    private final class VeniceIqHandler extends AbstractIqRequestHandler {

        VeniceIqHandler() {
            // Only set IQs whose child is query in urn:xmpp:venice reach this handler, which
            // handles them one at a time in sync mode.
            super("query", "urn:xmpp:venice", IQ.Type.set, IQRequestHandler.Mode.sync);
        }

        @Override
        public IQ handleIQRequest(IQ iqRequest) {
            // The cast requires the request to have been parsed as a VeniceIq; any other IQ class
            // raises ClassCastException.
            VeniceIq veniceIq = (VeniceIq) iqRequest;
            String from;
            String to;
            try {
                // Both JIDs are reduced to bare form before the id is taken, so resource parts
                // never reach the SignalPacket.
                from = JidUtils.extractId(JidCreate.bareFrom(veniceIq.getFrom()));
                to = JidUtils.extractId(JidCreate.bareFrom(veniceIq.getTo()));
                SignalPacket signalPacket = new SignalPacket(
                        from, to, veniceIq.getUid(), veniceIq.getVeniceType(), veniceIq.getData()
                );
                realtimeService.getVeniceEvents().onNext(signalPacket);
            } catch (XmppStringprepException e) {
                // A JID that fails stringprep is only printed; no packet is published, and the
                // method still returns null.
                e.printStackTrace();
            }
            // No response IQ is built here, unlike StatusManager's handler, which returns an empty
            // result.
            return null;
        }
    }
}
