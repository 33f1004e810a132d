/*
 * Forwards typing notices to the typing stream of RealtimeMessaging. getInstanceFor keeps one
 * manager per connection. The constructor registers an asynchronous listener for message stanzas
 * that carry a "typing" element in "urn:xmpp:hints". Error-type messages are skipped, and for
 * every other match the extension's event object is published as it is.
 */
package com.welvevan.realtime.managers;

import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.extensions.TypingExtension;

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

public class TypingManager extends Manager {
    private static Map<XMPPConnection, TypingManager> instances = new WeakHashMap<>();
    /**
     * A stanza must be a message and must carry the typing extension, so both the cast to Message
     * and the extension lookup in the listener find what they expect.
     */
    private final static StanzaFilter typingFilter = new AndFilter(StanzaTypeFilter.MESSAGE,
        new StanzaExtensionFilter("typing", "urn:xmpp:hints"));


    private TypingManager(final RealtimeService realtimeService, final RealtimeMessaging realtimeMessaging) {
        super(realtimeService.getConnection());

        realtimeService.getConnection().addAsyncStanzaListener(stanza -> {
            // Error-type messages that pass the filter stop here and produce no typing event.
            if(((Message) stanza).getType() == Message.Type.error) {
                return;
            }

            // Found by element name and namespace, so only the "typing" element in "urn:xmpp:hints"
            // is cast.
            TypingExtension typingExtension = (TypingExtension) stanza.getExtension("typing", "urn:xmpp:hints");
            // The event is taken straight from the extension and published without further checks.
            realtimeMessaging.getTypingEvents().onNext(typingExtension.getEvent());
        }, typingFilter);
    }


    /**
     * Lookup and insert run under the class lock, so each connection gets one manager; later
     * callers get the first instance whatever RealtimeMessaging they pass.
     */
    public static synchronized TypingManager getInstanceFor(final RealtimeService realtimeService, final RealtimeMessaging realtimeMessaging) {
        XMPPTCPConnection connection = realtimeService.getConnection();
        TypingManager instance = instances.get(connection);

        if (instance == null) {
            instance = new TypingManager(realtimeService, realtimeMessaging);
            instances.put(connection, instance);
        }

        return instance;
    }
}
