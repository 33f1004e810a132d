/*
 * Forwards incoming chat messages that carry a serv extension to the messaging layer's message
 * event stream. The private constructor, reached only through getInstanceFor, adds one async
 * listener per connection. That listener receives chat-type messages that pass a shared filter,
 * then publishes the parsed message item. Messages carrying typing hints, receipts, or the mcduck,
 * crypto or papyrus extensions are rejected here; receipts, crypto and papyrus have their own
 * listeners in ReceiptManager, CryptoManager and ObterelManager.
 */
package com.welvevan.realtime.managers;

import com.welvevan.common.models.ChatMessageBase;
import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.extensions.ServExtension;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.WeakHashMap;

import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.AndFilter;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.NotFilter;
import org.jivesoftware.smack.filter.OrFilter;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Message;

public class ChatMessageManager extends Manager {

    private static Map<XMPPConnection, ChatMessageManager> instances = new WeakHashMap<>();

    // We generally don't care about chat extension messages
    private static final StanzaFilter chatMessageFilter = new AndFilter(MessageTypeFilter.CHAT,
            new NotFilter(new OrFilter(
                    new StanzaExtensionFilter("typing", "urn:xmpp:hints"),
                    new StanzaExtensionFilter("received", "urn:xmpp:receipts"),
                    new StanzaExtensionFilter("mcduck", "urn:xmpp:typi"),
                    new StanzaExtensionFilter("crypto", "urn:xmpp:typi"),
                    new StanzaExtensionFilter("papyrus", "urn:xmpp:typi")
            ))
    );

    private ChatMessageManager(RealtimeService realtimeService, RealtimeMessaging realtimeMessaging) {
        super(realtimeService.getConnection());

        realtimeService.getConnection().addAsyncStanzaListener(stanza -> {
            // The cast holds because the type filter only accepts Message stanzas.
            Message message = (Message) stanza;

            // The cast requires the extension to have been parsed as a ServExtension; a missing
            // one gives null and is skipped below.
            ServExtension serv = (ServExtension) message.getExtension("serv", "urn:xmpp:typi");
            // A message without serv, or whose serv holds no item, publishes nothing, and neither
            // does an item with a null message type.
            if (serv != null) {
                ChatMessageBase messageItem = serv.getMessageItem();
                if (messageItem != null) {
                    if (messageItem.getMessageType() == null) {
                        return;
                    }
                    ((PublishSubject) realtimeMessaging.getMessageEvents()).onNext(messageItem);
                }
            }
        }, chatMessageFilter);
    }

    /**
     * The class-level lock keeps concurrent first calls for one connection from adding two
     * listeners, which would publish each message twice.
     */
    public static synchronized ChatMessageManager getInstanceFor(RealtimeService realtimeService, RealtimeMessaging realtimeMessaging) {
        XMPPConnection connection = realtimeService.getConnection();
        ChatMessageManager instance = instances.get(connection);
        if (instance == null) {
            instance = new ChatMessageManager(realtimeService, realtimeMessaging);
            instances.put(connection, instance);
        }
        return instance;
    }
}
