/*
 * Forwards message stanzas that carry an "mcduck" extension in "urn:xmpp:typi" to the McDuck event
 * stream of RealtimeMessaging. getInstanceFor keeps one manager per connection. The constructor
 * registers an asynchronous listener under a filter that needs both a message stanza and that
 * extension. Error-type messages are dropped, and every other match becomes a
 * MiscServiceMessageEvent.
 */
package com.welvevan.realtime.managers;

import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.events.MiscServiceMessageEvent;
import com.welvevan.realtime.extensions.McDuckExtension;

import java.util.Map;
import java.util.WeakHashMap;

import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.AndFilter;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public class McDuckMessageManager extends Manager {
    private static Map<XMPPConnection, McDuckMessageManager> instances = new WeakHashMap<>();
    /**
     * Both conditions must hold, so the listener only sees message stanzas and its cast to Message
     * holds.
     */
    private final static StanzaFilter mcDuckFilter = new AndFilter(StanzaTypeFilter.MESSAGE,
        new StanzaExtensionFilter("mcduck", "urn:xmpp:typi"));


    private McDuckMessageManager(final RealtimeService realtimeService, final RealtimeMessaging realtimeMessaging) {
        super(realtimeService.getConnection());

        realtimeService.getConnection().addAsyncStanzaListener(stanza -> {
            // Error-type messages that pass the filter end here, before the extension is read.
            if(((Message) stanza).getType() == Message.Type.error) {
                return;
            }

            String id = stanza.getStanzaId();
            // Looks the extension up by element name and namespace, so only the "mcduck"
            // extension is taken.
            McDuckExtension extension = (McDuckExtension) stanza.getExtension("mcduck", "urn:xmpp:typi");
            // Each event pairs the stanza id with the service taken from the extension.
            realtimeMessaging.getMcDuckEvents().onNext(new MiscServiceMessageEvent(id, extension.getService()));
        }, mcDuckFilter);
    }

    /**
     * Same per-connection caching as the other managers: the RealtimeMessaging from the first call
     * is the one the listener keeps using.
     */
    public static synchronized McDuckMessageManager getInstanceFor(final RealtimeService realtimeService, final RealtimeMessaging realtimeMessaging) {
        XMPPTCPConnection connection = realtimeService.getConnection();
        McDuckMessageManager instance = instances.get(connection);

        if (instance == null) {
            instance = new McDuckMessageManager(realtimeService, realtimeMessaging);
            instances.put(connection, instance);
        }

        return instance;
    }
}
