/*
 * Supports chat screens by building display names, composing typing or recording status text from
 * realtime chat events, and classifying conversations by the peer of a one-to-one chat. Each
 * classification check first requires ChatType.CHAT and a non-null user model. It then compares
 * the peer id against id sets in AppConstants or fixed ids. The current user comes from the
 * AppSession singleton, and replaceNull turns missing name parts into empty strings before
 * joining.
 */
package com.welvevan.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import util.codec.ConversationIdHelper;
import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.common.AppConstants;
import com.welvevan.common.models.ChatActivityType;
import com.welvevan.common.models.ChatType;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.UserProfile;
import com.welvevan.realtime.events.ChatEvent;

import java.util.List;

public class ChatUtils {

    /**
     * Joining with a space and trimming leaves no stray space when a part is missing: "Ann" and
     * null give "Ann", and two nulls give "".
     */
    public static String getFullName(UserProfile userProfile) {
        return (replaceNull(userProfile.getFirstName()) + " " + replaceNull(userProfile.getLastName())).trim();
    }

    public static String getFullNameOrId(UserProfile userProfile) {
        String fullName = getFullName(userProfile);
        // An empty name falls back to the id passed through PhoneNumbers.formatNumber, which uses
        // KZ as the default region and returns the id unchanged when it cannot be parsed.
        return fullName.isEmpty() ? PhoneNumbers.formatNumber(userProfile.getId()) : fullName;
    }

    public static String getFullNameOrId(UserEntity user) {
        String fullName = (replaceNull(user.getName()) + " " + replaceNull(user.getLastname())).trim();
        return fullName.isEmpty() ? PhoneNumbers.formatNumber(user.getId()) : fullName;
    }

    /**
     * The events list must be non-empty. For one-to-one chats only the first event counts, and
     * types other than TYPING or RECORDING leave the text empty; other chat types get per-author
     * text from buildTypingText.
     */
    public static String getTypingInfoText(Context ctx, Conversation conversation, List<ChatEvent> chatEvents) {
        String infoText = "";
        if (conversation.getType() == ChatType.CHAT) {
            switch (chatEvents.get(0).getEventType()) {
                case TYPING:
                    infoText = ctx.getString(R.string.title_user_status_typing);
                    break;
                case RECORDING:
                    infoText = ctx.getString(R.string.title_user_status_recording);
                    break;
            }
        } else {
            infoText = buildTypingText(ctx, chatEvents);
        }
        return infoText;
    }

    public static String buildTypingText(Context ctx, List<ChatEvent> chatEvents) {
        Resources res = ctx.getResources();
        int typingMessagesCount = 0;
        // Counts events that are not TYPING, so isTyping becomes true as soon as one event is
        // TYPING; only a list with no TYPING events uses the recording strings.
        for (int i = 0; i < chatEvents.size(); i++) {
            if (chatEvents.get(i).getEventType() != ChatActivityType.TYPING) {
                typingMessagesCount++;
            }
        }
        String typing;
        boolean isTyping = (typingMessagesCount == chatEvents.size()) ? false : true;
        if (isTyping) {
            // At most two authors are named; with more, the rest are passed as a count, so five
            // events name the first two and pass 3.
            typing = ((chatEvents.size() == 1)
                    ? res.getString(R.string.title_user_status_typing_single, chatEvents.get(0).getAuthorName())
                    : (chatEvents.size() == 2)
                    ? res.getString(R.string.title_user_status_typing_two, chatEvents.get(0).getAuthorName(), chatEvents.get(1).getAuthorName())
                    : res.getString(R.string.title_user_status_typing_many, chatEvents.get(0).getAuthorName(), chatEvents.get(1).getAuthorName(), chatEvents.size() - 2));
        } else {
            typing = ((chatEvents.size() == 1)
                    ? res.getString(R.string.title_user_status_recordng_single, chatEvents.get(0).getAuthorName())
                    : (chatEvents.size() == 2)
                    ? res.getString(R.string.title_user_status_recording_two, chatEvents.get(0).getAuthorName(),
                    chatEvents.get(1).getAuthorName())
                    : res.getString(R.string.title_user_status_typing_many, chatEvents.get(0).getAuthorName(),
                    chatEvents.get(1).getAuthorName(), chatEvents.size() - 2));
        }
        return typing;
    }

    /**
     * Picks the first non-empty value among first name, last name and nickname, falling back to
     * the id.
     */
    public static String getMessageEventAuthor(UserEntity user) {
        return !TextUtils.isEmpty(user.getName())
                ? user.getName()
                : !TextUtils.isEmpty(user.getLastname())
                ? user.getLastname()
                : !TextUtils.isEmpty(user.getNickname())
                ? user.getNickname()
                : user.getId();
    }

    /**
     * The expected id is derived from the logged-in user's id and a fixed peer id, so the same
     * conversation id can match for one user and not another.
     */
    public static boolean isTypiSupportChat(String conversationId) {
        return ConversationIdHelper.getConversationId(AppSession.getInstance().getUserId(), "+70000000000")
                .equals(conversationId);
    }

    public static boolean isCryptoNotifications(Conversation conversation) {
        return conversation.getType() == ChatType.CHAT
                && conversation.getUserViewModel() != null
                && AppConstants.CRYPTO_LIST_IDS_SET.contains(conversation.getUserViewModel().getId());
    }

    public static boolean isObterelNotifications(Conversation conversation) {
        return conversation.getType() == ChatType.CHAT
                && conversation.getUserViewModel() != null
                && AppConstants.OBTEREL_LIST_IDS_SET.contains(conversation.getUserViewModel().getId());
    }

    public static boolean isCryptoExchangeNotifications(Conversation conversation) {
        return conversation.getType() == ChatType.CHAT
                && conversation.getUserViewModel() != null
                && AppConstants.CRYPTO_EXCHANGE_LIST_IDS_SET.contains(conversation.getUserViewModel().getId());
    }

    public static boolean isStockExchangeNotifications(Conversation conversation) {
        return conversation.getType() == ChatType.CHAT
                && conversation.getUserViewModel() != null
                && AppConstants.STOCK_EXCHANGE_LIST_IDS_SET.contains(conversation.getUserViewModel().getId());
    }

    public static boolean isAtaixExchangeNotifications(Conversation conversation) {
        return conversation.getType() == ChatType.CHAT
                && conversation.getUserViewModel() != null
                && "+70000000002".equals(conversation.getUserViewModel().getId());
    }

    /**
     * True when the conversation is not a one-to-one chat, has no user model, or has a peer
     * outside all four notification id sets and the two further fixed ids.
     */
    public static boolean isNotNotifications(Conversation conversation) {
        return conversation.getType() != ChatType.CHAT
                || conversation.getUserViewModel() == null
                || !(AppConstants.CRYPTO_LIST_IDS_SET.contains(conversation.getUserViewModel().getId())
                || AppConstants.OBTEREL_LIST_IDS_SET.contains(conversation.getUserViewModel().getId())
                || AppConstants.CRYPTO_EXCHANGE_LIST_IDS_SET.contains(conversation.getUserViewModel().getId())
                || AppConstants.STOCK_EXCHANGE_LIST_IDS_SET.contains(conversation.getUserViewModel().getId())
                || "+70000030000".equals(conversation.getUserViewModel().getId())
                || "+70000040000".equals(conversation.getUserViewModel().getId()));
    }

    public static boolean isTypiPay(Conversation conversation) {
        return conversation.getType() == ChatType.CHAT
                && conversation.getUserViewModel() != null
                && conversation.getUserViewModel().getId().equals("+70000000001");
    }

    /**
     * True only for a one-to-one chat whose peer id equals the logged-in user's id.
     */
    public static boolean isMe(Conversation conversation) {
        return conversation.getType() == ChatType.CHAT
                && conversation.getUserViewModel() != null
                && conversation.getUserViewModel().getId().equals(AppSession.getInstance().getUserId());
    }

    public static String replaceNull(String s) {
        return s == null ? "" : s;
    }

}
