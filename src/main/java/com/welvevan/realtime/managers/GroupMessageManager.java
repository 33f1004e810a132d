/*
 * Turns incoming group-chat message stanzas into events on the streams held by RealtimeMessaging.
 * getInstanceFor keeps one manager per connection. The constructor registers an asynchronous
 * listener that reads the "serv" extension in the "urn:xmpp:typi" namespace. Each message that has
 * a type is published as a copy on the message events. When the message's service is a
 * GroupService and its type is not one of five group lifecycle types, an update event follows.
 * Exceptions thrown inside the try are logged rather than passed on to the connection.
 */
package com.welvevan.realtime.managers;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.services.GroupService;
import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.events.RealtimeEvent;
import com.welvevan.realtime.extensions.ServExtension;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;

public class GroupMessageManager extends Manager {
    /**
     * Keys are held weakly, so an entry does not by itself keep a connection reachable; the map is
     * only read and written inside the synchronized getInstanceFor.
     */
    private static Map<XMPPConnection, GroupMessageManager> instances = new WeakHashMap<>();
    private static final Logger LOGGER = Logger.getLogger(GroupMessageManager.class.getName());

    private GroupMessageManager(final RealtimeService realtimeService, final RealtimeMessaging realtimeMessaging) {
        super(realtimeService.getConnection());

        // The filter passes only messages of type groupchat, and the listener then runs
        // asynchronously for each one.
        realtimeService.getConnection().addAsyncStanzaListener(stanza -> {
            ServExtension serviceExtension = (ServExtension) ((Message) stanza).getExtension("serv", "urn:xmpp:typi");

            try {
                // If the stanza lacks the extension, serviceExtension is null and this call
                // throws, which ends in the catch below.
                ChatMessage message = serviceExtension.getMessageItem();

                // ignore messages without a type
                if(message.getMessageType() == null) {
                    return;
                }

                // This is published before the service check, so typed messages from any service
                // reach message subscribers, not only group ones.
                realtimeMessaging.getMessageEvents().onNext(new ChatMessage<>(message));

                if(message.getService() != null && message.getService() instanceof GroupService) {
                    switch (ChatMessageType.find(message.getMessageType())) {
                        // The five group lifecycle types stop here, with only the message event
                        // sent; every other type of group message falls to default.
                        case GROUP_NEW:
                            break;
                        case GROUP_ADD:
                            break;
                        case GROUP_DEL:
                            break;
                        case GROUP_NAME_CHANGED:
                            break;
                        case GROUP_ICON_CHANGED:
                            break;
                        default:
                            // update conversations if there wasn't a group event
                            realtimeMessaging.getUpdateEvents().onNext(new RealtimeEvent());
                            break;
                    }
                }
            } catch (Exception ex) {
                // Logger.throwing records at FINER, which the default INFO level hides, so
                // failures here stay quiet unless logging is set lower.
                LOGGER.throwing(GroupMessageManager.class.getSimpleName(), "GroupMessageManager()", ex);
            }
        }, MessageTypeFilter.GROUPCHAT);
    }


    /**
     * Lookup and insert run under the class lock, so concurrent calls for one connection get one
     * manager. A later call with a different RealtimeMessaging still returns the manager bound to
     * the first.
     */
    public static synchronized GroupMessageManager getInstanceFor(final RealtimeService realtimeService, final RealtimeMessaging realtimeMessaging) {
        GroupMessageManager instance = instances.get(realtimeService.getConnection());

        if (instance == null) {
            instance = new GroupMessageManager(realtimeService, realtimeMessaging);
            instances.put(realtimeService.getConnection(), instance);
        }

        return instance;
    }
}
