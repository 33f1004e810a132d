/*
 * Signals the messaging layer whenever a stanza carrying an update element in urn:xmpp:typi
 * arrives. The private constructor, reached only through getInstanceFor, adds one async listener
 * per connection, and that listener publishes a new RealtimeEvent for each match.
 */
package com.welvevan.realtime.managers;

import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.events.RealtimeEvent;

import java.util.Map;
import java.util.WeakHashMap;

import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;

public class UpdateManager extends Manager {

    private static Map<XMPPConnection, UpdateManager> instances = new WeakHashMap<XMPPConnection, UpdateManager>();

    private UpdateManager(RealtimeService realtimeService, RealtimeMessaging realtimeMessaging) {
        super(realtimeService.getConnection());

        // Add a stanza listener for update extensions.
        realtimeService.getConnection().addAsyncStanzaListener(stanza -> {
            // The filter below has no stanza-type part, so any stanza kind carrying the element
            // matches, error messages included; nothing from the stanza is copied into the event.
            RealtimeEvent realtimeEvent = new RealtimeEvent();

            realtimeMessaging.getUpdateEvents().onNext(realtimeEvent);

        }, new StanzaExtensionFilter("update", "urn:xmpp:typi"));
    }

    /**
     * The class-level lock keeps concurrent first calls for one connection from adding two
     * listeners, which would signal each update twice.
     */
    public static synchronized UpdateManager getInstanceFor(
            RealtimeService realtimeService, RealtimeMessaging realtimeMessaging) {
        XMPPConnection connection = realtimeService.getConnection();
        UpdateManager instance = instances.get(connection);
        if (instance == null) {
            instance = new UpdateManager(realtimeService, realtimeMessaging);
            instances.put(connection, instance);
        }
        return instance;
    }
}
