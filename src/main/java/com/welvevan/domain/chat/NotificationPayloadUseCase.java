package com.welvevan.domain.chat;

import android.content.Context;

import com.google.gson.Gson;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.models.ConversationNotification;
import com.welvevan.data.models.PushPayload;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.domain.UseCase;
import com.welvevan.utils.ChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The unread messages grouped by conversation, each message in the shape of the push that
 * announces it, for the notifications TypiNotifications posts.
 */
public class NotificationPayloadUseCase extends UseCase<HashMap<String, ConversationNotification>, Void> {

    private final MessageRepository messageRepository;

    /** The context and Gson the graph hands in are not needed to build the payloads. */
    public NotificationPayloadUseCase(Context context, Gson gson, MessageRepository messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public Observable<HashMap<String, ConversationNotification>> execute(Void unused) {
        return messageRepository.getUnreadMessages().map(messages -> {
            HashMap<String, ConversationNotification> notifications = new HashMap<>();
            for (Message2 message : messages) {
                if (message.getConversation() == null) continue;
                String conversationId = message.getConversation().getId();
                ConversationNotification notification = notifications.get(conversationId);
                if (notification == null) {
                    notification = new ConversationNotification();
                    notification.setConversationId(conversationId);
                    notification.setNotificationMessagePayloads(new ArrayList<>());
                    notifications.put(conversationId, notification);
                }
                notification.getNotificationMessagePayloads().add(toPayload(conversationId, message));
            }
            return notifications;
        });
    }

    private PushPayload toPayload(String conversationId, Message2 message) {
        Map<String, String> data = new HashMap<>();
        data.put("chat_id", conversationId);
        data.put("msg_id", message.getId());
        data.put("text", message.getText());
        data.put("from_user", message.getAuthor() != null ? message.getAuthor().getId() : null);
        data.put("chat_type", message.getChatType());
        data.put("msg_type", message.getMessageType());
        data.put("service", message.getService());
        data.put("sync", String.valueOf(message.getTimestamp()));
        PushPayload payload = PushPayload.from(data);
        // the push names its chat: the other user (a name, or the number of one not in the contacts) or the group
        Chat chat = message.getConversation();
        if (chat.getUser() != null) {
            payload.setTitle(ChatUtils.getFullNameOrId(chat.getUser()));
            payload.setUserViewModel(new UserViewModel(chat.getUser()));
        } else {
            payload.setTitle(chat.getName());
        }
        return payload;
    }
}
