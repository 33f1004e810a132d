/*
 * Bridges app message models and the XMPP connection in both directions. Incoming traffic is
 * exposed as lazily created PublishSubjects, and init hands this instance, with the
 * RealtimeService, to a set of stanza managers. Outgoing ChatMessage and ChatEvent values become
 * Smack Message stanzas, with the model's service attached as one custom extension, and go to
 * RealtimeService.sendMessage. sendMessage routes by chat type to the one-to-one or group builder.
 * The messageIds map keeps the last status sent per message id, so repeated status receipts are
 * dropped. init switches off Smack's automatic delivery receipts.
 */
package com.welvevan.realtime;

import io.reactivex.Completable;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.common.services.AvatarActionService;
import com.welvevan.common.services.ContactService;
import com.welvevan.common.services.CryptoService;
import com.welvevan.common.services.FileService;
import com.welvevan.common.services.LinkService;
import com.welvevan.common.services.LocationService;
import com.welvevan.common.services.MessageService;
import com.welvevan.common.services.McDuckService;
import com.welvevan.common.services.PapyrusService;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.realtime.events.CryptoMessageEvent;
import com.welvevan.realtime.events.MiscServiceMessageEvent;
import com.welvevan.realtime.events.PapyrusMessageEvent;
import com.welvevan.realtime.events.RealtimeEvent;
import com.welvevan.realtime.events.TypedMessageEvent;
import com.welvevan.realtime.extensions.AvatarElement;
import com.welvevan.realtime.extensions.ContactElement;
import com.welvevan.realtime.extensions.CryptoElement;
import com.welvevan.realtime.extensions.FileElement;
import com.welvevan.realtime.extensions.ForwardElement;
import com.welvevan.realtime.extensions.LinkElement;
import com.welvevan.realtime.extensions.LocationExtension;
import com.welvevan.realtime.extensions.McDuckExtension;
import com.welvevan.realtime.extensions.PapyrusElement;
import com.welvevan.realtime.extensions.ReceiptExtension;
import com.welvevan.realtime.extensions.ReplyExtension;
import com.welvevan.realtime.extensions.StoreHintExtension;
import com.welvevan.realtime.extensions.TagExtension;
import com.welvevan.realtime.extensions.TypingExtension;
import com.welvevan.realtime.managers.ChatMessageManager;
import com.welvevan.realtime.managers.CryptoManager;
import com.welvevan.realtime.managers.ObterelManager;
import com.welvevan.realtime.managers.GroupMessageManager;
import com.welvevan.realtime.managers.McDuckMessageManager;
import com.welvevan.realtime.managers.ReceiptManager;
import com.welvevan.realtime.managers.TypingManager;
import com.welvevan.realtime.managers.UpdateManager;
import com.welvevan.realtime.managers.UpdateManager2;

import java.util.HashMap;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;

import io.reactivex.subjects.PublishSubject;

import xmpp.JidUtils;

public class RealtimeMessagingImpl implements RealtimeMessaging {

    private final RealtimeService realtimeService;

    private PublishSubject<CryptoMessageEvent> cryptoEvents;
    private PublishSubject<PapyrusMessageEvent> obterelEvents;
    private PublishSubject<TypedMessageEvent> extraServiceEvents;
    private PublishSubject<ChatMessage> messageEvents;
    private PublishSubject<ChatMessage> messageStatusEvents;
    private PublishSubject<ChatMessage> servMessageEvents;
    private PublishSubject<ChatEvent> typingEvents;
    private PublishSubject<MiscServiceMessageEvent> mcDuckEvents;
    private PublishSubject<RealtimeEvent> updateEvents;

    /**
     * Last status sent for each message id. Entries are only added or overwritten, never removed,
     * so the map keeps one entry per distinct id for the life of this object.
     */
    private HashMap<String, MessageStatus> messageIds;

    public RealtimeMessagingImpl(RealtimeService realtimeService) {
        this.realtimeService = realtimeService;
        this.messageIds = new HashMap<>();
    }

    /**
     * Each getter creates its subject on first call and then returns the same one. Events pushed
     * before a subscriber subscribes are not replayed to it.
     */
    @Override
    public PublishSubject<CryptoMessageEvent> getCryptoEvents() {
        if (cryptoEvents == null) {
            cryptoEvents = PublishSubject.create();
        }
        return cryptoEvents;
    }

    @Override
    public PublishSubject<PapyrusMessageEvent> getObterelEvents() {
        if (obterelEvents == null) {
            obterelEvents = PublishSubject.create();
        }
        return obterelEvents;
    }

    @Override
    public PublishSubject<TypedMessageEvent> getExtraServiceEvents() {
        if (extraServiceEvents == null) {
            extraServiceEvents = PublishSubject.create();
        }
        return extraServiceEvents;
    }

    @Override
    public PublishSubject<MiscServiceMessageEvent> getMcDuckEvents() {
        if (mcDuckEvents == null) {
            mcDuckEvents = PublishSubject.create();
        }
        return mcDuckEvents;
    }

    @Override
    public PublishSubject<ChatMessage> getMessageEvents() {
        if (messageEvents == null) {
            messageEvents = PublishSubject.create();
        }
        return messageEvents;
    }

    @Override
    public PublishSubject<ChatMessage> getMessageStatusEvents() {
        if (messageStatusEvents == null) {
            messageStatusEvents = PublishSubject.create();
        }
        return messageStatusEvents;
    }

    @Override
    public PublishSubject<ChatMessage> getServMessageEvents() {
        if (servMessageEvents == null) {
            servMessageEvents = PublishSubject.create();
        }
        return servMessageEvents;
    }

    @Override
    public PublishSubject<ChatEvent> getTypingEvents() {
        if (typingEvents == null) {
            typingEvents = PublishSubject.create();
        }
        return typingEvents;
    }

    @Override
    public PublishSubject<RealtimeEvent> getUpdateEvents() {
        if (updateEvents == null) {
            updateEvents = PublishSubject.create();
        }
        return updateEvents;
    }

    @Override
    public void init() {
        // Register the incoming stanza managers against this instance.
        UpdateManager2.getInstanceFor(realtimeService, this);
        GroupMessageManager.getInstanceFor(realtimeService, this);
        ChatMessageManager.getInstanceFor(realtimeService, this);
        TypingManager.getInstanceFor(realtimeService, this);
        UpdateManager.getInstanceFor(realtimeService, this);
        ReceiptManager.getInstanceFor(realtimeService, this);
        ObterelManager.getInstanceFor(realtimeService, this);
        CryptoManager.getInstanceFor(realtimeService, this);
        McDuckMessageManager.getInstanceFor(realtimeService, this);
        // Stops this connection from answering delivery receipt requests on its own. Outgoing
        // status receipts in this class are built by sendMessageStatusEvent instead.
        DeliveryReceiptManager.getInstanceFor(realtimeService.getConnection()).setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.disabled);
    }

    /**
     * Reuses the model's message id as the stanza id. That is the same id sendMessageStatusEvent
     * later puts in its ReceiptExtension, so statuses refer back to this stanza.
     */
    @Override
    public void sendChatMessage(ChatMessage chatMessage) {
        final Message message = new Message();
        message.setStanzaId(chatMessage.getMessageId());
        message.setTo(JidUtils.generate(chatMessage.getTo(), realtimeService.getDomain()));
        message.setType(Message.Type.chat);
        message.setThread(chatMessage.getConversationId());
        message.setBody(chatMessage.getText());

        // Every outgoing chat or group message asks for a delivery receipt and carries the store
        // hint, whatever its content.
        message.addExtension(new DeliveryReceiptRequest());
        message.addExtension(new StoreHintExtension());

        // Reply and forward data do not depend on the service below, so one stanza can carry both
        // alongside a service extension.
        if (chatMessage.getReplyService() != null) {
            message.addExtension(new ReplyExtension(chatMessage.getReplyService()));
        }

        if (chatMessage.getForwardService() != null) {
            message.addExtension(new ForwardElement(chatMessage.getForwardService()));
        }

        // At most one service extension is attached, and the first matching instanceof branch
        // wins. A service implementing several of these types is sent as the earliest one in this
        // order. A null service matches no branch, and the stanza goes out with text only.
        final MessageService service = chatMessage.getService();
        if (service instanceof FileService) {
            final FileService fileService = (FileService) service;
            final FileElement fileElement = new FileElement(fileService);
            message.addExtension(fileElement);
        } else if(service instanceof PapyrusService) {
            final PapyrusService papyrusService = (PapyrusService) service;
            final PapyrusElement papyrusElement = new PapyrusElement(papyrusService);
            message.addExtension(papyrusElement);
        } else if(service instanceof CryptoService){
            final CryptoService cryptoService = (CryptoService) service;
            final CryptoElement cryptoElement = new CryptoElement(cryptoService);
            message.addExtension(cryptoElement);
        } else if(service instanceof McDuckService) {
            final McDuckService mcDuckService = (McDuckService) service;
            final  McDuckExtension mcDuckExtension = new McDuckExtension(mcDuckService);
            message.addExtension(mcDuckExtension);
        } else if(service instanceof ContactService) {
            final ContactService contactService = (ContactService) service;
            final ContactElement contactElement = new ContactElement(contactService);
            message.addExtension(contactElement);
        } else if(service instanceof LocationService) {
            final LocationService locationService = (LocationService) service;
            final LocationExtension locationExtension = new LocationExtension(locationService);
            message.addExtension(locationExtension);
        } else if(service instanceof LinkService) {
            final LinkService linkService = (LinkService) service;
            final LinkElement linkElement = new LinkElement(linkService);
            message.addExtension(linkElement);
        } else if(service instanceof AvatarActionService) {
            final AvatarActionService avatarService = (AvatarActionService) service;
            final AvatarElement avatarElement = new AvatarElement(avatarService);
            message.addExtension(avatarElement);
        }

        // The tag extension is built with no data; its mere presence on the stanza is what marks
        // the message.
        if (chatMessage.isHasTag()) {
            final TagExtension tagExtension = new TagExtension();
            message.addExtension(tagExtension);
        }

        realtimeService.sendMessage(message);
    }

    /**
     * Same steps as sendChatMessage, but the stanza is addressed to the conversation id instead of
     * the recipient and uses the groupchat type.
     */
    @Override
    public void sendGroupMessage(ChatMessage chatMessage) {
        final Message message = new Message();
        message.setStanzaId(chatMessage.getMessageId());
        message.setTo(JidUtils.generate(chatMessage.getConversationId(), realtimeService.getDomain()));
        message.setType(Message.Type.groupchat);
        message.setThread(chatMessage.getConversationId());
        message.setBody(chatMessage.getText());

        message.addExtension(new DeliveryReceiptRequest());
        message.addExtension(new StoreHintExtension());

        if (chatMessage.getReplyService() != null) {
            message.addExtension(new ReplyExtension(chatMessage.getReplyService()));
        }

        if (chatMessage.getForwardService() != null) {
            message.addExtension(new ForwardElement(chatMessage.getForwardService()));
        }

        // Handles fewer service types than the one-to-one path. A PapyrusService, CryptoService or
        // McDuckService matches no branch here, so the group stanza is sent without a service
        // extension.
        final MessageService service = chatMessage.getService();
        if (service instanceof FileService) {
            final FileService fileService = (FileService) service;
            final FileElement fileElement = new FileElement(fileService);
            message.addExtension(fileElement);
        } else if(service instanceof ContactService) {
            final ContactService contactService = (ContactService) service;
            final ContactElement contactElement = new ContactElement(contactService);
            message.addExtension(contactElement);
        } else if(service instanceof LocationService) {
            final LocationService locationService = (LocationService) service;
            final LocationExtension locationExtension = new LocationExtension(locationService);
            message.addExtension(locationExtension);
        } else if(service instanceof LinkService) {
            final LinkService linkService = (LinkService) service;
            final LinkElement linkElement = new LinkElement(linkService);
            message.addExtension(linkElement);
        } else if(service instanceof AvatarActionService) {
            final AvatarActionService avatarService = (AvatarActionService) service;
            final AvatarElement avatarElement = new AvatarElement(avatarService);
            message.addExtension(avatarElement);
        }

        if (chatMessage.isHasTag()) {
            final TagExtension tagExtension = new TagExtension();
            message.addExtension(tagExtension);
        }

        realtimeService.sendMessage(message);
    }

    @Override
    public void sendMessage(ChatMessage chatMessage) {
        // The comparison is made on the constant's side, so any chat type that is not exactly the
        // CHAT string goes to the group path, a null chat type included.
        if (ChatType.CHAT.getType().equals(chatMessage.getChatType())) {
            sendChatMessage(chatMessage);
        } else {
            sendGroupMessage(chatMessage);
        }
    }

    /**
     * The receipt stanza gets no body or stanza id of its own. The status, message id,
     * conversation id and timestamp all travel inside the ReceiptExtension.
     */
    @Override
    public void sendMessageStatusEvent(ChatMessage chatMessage) {
        final Message message = new Message();
        // The test runs the other way from sendMessage. Only an exact GROUP type is sent to the
        // conversation; every other value, null included, goes as a one-to-one chat to the
        // recipient.
        if (ChatType.GROUP.getType().equals(chatMessage.getChatType())) {
            message.setType(Message.Type.groupchat);
            message.setTo(JidUtils.generate(chatMessage.getConversationId(), realtimeService.getDomain()));
        } else {
            message.setType(Message.Type.chat);
            message.setTo(JidUtils.generate(chatMessage.getTo(), realtimeService.getDomain()));
        }

        // A missing timestamp is sent as an empty string rather than the text null.
        final ReceiptExtension receiptExtension = new ReceiptExtension(
                chatMessage.getMessageId(),
                chatMessage.getStatus(),
                chatMessage.getConversationId(),
                chatMessage.getTimestamp() != null ? String.valueOf(chatMessage.getTimestamp()) : ""
        );

        message.addExtension(receiptExtension);

        // Only send when the status differs from the last one sent for this message.
        if (messageIds.get(chatMessage.getMessageId()) == null || !(messageIds.get(chatMessage.getMessageId()).equals(chatMessage.getStatus()))) {
            // The status is recorded before sending, so if sendMessage throws, a retry with the
            // same status is dropped as already sent. Example: statuses A, A, B for one id send
            // only the first A and then B. A stored null never matches, so null statuses are sent
            // every time.
            messageIds.put(chatMessage.getMessageId(), chatMessage.getStatus());
            realtimeService.sendMessage(message);
        }
    }

    /**
     * The returned Completable is already complete; it does not wait for the stanza to be
     * delivered.
     */
    @Override
    public Completable sendTypingEvent(ChatEvent chatEvent) {
        final Message message = new Message();

        // No stanza id is set. The stanza is addressed to toUser even for group events; isGroup
        // only changes the stanza type.
        message.setTo(JidUtils.generate(chatEvent.getToUser(), realtimeService.getDomain()));

        if (chatEvent.isGroup()) {
            message.setType(Message.Type.groupchat);
        } else {
            message.setType(Message.Type.chat);
        }

        // The extension takes the whole ChatEvent, so what typing state goes on the wire is
        // decided there.
        final TypingExtension typingExtension = new TypingExtension(chatEvent);

        message.addExtension(typingExtension);

        message.setThread(chatEvent.getConversationId());

        // Any exception from sending is thrown from this call itself, not delivered through the
        // returned Completable.
        realtimeService.sendMessage(message);

        return Completable.complete();
    }
}
