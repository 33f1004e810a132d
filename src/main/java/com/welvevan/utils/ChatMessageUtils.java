/*
 * Static helpers that turn chat message view models into display data: one-line preview text for
 * each message type, drawable ids for delivery status, type predicates, clipboard copying and
 * rendering of mention markup. Many helpers compare user ids with the id held by the AppSession
 * singleton, so their answers depend on which user the session currently holds. The list helpers
 * decide whether a message starts, continues or ends a run of consecutive messages by one author,
 * and group service messages always break a run. retrieveSpannedText resolves numeric mention tags
 * to names through the session's user list, then strips the name/id markup down to the bare name.
 */
package com.welvevan.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.widget.TextView;

import com.welvevan.R;
import com.welvevan.AppSession;
import com.welvevan.common.models.AttachmentType;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.ChatType;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.models.ActionKind;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Contact;
import com.welvevan.data.models.ContactInformationViewModel;
import com.welvevan.data.models.McDuckPaymentStatus;
import com.welvevan.data.models.Transaction;
import com.welvevan.data.models.UserViewModel;
import util.codec.ConversationIdHelper;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatMessageUtils {

    /**
     * The pattern matches a lowercase scheme, then "://", then everything up to the next space or
     * newline. The empty scheme argument means Linkify adds no prefix, so each match is used as
     * the link target exactly as written.
     */
    public static void addLinkPattern(TextView view) {
        Pattern pattern = Pattern.compile("[a-z]+:\\/\\/[^ \\n]*");
        Linkify.addLinks(view, pattern, "");
    }

    /**
     * Builds the one-line text for a message by switching on its type. Group service cases read
     * the group contact: when it is present they choose a localized sentence, with a "you" variant
     * when the current user is involved. When it is absent they fall back to the message's own
     * text, or to a fixed English default when that text is null.
     */
    public static String buildInformationMessageText(Context context, ChatMessageViewModel chatMessage) {
        // This is the group information model, which is null on messages that carry no group data.
        // It is read once here for all the group cases below.
        Contact contact = chatMessage.getGroupInformationModel();
        String text;
        switch (chatMessage.getMessageType()) {
            case CALL:
                // Call previews are built entirely by CallUtils from the call type and its UI
                // type.
                return CallUtils.getCallTypeNameCall(context, chatMessage.getCallViewModel().getCallType(),
                                                     chatMessage.getCallViewModel().getCallUIType());

            case CONTACT:
                ContactInformationViewModel contactInformationViewModel = chatMessage.getContactInformationViewModel();
                // Shows the shared contact's name when contact info is attached, and otherwise
                // shows the generic "contact" label.
                if (contactInformationViewModel != null) {
                    return String.format("👤 %s", contactInformationViewModel.getName());
                }

                return String.format("👤 %s", context.getString(R.string.contact));

            case LOCATION:
                return String.format("📍 %s", context.getString(R.string.location));

            case GROUP_NEW:
                if (contact != null) {
                    // isMe calls equals on the author id, so this branch needs a non-null user
                    // model with a non-null id.
                    if (isMe(chatMessage.getUserViewModel().getId()))
                        return context.getString(R.string.group_command_created_you, contact.getName());
                    else
                        return context.getString(R.string.group_command_created, UserUtils.getFullNameOrId(chatMessage.getUserViewModel()),
                                                 contact.getName());
                }
                else {
                    // With no group model, the server-supplied text is preferred over the
                    // hard-coded English fallback.
                    if (chatMessage.getText() != null)
                        return chatMessage.getText();
                    else return "Group was created";
                }

            case GROUP_ADD:
                // The first entry of the contact's phones list is treated as the user who was
                // added. An empty list falls through to the text fallback, because get(0) would
                // fail on it.
                if (contact != null && !contact.getPhones().isEmpty()) {
                    // userA names the author and becomes the localized "you" when the author is
                    // the current user.
                    String userA = isMe(chatMessage.getUserViewModel().getId()) ? context.getString(
                            R.string.text_you)
                                                                                : UserUtils.getFullNameOrId(chatMessage.getUserViewModel());


                    String userB;
                    if (isMe(contact.getPhones().get(0).getId()))
                        userB = context.getString(R.string.text_you);
                    else
                        userB = UserUtils.getFullNameOrId(contact.getPhones().get(0));

                    // "You" is detected by comparing the user ids with the current user's id.
                    if (isMe(chatMessage.getUserViewModel().getId())) {
                        // The author check runs first, so when the current user adds someone else,
                        // e.g. Bob, the "you added Bob" string is chosen and userA is not used.
                        text = context.getString(R.string.group_command_user_you_added, userB);
                    }
                    else if (isMe(contact.getPhones().get(0).getId())) {
                        // This is reached only when someone else is the author and the added user
                        // is the current user.
                        text = context.getString(R.string.group_command_user_added_you, userA);
                    }
                    else {
                        // Neither side is the current user, so both names are filled in, e.g. "Ann
                        // added Bob".
                        text = context.getString(R.string.group_command_user_added, userA, userB);
                    }
                }
                else {
                    if (chatMessage.getText() != null)
                        text = chatMessage.getText();
                    else text = "User was added";
                }
                // Every GROUP_ADD branch ends here with text set.
                return text;

            case GROUP_DEL:
                if (contact != null && !contact.getPhones().isEmpty()) {
                    // The same id for the author and the affected user means the user left the
                    // group rather than being removed by someone else.
                    if (chatMessage.getUserViewModel().getId().equals(contact.getPhones()
                                                                             .get(0)
                                                                             .getId())) {
                        if (isMe(chatMessage.getUserViewModel().getId())) {
                            return context.getString(R.string.group_command_user_left_you);
                        }
                        else {
                            return context.getString(R.string.group_command_user_left, UserUtils.getFullNameOrId(chatMessage.getUserViewModel()));
                        }
                    }
                    else {

                        // This builds the removal sentence with the same author/target naming
                        // rules as GROUP_ADD.
                        String userA = isMe(chatMessage.getUserViewModel().getId()) ? context.getString(
                                R.string.text_you)
                                                                                    : UserUtils.getFullNameOrId(chatMessage.getUserViewModel());


                        String userB;
                        if (isMe(contact.getPhones().get(0).getId()))
                            userB = context.getString(R.string.text_you);
                        else
                            userB = UserUtils.getFullNameOrId(contact.getPhones().get(0));

                        if (isMe(chatMessage.getUserViewModel().getId())) {
                            // The current user removed someone, so only the removed user's name is
                            // inserted.
                            text = context.getString(R.string.group_command_user_you_removed, userB);
                        }
                        else if (isMe(contact.getPhones().get(0).getId())) {
                            text = context.getString(R.string.group_command_user_removed_you, userA);
                        }
                        else {
                            text = context.getString(R.string.group_command_user_removed, userA, userB);
                        }
                    }
                }
                else {
                    if (chatMessage.getText() != null)
                        text = chatMessage.getText();
                    else text = "User was deleted";
                }
                return text;

            // A null avatar on the group contact is read as the icon being deleted, and any other
            // value as the icon being changed.
            case GROUP_ICON_CHANGED:
                if (contact != null) {
                    if (isMe(chatMessage.getUserViewModel().getId())) {
                        if (contact.getAvatar() == null) {
                            text = context.getString(R.string.group_command_icon_deleted_you);
                        }
                        else {
                            text = context.getString(R.string.group_command_icon_changed_you);
                        }
                    }
                    else {
                        if (contact.getAvatar() == null) {
                            text = context.getString(R.string.group_command_icon_deleted, UserUtils.getFullNameOrId(chatMessage.getUserViewModel()));
                        }
                        else {
                            text = context.getString(R.string.group_command_icon_changed, UserUtils.getFullNameOrId(chatMessage.getUserViewModel()));
                        }
                    }
                }
                else {
                    if (chatMessage.getText() != null)
                        text = chatMessage.getText();
                    else text = "Group icon changed";
                }
                return text;

            case GROUP_NAME_CHANGED:
                // An empty group name skips the localized sentences and uses the message text
                // instead.
                if (contact != null && !contact.getName().isEmpty())
                {
                    if (isMe(chatMessage.getUserViewModel().getId()))
                        return context.getString(R.string.group_command_name_changed_you, contact.getName());
                    else
                        return context.getString(R.string.group_command_name_changed, UserUtils.getFullNameOrId(chatMessage.getUserViewModel()), contact.getName());
                }
                else {
                    if (chatMessage.getText() != null)
                        text = chatMessage.getText();
                    else text = "Group name changed";
                }
                return text;

            case FILE:

                // Holds the attachment label. GIF and IMAGE share the photo label, and any type
                // not listed, such as FILE or UNKNOWN, gets the generic file label.
                String chatService = "";
                switch (chatMessage.getFileInformationViewModel().getFileType()) {
                    case GIF:
                    case IMAGE:
                        chatService = context.getString(R.string.photo);
                        break;
                    case VIDEO:
                        chatService = context.getString(R.string.video);
                        break;
                    case AUDIO:
                        chatService = context.getString(R.string.audio);
                        break;
                    case VOICE:
                        chatService = context.getString(R.string.voice);
                        break;
                    default:
                        chatService = context.getString(R.string.file);
                        break;
                }

                // In group chats the label is prefixed with the author, either the localized "you"
                // or getAuthorDisplayName. Other chat types get the bare label.
                if (chatMessage.getChatType() == ChatType.GROUP) {
                    if (isMe(chatMessage.getUserViewModel().getId()))
                        return context.getString(R.string.message_text_info, context.getString(R.string.text_you), chatService);
                    else
                        return context.getString(R.string.message_text_info, ChatMessageUtils.getAuthorDisplayName(chatMessage), chatService);
                }
                return chatService;

            case EXTRA:
                // Prefers the extra service title, and returns the raw text, which may be null,
                // when no extra info is attached.
                if (chatMessage.getExtraServiceInformationViewModel() == null) {
                    return chatMessage.getText();
                }
                else {
                    return chatMessage.getExtraServiceInformationViewModel().getTitle();
                }

            case PAPYRUS:
                // The amount and code are joined with a space; for example, amount 5 and code X
                // give "5 X". The incoming text is built first and replaced when the current user
                // is the author.
                Transaction transaction = chatMessage.getObterelInformationViewModel();
                String textCryptoIncoming = context.getString(
                        R.string.last_message_crypto_incoming,
                        transaction.getAmount() + " " + transaction.getCode()
                );

                // isOwnTextMessage throws a RuntimeException when the author model or its id is
                // null, so this case needs a known author.
                if (isOwnTextMessage(AppSession.getInstance(), chatMessage)) {
                    return context.getString(R.string.last_message_crypto_outgoing,
                                             transaction.getAmount() + " " + transaction.getCode()
                    );
                }

                return textCryptoIncoming;

            case CRYPTO:
                // Same as the PAPYRUS case, but the amount is paired with the crypto coin instead
                // of a code.
                String textCryptoIncomingText = context.getString(
                        R.string.last_message_crypto_incoming,
                        chatMessage.getCryptoInformationViewModel().getAmount() + " " + chatMessage.getCryptoInformationViewModel().getCoin()
                );

                if (isOwnTextMessage(AppSession.getInstance(), chatMessage)) {
                    return context.getString(R.string.last_message_crypto_outgoing,
                                             chatMessage.getCryptoInformationViewModel().getAmount() + " " + chatMessage.getCryptoInformationViewModel().getCoin()
                    );
                }

                return textCryptoIncomingText;

            case MC_DUCK:
                // Only the formatted amount is returned, with no incoming or outgoing wording.
                return CurrencyFormatter.format(chatMessage.getMcDuckInformationViewModel().getAmount());

            case CARD:
            case PULLING:
                // CARD and PULLING messages show their raw text unchanged.
                return chatMessage.getText();

            case AVATAR_ACTION:
                // Only TENGE_LIKE has its own text. A null user model is treated as incoming here,
                // and every other action gets the unsupported text.
                switch (chatMessage.getAvatarActionViewModel().getAction()) {
                    case TENGE_LIKE:
                        if (chatMessage.getUserViewModel() != null && isMe(chatMessage.getUserViewModel().getId())) {
                            return context.getString(R.string.tenge_like_message_outgoing);
                        }
                        else {
                            return context.getString(R.string.tenge_like_message_incoming);
                        }
                    default:
                        return context.getString(R.string.not_supported_message);
                }
            default:
                // Any message type without a case above gets the generic unsupported text.
                return context.getString(R.string.not_supported_message);
        }
    }

    /**
     * Joins the text of CHAT and GROUP_CHAT messages in list order, each followed by a blank line,
     * and skips every other type. The clipboard gets the trimmed string, while the caller gets it
     * untrimmed. For example, "hi" and "yo" give "hi\n\nyo" on the clipboard and "hi\n\nyo\n\n" as
     * the return value. String concatenation turns a null text into "null".
     */
    public static String copyTextMessage(Context context, List<ChatMessageViewModel> messages) {
        String copyText = "";
        for (ChatMessageViewModel message : messages) {
            if (message.getMessageType() == ChatMessageType.CHAT || message.getMessageType() == ChatMessageType.GROUP_CHAT)
                copyText += message.getText() + "\n\n";
        }

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Trimming removes the trailing blank line left by the last message. With no text messages
        // in the list, an empty clip is set.
        ClipData clip = ClipData.newPlainText("", copyText.trim());
        clipboard.setPrimaryClip(clip);
        return copyText;
    }

    /**
     * Uses the first name when it is non-empty, then the last name, then the user id. The user
     * model must be non-null.
     */
    public static String getAuthorDisplayName(ChatMessageViewModel message) {
        if (message.getUserViewModel().getFirstName() != null && !message.getUserViewModel().getFirstName().isEmpty()) {
            return message.getUserViewModel().getFirstName();
        }
        if (message.getUserViewModel().getLastName() != null && !message.getUserViewModel().getLastName().isEmpty()) {
            return message.getUserViewModel().getLastName();
        }
        return message.getUserViewModel().getId();
    }

    /**
     * Prefers fromUserId and falls back to the from field when it is null.
     */
    public static String getAuthorId(ChatMessage chatMessage) {
        if (chatMessage.getFromUserId() != null)
            return chatMessage.getFromUserId();
        return chatMessage.getFrom();
    }

    /**
     * Maps delivery status to a drawable id. SENDING with an unsupported McDuck payment gets its
     * own icon, READ and READ_LOCALLY share the blue double icon, and any other status shows as
     * pending.
     */
    public static int getChatStatusIndicator(ChatMessageViewModel message) {
        switch (message.getStatus()) {
            case SENDING:
                if (isMcDuckUnsupported(message)) {
                    return R.drawable.ic_chat_unsupported_crypto;
                }
                return R.drawable.ic_chat_pending;
            case SENT:
                return R.drawable.ic_chat_sent;
            case DELIVERED:
                return R.drawable.ic_chat_status_double;
            case READ:
            case READ_LOCALLY:
                return R.drawable.ic_chat_status_double_blue;
            default:
                return R.drawable.ic_chat_pending;
        }
    }

    /**
     * Same status mapping as getChatStatusIndicator, but with a separate drawable set. Image or
     * video messages with empty text get the white variants, except READ, which has no white
     * variant.
     */
    public static int getStatusIndicator(ChatMessageViewModel message) {
        switch (message.getStatus()) {
            case SENDING:
                if (isMcDuckUnsupported(message)) {
                    return R.drawable.ic_chat_unsupported_crypto;
                }
                if (isImageOrVideoMessage(message) && TextUtils.isEmpty(message.getText())) {
                    return R.drawable.ic_chat_message_status_pending_white;
                }
                return R.drawable.ic_chat_message_status_pending;
            case SENT:
                if (isImageOrVideoMessage(message) && TextUtils.isEmpty(message.getText())) {
                    return R.drawable.ic_chat_message_status_sent_white;
                }
                return R.drawable.ic_chat_message_status_sent;
            case DELIVERED:
                if (isImageOrVideoMessage(message) && TextUtils.isEmpty(message.getText())) {
                    return R.drawable.ic_chat_message_status_delivered_white;
                }
                return R.drawable.ic_chat_message_status_delivered;
            case READ:
            case READ_LOCALLY:
                return R.drawable.ic_chat_message_status_read;
            default:
                if (isImageOrVideoMessage(message) && TextUtils.isEmpty(message.getText())) {
                    return R.drawable.ic_chat_message_status_pending_white;
                }
                return R.drawable.ic_chat_message_status_pending;
        }
    }

    /**
     * True when the next index is still inside the list; for example, position 2 in a list of 3
     * gives false.
     */
    public static boolean hasNext(List<ChatMessageViewModel> messageList, int position) {
        return ((position + 1) < messageList.size());
    }

    /**
     * Only checks that position is at least 1. The list itself is not consulted.
     */
    public static boolean hasPrevious(List<ChatMessageViewModel> messageList, int position) {
        return ((position - 1) >= 0);
    }

    /**
     * Looks anywhere in the text for a mention tag of the form "@*+" followed by 8 to 15 digits
     * and "*", such as "@*+12345678*". Null or empty text gives false.
     */
    public static boolean hasTag(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        Pattern pattern = Pattern.compile("@\\*\\+(\\d{8,15})\\*");
        Matcher matcher = pattern.matcher(text);

        return matcher.find();
    }

    /**
     * Each file-type predicate below requires the FILE type and non-null file info before it
     * compares the attachment type.
     */
    public static boolean isAudioMessage(ChatMessageViewModel message) {
        return ((message.getMessageType() == ChatMessageType.FILE) &&
                (message.getFileInformationViewModel() != null) &&
                (message.getFileInformationViewModel().getFileType() == AttachmentType.AUDIO));
    }

    public static boolean isCallMessage(ChatMessageViewModel message) {
        return ((message.getMessageType() == ChatMessageType.CALL));
    }

    public static boolean isCardMessage(ChatMessageViewModel message) {
        return (message.getMessageType() == ChatMessageType.CARD);
    }

    /**
     * Builds the conversation id that the current user would have with themselves, via
     * ConversationIdHelper, and compares it with the given id. The given id must be non-null.
     */
    public static boolean isChattingWithSelf(String cId) {
        String myId = AppSession.getInstance().getUserId();
        String selfCId = ConversationIdHelper.getConversationId(myId, myId);
        return cId.equals(selfCId);
    }

    public static boolean isContactMessage(ChatMessageViewModel message) {
        return (message.getMessageType() == ChatMessageType.CONTACT);
    }

    public static boolean isCryptoMessage(ChatMessageViewModel message) {
        return (message.getMessageType() == ChatMessageType.CRYPTO);
    }

    public static boolean isObterelMessage(ChatMessageViewModel message) {
        return ((message.getMessageType() == ChatMessageType.PAPYRUS));
    }

    public static boolean isExtraServiceMessage(ChatMessageViewModel message) {
        return (message.getMessageType() == ChatMessageType.EXTRA);
    }

    public static boolean isFileMessage(ChatMessageViewModel message) {
        return ((message.getMessageType() == ChatMessageType.FILE) &&
                (message.getFileInformationViewModel() != null) &&
                (message.getFileInformationViewModel().getFileType() == AttachmentType.FILE));
    }

    /**
     * Any message that carries a group information model counts, whatever its type.
     */
    public static boolean isGroupInformationModel(ChatMessageViewModel message) {
        return (message.getGroupInformationModel() != null);
    }

    /**
     * Same test as isGroupInformationModel.
     */
    public static boolean isGroupServiceMessage(ChatMessageViewModel message) {
        return message.getGroupInformationModel() != null;
    }

    public static boolean isImageMessage(ChatMessageViewModel message) {
        return (message.getMessageType() == ChatMessageType.FILE) &&
                (message.getFileInformationViewModel() != null) &&
                (message.getFileInformationViewModel().getFileType() == AttachmentType.IMAGE);
    }

    public static boolean isImageOrVideoMessage(ChatMessageViewModel message) {
        return ((message.getMessageType() == ChatMessageType.FILE) &&
                (message.getFileInformationViewModel() != null) &&
                ((message.getFileInformationViewModel().getFileType() == AttachmentType.IMAGE) ||
                        (message.getFileInformationViewModel().getFileType() == AttachmentType.VIDEO))
        );
    }

    public static boolean isLocationMessage(ChatMessageViewModel message) {
        return (message.getMessageType() == ChatMessageType.LOCATION);
    }

    public static boolean isMcDuckMessage(ChatMessageViewModel message) {
        return (message.getMessageType() == ChatMessageType.MC_DUCK);
    }

    /**
     * True only for a McDuck message whose payment info is present and has the UNSUPPORTED status.
     * Both status-indicator methods use it during SENDING.
     */
    public static boolean isMcDuckUnsupported(ChatMessageViewModel message) {
        return ((message.getMessageType() == ChatMessageType.MC_DUCK &&
                (message.getMcDuckInformationViewModel() != null) &&
                (message.getMcDuckInformationViewModel().getStatus() == McDuckPaymentStatus.UNSUPPORTED)));
    }

    /**
     * The argument must be non-null because equals is called on it. A null session user id simply
     * gives false.
     */
    public static boolean isMe(String userId) {
        return userId.equals(AppSession.getInstance()
                                                      .getUserId());
    }

    /**
     * Unlike getAuthorId, this ignores the from field: a null fromUserId always gives false.
     */
    public static boolean isMessageAuthor(ChatMessage cm, String userId) {
        if (cm.getFromUserId() != null)
            return cm.getFromUserId()
                     .equals(userId);
        return false;
    }

    /**
     * True when both neighbours exist and share the author of this message. For authors A, A, A at
     * positions 0 to 2, position 1 is the middle, 0 is the start and 2 is the tail.
     */
    public static boolean isMiddle(List<ChatMessageViewModel> messageList, int position) {
        return hasPrevious(messageList, position) && hasNext(messageList, position) &&
                isSameAuthorMessage(messageList.get(position - 1), messageList.get(position)) &&
                isSameAuthorMessage(messageList.get(position), messageList.get(position + 1));
    }

    /**
     * Compares the author id with the session user id, and throws a RuntimeException naming the
     * message and conversation when the author model or its id is missing.
     */
    public static boolean isOwnTextMessage(AppSession session, ChatMessageViewModel message) {
        if (message.getUserViewModel() != null && message.getUserViewModel().getId() != null)
            return session.getUserId()
                          .equals(message.getUserViewModel().getId());

        throw new RuntimeException("User model is null. MessageID:" + message.getId() + ", ConversationID:" + message.getConversationId() +
                                           " userId:" + session.getUserId());
    }

    /**
     * Group service messages never match anything, so they always end a run. Null messages or null
     * user models also give false.
     */
    public static boolean isSameAuthorMessage(ChatMessageViewModel chatMessage1, ChatMessageViewModel chatMessage2) {
        return chatMessage1 != null && chatMessage2 != null
                && !isGroupInformationModel(chatMessage1)
                && !isGroupInformationModel(chatMessage2)
                && chatMessage1.getUserViewModel() != null
                && chatMessage2.getUserViewModel() != null
                && chatMessage1.getUserViewModel()
                               .getId()
                               .equals(chatMessage2.getUserViewModel().getId());
    }

    /**
     * Compares year and day of year in the default time zone. For example, 23:59 and 00:01 on the
     * following local day are different days.
     */
    public static boolean isSameDay(long timeStamp1, long timeStamp2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        cal1.setTimeInMillis(timeStamp1);
        cal2.setTimeInMillis(timeStamp2);

        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A push is shown only when the message's conversation is not the active one, or none is
     * active, and the conversation's user is absent or is not the current user.
     */
    public static boolean isShowPush(AppSession session, Message2 message2) {
        return (session.getActiveConversationId() == null || !session.getActiveConversationId().equals(message2.getConversation().getId()))
                && (message2.getConversation().getUser() == null || !isMe(message2.getConversation().getUser().getId()));
    }

    /**
     * The hasPrevious check short-circuits first, so position 0 never reads index -1.
     */
    public static boolean isStart(List<ChatMessageViewModel> messageList, int position) {
        return (!hasPrevious(messageList, position)) || (!isSameAuthorMessage(messageList.get(position - 1), messageList.get(position)));
    }

    /**
     * Mirrors isStart. The argument order is swapped, but the same-author test is symmetric.
     */
    public static boolean isTail(List<ChatMessageViewModel> messageList, int position) {
        return (!hasNext(messageList, position)) || (!isSameAuthorMessage(messageList.get(position + 1), messageList.get(position)));
    }

    /**
     * The null check on the avatar action model comes before reading the action.
     */
    public static boolean isTengeLikeMessage(ChatMessageViewModel message) {
        return message.getMessageType() == ChatMessageType.AVATAR_ACTION
                && message.getAvatarActionViewModel() != null
                && message.getAvatarActionViewModel().getAction() == ActionKind.TENGE_LIKE;
    }

    public static boolean isUnknownMessage(ChatMessageViewModel message) {
        // True for the UNKNOWN message type or for a FILE whose attachment type is UNKNOWN.
        return ((message.getMessageType() == ChatMessageType.UNKNOWN) || ((message.getMessageType() == ChatMessageType.FILE) &&
                (message.getFileInformationViewModel().getFileType() == AttachmentType.UNKNOWN)));
    }

    public static boolean isVideoMessage(ChatMessageViewModel message) {
        return ((message.getMessageType() == ChatMessageType.FILE) &&
                (message.getFileInformationViewModel() != null) &&
                (message.getFileInformationViewModel().getFileType() == AttachmentType.VIDEO));
    }

    public static boolean isVoiceRecordMessage(ChatMessageViewModel message) {
        return ((message.getMessageType() == ChatMessageType.FILE) &&
                (message.getFileInformationViewModel() != null) &&
                (message.getFileInformationViewModel().getFileType() == AttachmentType.VOICE));
    }

    // Replaces "@*+number*" tags with user names, then strips the "^name|id|^" markup down to the name.
    public static String retrieveSpannedText(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();

        // This is the same tag pattern as hasTag. The number is taken by stripping "*" and "@"
        // from the whole match, so "@*+12345678*" yields "+12345678", which is passed to
        // getUserName.
        Pattern p = Pattern.compile("@\\*\\+(\\d{8,15})\\*");
        Matcher m = p.matcher(text);

        // end marks where the previous tag finished so the text between tags can be copied.
        // subString holds the text after the latest tag.
        int end = 0;
        String subString = "";
        boolean first = true;
        String userName = null;
        while (m.find()) {
            String buff = m.group().replace("*", "");
            String correctNumber = buff.replace("@", "");
            userName = getUserName(context, correctNumber);

            // Since end starts at 0, both branches append the gap before the tag and then the
            // resolved name, so they give the same output.
            if (first) {
                stringBuilder.append(text.substring(0, m.start()));
                stringBuilder.append("@").append(userName);
                first = false;
            }
            else {
                stringBuilder.append(text.substring(end, m.start()));
                stringBuilder.append("@").append(userName);
            }
            end = m.end();
            subString = text.substring(end);
        }
        // The text after the last tag is appended once, after the loop.
        stringBuilder.append(subString);

        // With no tags found, the builder stays empty and the original text is kept.
        String resultString = stringBuilder.length() > 0 ? stringBuilder.toString() : text;

        StringBuilder stringBuilder1 = new StringBuilder(resultString);
        // Second pass over "^name|id|^" markup. Each loop turn edits at the match position,
        // shifted left by the characters already removed from the builder.
        p = Pattern.compile("\\^(.+?)\\|(.+?)\\|\\^");
        m = p.matcher(resultString);
        // removed counts characters already deleted: one "^" plus the "|id|^" tail for each match.
        // For "^A|1|^^B|2|^", the first match removes 5, so the second match at index 6 is edited
        // at 6 - 5 = 1.
        int removed = 0;
        while (m.find()) {
            int indexOpeningCursor = m.start() - removed;
            int indexStartName = m.end(1) - removed;
            int indexEndName = m.end(2) - removed;
            removed += m.end() - m.end(1) + 1;

            // The first delete removes "^" and shifts everything left by one, hence indexStartName
            // - 1. For "a^Bob|42|^c" this removes "^" and then "|42|^", leaving "aBobc".
            stringBuilder1.delete(indexOpeningCursor, indexOpeningCursor + 1)
                          .delete(indexStartName - 1, indexEndName + 1);
        }

        // With no markup matches, the text from the first pass is returned unchanged.
        return stringBuilder1.toString();
    }

    /**
     * The current user's id resolves to the localized "you". Other ids are found by a linear scan
     * of the session's user list, and a null list or no match returns the id itself.
     */
    private static String getUserName(Context app, String userId) {
        AppSession session = AppSession.getInstance();
        if (userId.equals(session.getUserId())) {
            return app.getString(R.string.text_you);
        }

        List<UserViewModel> allUsers = session.getAllUsers();
        if (allUsers == null) {
            return userId;
        }

        for (UserViewModel uvm : allUsers) {
            if (uvm.getId().equals(userId)) {
                return UserUtils.getFullNameOrId(uvm);
            }
        }

        return userId;
    }
}
