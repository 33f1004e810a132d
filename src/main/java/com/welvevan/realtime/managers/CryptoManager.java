/*
 * Turns messages that carry a crypto extension in the urn:xmpp:typi namespace into
 * CryptoMessageEvents on the messaging layer's crypto stream. The private constructor, reached
 * only through getInstanceFor, adds one async listener per connection. Each event pairs the stanza
 * id with the service value read from the extension.
 */
package com.welvevan.realtime.managers;

import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.events.CryptoMessageEvent;
import com.welvevan.realtime.extensions.CryptoElement;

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

public class CryptoManager extends Manager {

    private static Map<XMPPConnection, CryptoManager> instances = new WeakHashMap<>();

    /**
     * Any message type passes, so this includes chat messages that ChatMessageManager's filter
     * rejects, as well as error messages, which the listener discards itself.
     */
    private static final StanzaFilter cryptoFilter = new AndFilter(StanzaTypeFilter.MESSAGE, new StanzaExtensionFilter("crypto", "urn:xmpp:typi"));

    private CryptoManager(RealtimeService realtimeService, RealtimeMessaging realtimeMessaging) {
        super(realtimeService.getConnection());

        realtimeService.getConnection().addAsyncStanzaListener(stanza -> {
            // The cast holds because StanzaTypeFilter.MESSAGE admits only Message stanzas.
            Message message = (Message) stanza;
            if (message.getType() == Message.Type.error) {
                return;
            }
            String messageId = stanza.getStanzaId();
            // The lookup uses element name and namespace, and the type is checked before the cast.
            if (!(stanza.getExtension("crypto", "urn:xmpp:typi") instanceof CryptoElement)) {
                return;
            }
            // The second lookup returns the same element the instanceof check just tested, so this
            // cast matches that check.
            CryptoElement cryptoElement = (CryptoElement) stanza.getExtension("crypto", "urn:xmpp:typi");
            CryptoMessageEvent cryptoMessageEvent = new CryptoMessageEvent(
                    messageId,
                    cryptoElement.getService()
            );
            // This runs on the thread of an async listener, not the connection's reader thread, so
            // subscribers receive events from there.
            realtimeMessaging.getCryptoEvents().onNext(cryptoMessageEvent);

        }, cryptoFilter);
    }

    /**
     * The class-level lock keeps concurrent first calls for one connection from adding two
     * listeners, which would publish each crypto message twice.
     */
    public static synchronized CryptoManager getInstanceFor(
            RealtimeService realtimeService, RealtimeMessaging realtimeMessaging) {
        XMPPTCPConnection connection = realtimeService.getConnection();
        CryptoManager instance = instances.get(connection);
        if (instance == null) {
            instance = new CryptoManager(realtimeService, realtimeMessaging);
            instances.put(connection, instance);
        }
        return instance;
    }

}
