/*
 * Builds chat messages from call-log entries so that calls can appear inside a one-to-one
 * conversation. The Realm overload finds the chat with the call's user and returns null if there
 * is none. It then sets sender and receiver from the call direction, copies the time and id, and
 * attaches a CallInfo made by the single-argument overload. Its status comes from a stored
 * Message2 with the same id when one exists.
 */
package com.welvevan.data.repositories.mappers;

import com.welvevan.AppSession;
import com.welvevan.common.models.CallInfo;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallType;

import io.realm.Realm;

public class CallMapper {
    public static ChatMessage parseCallViewModel(Realm realm, AppSession app, CallLogItem model) {
        // Only a chat of type CHAT whose user id equals the call's user counts; findFirst yields
        // null when nothing matches.
        Chat chat = realm.where(Chat.class).equalTo("type", ChatType.CHAT.getType()).equalTo("user.id", model.getUserId()).findFirst();
        if (chat == null) {
            return null;
        }

        ChatMessage message = new ChatMessage<>();
        // Outgoing calls are sent by the session user, while incoming and missed calls are sent to
        // it; any other call type leaves from and to unset.
        switch (model.getCallType()) {
            case OUTGOING:
                message.setFrom(app.getUserId());
                message.setTo(model.getUserId());
                break;
            case INCOMING:
            case MISSED:
                message.setFrom(model.getUserId());
                message.setTo(app.getUserId());
                break;
        }
        message.setTimestamp(model.getDate().getTime());
        message.setMessageId(model.getId());
        message.setConversationId(chat.getId());
        message.setMessageType(ChatMessageType.CALL.getType());
        message.setChatType(ChatType.CHAT.getType());
        message.setCallInfo(parseCallViewModel(model));

        Message2 message2 = realm.where(Message2.class)
                .equalTo("id", model.getId()).findFirst();

        // Without a stored message, missed calls count as unread
        if (message2 == null) {
            if (model.getCallType() == CallType.MISSED) {
                message.setStatus(MessageStatus.SENT);
            } else {
                // So an incoming or outgoing call with no stored message shows as read.
                message.setStatus(MessageStatus.READ);
            }
        } else {
            // A stored message's status wins over the call type, even for a missed call.
            message.setStatus(MessageStatus.findByStatus(message2.getStatus()));
        }
        return message;
    }

    public static CallInfo parseCallViewModel(CallLogItem item) {
        CallInfo callInfo = new CallInfo();
        callInfo.setId(item.getId());
        callInfo.setUserId(item.getUserId());
        // The Date is stored as epoch milliseconds, the same value the message timestamp uses.
        callInfo.setDate(item.getDate().getTime());
        callInfo.setDuration(item.getDuration());
        callInfo.setType(item.getCallType().getType());
        return callInfo;
    }
}
