package com.welvevan.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.welvevan.common.models.CallMediaType;
import com.welvevan.common.models.CallSignalType;
import com.welvevan.common.models.ChatActivityType;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.common.services.ContactService;
import com.welvevan.common.services.ForwardService;
import com.welvevan.common.services.ReplyService;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.realtime.extensions.ForwardElement;
import com.welvevan.realtime.extensions.ReplyExtension;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Two signed-in clients (XmppRealtimeService + RealtimeMessagingImpl, as RealtimeModule builds them)
 * talk through prosody (stubs/prosody/start.sh, accounts made with register.sh as the backend does).
 */
public class XmppRealtimeTest {

    private static final String DOMAIN = "dev.messenger.example";

    private static String alice;
    private static String bob;
    private static XmppRealtimeService aliceService;
    private static XmppRealtimeService bobService;
    private static RealtimeMessagingImpl aliceMessaging;
    private static RealtimeMessagingImpl bobMessaging;
    private static final Map<String, RealtimeMessagingImpl> MESSAGING = new HashMap<>();
    private static final Map<String, String> TOKENS = new HashMap<>();

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).directory(new File(System.getProperty("user.dir")))
                .inheritIO().start();
        assertEquals(0, process.waitFor());
    }

    /** Registers the account as the backend does, then builds and connects the client as TypiConnectionService does. */
    private static XmppRealtimeService signIn(String userId) throws Exception {
        String token = "token-" + UUID.randomUUID();
        run("stubs/prosody/register.sh", userId, token);
        XmppRealtimeService service = new XmppRealtimeService("127.0.0.1", DOMAIN, 5222, "device-" + userId, null, false);
        service.init();
        RealtimeMessagingImpl messaging = new RealtimeMessagingImpl(service);
        messaging.init();
        service.connect(userId, token);
        service.online();
        MESSAGING.put(userId, messaging);
        TOKENS.put(userId, token);
        return service;
    }

    @BeforeClass
    public static void startServerAndSignIn() throws Exception {
        run("stubs/prosody/start.sh");
        alice = "7" + (System.nanoTime() % 100000000L);
        bob = alice + "1";
        aliceService = signIn(alice);
        aliceMessaging = MESSAGING.get(alice);
        bobService = signIn(bob);
        bobMessaging = MESSAGING.get(bob);
    }

    @AfterClass
    public static void signOut() {
        if (aliceService != null) aliceService.disconnect();
        if (bobService != null) bobService.disconnect();
    }

    /** Without TLS (no SSL context, as RealtimeModule builds it here) the password is not sent in the clear: SCRAM, not PLAIN. */
    @Test
    public void signInWithoutTlsUsesScram() {
        assertEquals("SCRAM-SHA-1", aliceService.getConnection().getUsedSaslMechansism());
    }

    @Test
    public void typingAndContactCardReachTheOtherClient() throws Exception {
        BlockingQueue<ChatEvent> bobTyping = new LinkedBlockingQueue<>();
        BlockingQueue<ChatMessage> bobInbox = new LinkedBlockingQueue<>();
        bobMessaging.getTypingEvents().subscribe(bobTyping::add);
        bobMessaging.getMessageEvents().subscribe(bobInbox::add);
        String conversationId = alice + "_" + bob;

        ChatEvent typing = new ChatEvent();
        typing.setConversationId(conversationId);
        typing.setAuthorId(alice);
        typing.setToUser(bob);
        typing.setEventType(ChatActivityType.TYPING);
        aliceMessaging.sendTypingEvent(typing).blockingAwait();
        ChatEvent typed = bobTyping.poll(10, TimeUnit.SECONDS);
        assertNotNull("typing event reached bob", typed);
        assertEquals(ChatActivityType.TYPING, typed.getEventType());
        assertEquals(alice, typed.getAuthorId());

        ContactService card = new ContactService();
        card.setName("Carol");
        card.setPhone("+77010000000");
        card.setAvatar("");
        ChatMessage<ContactService> message = new ChatMessage<>();
        message.setChatType(ChatType.CHAT.getType());
        message.setMessageId(UUID.randomUUID().toString());
        message.setConversationId(conversationId);
        message.setTo(bob);
        message.setText("");
        message.setService(card);
        aliceMessaging.sendMessage(message);
        ChatMessage received = bobInbox.poll(10, TimeUnit.SECONDS);
        assertNotNull("contact card reached bob", received);
        assertEquals("+77010000000", ((ContactService) received.getService()).getPhone());
        assertEquals("Carol", ((ContactService) received.getService()).getName());
    }

    /** A reply and a forward are read back by the providers the client registers for them, from the elements it writes. */
    @Test
    public void replyAndForwardAreReadBackFromTheElementsSent() throws Exception {
        ReplyService quoted = new ReplyService();
        quoted.setAuthor(bob);
        quoted.setMessageId(UUID.randomUUID().toString());
        quoted.setText("see you at five");
        ReplyService reply = ((ReplyExtension) parse(new ReplyExtension(quoted))).getReplyService();
        assertEquals(quoted.getMessageId(), reply.getMessageId());
        assertEquals("see you at five", reply.getText());

        ForwardService original = new ForwardService();
        original.setAuthor(bob);
        original.setMessageId(UUID.randomUUID().toString());
        assertEquals(original.getMessageId(), ((ForwardElement) parse(new ForwardElement(original))).getForwardService().getMessageId());
    }

    /** The element as the client writes it, read by the provider registered for its name and namespace. */
    private static ExtensionElement parse(ExtensionElement element) throws Exception {
        return ProviderManager.getExtensionProvider(element.getElementName(), element.getNamespace())
                .parse(PacketParserUtils.getParserFor(element.toXML(null).toString()));
    }

    /**
     * Call events sent while the connection is down go out once it is back, also after a queued one was refused
     * (its callee had no session).
     */
    @Test
    public void queuedCallEventsGoOutAfterARefusedOne() throws Exception {
        String carol = alice + "2";
        String dave = alice + "3"; // registered, never signed in
        run("stubs/prosody/register.sh", dave, "token-" + UUID.randomUUID());
        XmppRealtimeService carolService = signIn(carol); // built last: the call manager is carol's
        BlockingQueue<SignalMessage> bobCalls = new LinkedBlockingQueue<>();
        bobService.getCallEvents().subscribe(bobCalls::add);
        try {
            carolService.disconnect();
            carolService.sendCallEvent(hangup(carol, dave));
            carolService.connect(carol, TOKENS.get(carol));
            Thread.sleep(2000); // the refusal comes back

            carolService.disconnect();
            SignalMessage hangup = hangup(carol, bob);
            carolService.sendCallEvent(hangup);
            carolService.connect(carol, TOKENS.get(carol));
            SignalMessage received = bobCalls.poll(10, TimeUnit.SECONDS);
            assertNotNull("queued call event reached bob", received);
            assertEquals(hangup.getUid(), received.getUid());
        } finally {
            carolService.disconnect();
        }
    }

    private static SignalMessage hangup(String from, String to) {
        return new SignalMessage(from, to, UUID.randomUUID().toString(), CallSignalType.HANGUP, CallMediaType.AUDIO, 2, "bye");
    }
}
