/*
 * Listens for delivery receipts on one connection and republishes each as a ChatMessage status
 * update on the messaging layer's status stream. The private constructor, called only from
 * getInstanceFor, advertises the receipts namespace through service discovery and adds one async
 * listener. That listener copies the receipt's id, status, chat id and optional sync value onto a
 * fresh ChatMessage.
 */
package com.welvevan.realtime.managers;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.extensions.ReceiptExtension;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.AndFilter;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.disco.ServiceDiscoveryManager;

/**
 * A manager for XEP-0184.
 */
public class ReceiptManager extends Manager {
    private static final Logger LOGGER = Logger.getLogger(ReceiptManager.class.getName());

    private static Map<XMPPConnection, ReceiptManager> instances =
            new WeakHashMap<>();
    /**
     * Matches messages of any type that carry a received element in urn:xmpp:receipts; error
     * messages are dropped inside the listener.
     */
    private static final StanzaFilter MESSAGES_WITH_DELIVERY_RECEIPT = new AndFilter(StanzaTypeFilter.MESSAGE, new StanzaExtensionFilter("received", "urn:xmpp:receipts"));

    private ReceiptManager(RealtimeService realtimeService, RealtimeMessaging realtimeMessaging) {
        super(realtimeService.getConnection());

        // Adding the feature lets peers that query service discovery on this connection see that
        // it supports receipts.
        ServiceDiscoveryManager.getInstanceFor(realtimeService.getConnection()).addFeature("urn:xmpp:receipts");
        // Add a stanza listener for delivery receipts.
        realtimeService.getConnection().addAsyncStanzaListener(stanza -> {

            Message message = (Message) stanza;
            if (message.getType() == Message.Type.error) {
                return;
            }
            ReceiptExtension receiptExtension = ReceiptExtension.from(stanza);
            // Logged at INFO as "id = sync", so a receipt with id m1 and sync 42 logs "m1 = 42".
            LOGGER.log(Level.INFO, receiptExtension.getId() + " = " + receiptExtension.getSync());
            // Only the id, status, conversation and time are filled in; no message content is set,
            // so subscribers get a status change rather than a message.
            ChatMessage<?> chatMessage = new ChatMessage<>();
            chatMessage.setMessageId(receiptExtension.getId());
            chatMessage.setStatus(receiptExtension.getStatus());
            chatMessage.setConversationId(receiptExtension.getChatId());
            // An empty sync leaves the timestamp unset; otherwise it must be decimal digits, so
            // "42" gives 42L, while "4a" throws NumberFormatException in the listener and no event
            // is published.
            if (!receiptExtension.getSync().isEmpty()) {
                chatMessage.setTimestamp(Long.valueOf(receiptExtension.getSync()));
            }
            realtimeMessaging.getMessageStatusEvents().onNext(chatMessage);

        }, MESSAGES_WITH_DELIVERY_RECEIPT);
    }

    /**
     * The class-level lock keeps concurrent first calls for one connection from adding the feature
     * and listener twice.
     */
    public static synchronized ReceiptManager getInstanceFor(RealtimeService realtimeService, RealtimeMessaging realtimeMessaging) {

        XMPPConnection connection = realtimeService.getConnection();
        ReceiptManager instance = instances.get(connection);
        if (instance == null) {
            instance = new ReceiptManager(realtimeService, realtimeMessaging);
            instances.put(connection, instance);
        }
        return instance;
    }
}
