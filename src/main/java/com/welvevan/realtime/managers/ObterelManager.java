/*
 * Turns messages that carry a papyrus extension in the urn:xmpp:typi namespace into
 * PapyrusMessageEvents on the messaging layer's obterel event stream. The private constructor,
 * reached only through getInstanceFor, adds one async listener per connection. Each event pairs
 * the stanza id with the service value read from the extension.
 */
package com.welvevan.realtime.managers;

import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.events.PapyrusMessageEvent;
import com.welvevan.realtime.extensions.PapyrusElement;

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

public class ObterelManager extends Manager {

    private static Map<XMPPConnection, ObterelManager> instances = new WeakHashMap<>();

    /**
     * Any message type passes, so this includes chat messages that ChatMessageManager's filter
     * rejects, as well as error messages, which the listener drops itself.
     */
    private static final StanzaFilter obterelFilter = new AndFilter(StanzaTypeFilter.MESSAGE, new StanzaExtensionFilter("papyrus", "urn:xmpp:typi"));

    private ObterelManager(RealtimeService realtimeService, RealtimeMessaging realtimeMessaging) {
        super(realtimeService.getConnection());

        realtimeService.getConnection().addAsyncStanzaListener(stanza -> {
            // The cast holds because StanzaTypeFilter.MESSAGE admits only Message stanzas.
            Message message = (Message) stanza;
            if (message.getType() == Message.Type.error) {
                return;
            }
            String messageId = stanza.getStanzaId();
            // The lookup uses element name and namespace, and the type is checked before the cast.
            if (!(stanza.getExtension("papyrus", "urn:xmpp:typi") instanceof PapyrusElement)) {
                return;
            }
            // The second lookup returns the element the instanceof check just tested, so this cast
            // matches that check.
            PapyrusElement cryptoElement = (PapyrusElement) stanza.getExtension("papyrus", "urn:xmpp:typi");
            PapyrusMessageEvent papyrusMessageEvent = new PapyrusMessageEvent(
                    messageId,
                    cryptoElement.getService()
            );
            // This runs on the thread of an async listener rather than the connection's reader
            // thread, so subscribers receive events from there.
            realtimeMessaging.getObterelEvents().onNext(papyrusMessageEvent);

        }, obterelFilter);
    }

    /**
     * The class-level lock keeps concurrent first calls for one connection from adding two
     * listeners, which would publish each papyrus message twice.
     */
    public static synchronized ObterelManager getInstanceFor(
            RealtimeService realtimeService, RealtimeMessaging realtimeMessaging) {
        XMPPTCPConnection connection = realtimeService.getConnection();
        ObterelManager instance = instances.get(connection);
        if (instance == null) {
            instance = new ObterelManager(realtimeService, realtimeMessaging);
            instances.put(connection, instance);
        }
        return instance;
    }
}
