/*
 * Emits an empty update event on the update stream of RealtimeMessaging for every stanza that
 * carries an "update" extension in "urn:xmpp:typi". getInstanceFor keeps one manager per
 * connection, and its constructor registers the asynchronous listener.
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
import org.jivesoftware.smack.filter.StanzaFilter;

public class UpdateManager2 extends Manager {
    private static Map<XMPPConnection, UpdateManager2> instances = new WeakHashMap<>();
    /**
     * Only the extension is checked, so messages of any type, including errors, and other kinds of
     * stanza that carry it all match.
     */
    private final static StanzaFilter updateFilter = new StanzaExtensionFilter("update", "urn:xmpp:typi");

    private UpdateManager2(final RealtimeService realtimeService, final RealtimeMessaging realtimeMessaging) {
        super(realtimeService.getConnection());

        realtimeService.getConnection().addAsyncStanzaListener(stanza -> {
            // The stanza's content is not read, so subscribers learn only that something changed.
            realtimeMessaging.getUpdateEvents().onNext(new RealtimeEvent());
        }, updateFilter);
    }

    /**
     * Lookup and insert happen under the class lock, so each connection gets at most one manager
     * and one listener.
     */
    public static synchronized UpdateManager2 getInstanceFor(final RealtimeService realtimeService, final RealtimeMessaging realtimeMessaging) {
        UpdateManager2 instance = instances.get(realtimeService.getConnection());

        if (instance == null) {
            instance = new UpdateManager2(realtimeService, realtimeMessaging);
            instances.put(realtimeService.getConnection(), instance);
        }

        return instance;
    }
}
