/*
 * Receives IQ set requests whose child is "query" in the "urn:xmpp:mcduck" namespace and
 * republishes each one as a McDuckEvent on the McDuck stream of RealtimeService. The constructor
 * registers the inner handler on the service's connection, and getInstanceFor caches one manager
 * per connection. The handler builds the event from the request's event type and data and sends no
 * reply.
 */
package com.welvevan.realtime.managers;

import com.welvevan.common.models.McDuckEvent;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.extensions.McDuckIq;

import java.util.Map;
import java.util.WeakHashMap;

import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public class McDuckQueryManager extends Manager {
    private static Map<XMPPConnection, McDuckQueryManager> instances = new WeakHashMap<>();
    /**
     * Package-visible so that the inner handler can reach the service's event stream.
     */
    RealtimeService realtimeService;

    /**
     * The constructor is public, so calling it directly registers a handler on the connection
     * outside the getInstanceFor cache.
     */
    public McDuckQueryManager(final RealtimeService realtimeService) {
        super(realtimeService.getConnection());

        this.realtimeService = realtimeService;
        realtimeService.getConnection().registerIQRequestHandler(new QueryIqHandler());
    }

    public static synchronized McDuckQueryManager getInstanceFor(final RealtimeService realtimeService) {
        XMPPTCPConnection connection = realtimeService.getConnection();
        McDuckQueryManager instance = instances.get(connection);

        if (instance == null) {
            instance = new McDuckQueryManager(realtimeService);
            instances.put(connection, instance);
        }

        return instance;
    }

    private final class QueryIqHandler extends AbstractIqRequestHandler {
        QueryIqHandler() {
            // Only type set is matched, so get requests with this element are not routed here;
            // sync mode has the connection handle these requests one after another.
            super("query", "urn:xmpp:mcduck", IQ.Type.set, IQRequestHandler.Mode.sync);
        }

        @Override
        public IQ handleIQRequest(IQ iqRequest) {
            // The cast relies on the request having been parsed as a McDuckIq for this element and
            // namespace.
            McDuckIq queryIq = (McDuckIq) iqRequest;
            McDuckEvent mcDuckEvent = new McDuckEvent(queryIq.getEventType(), queryIq.getData());

            realtimeService.getMcDuckEvents().onNext(mcDuckEvent);
            // A null return tells Smack to send no IQ response to the requester.
            return null;
        }
    }
}
