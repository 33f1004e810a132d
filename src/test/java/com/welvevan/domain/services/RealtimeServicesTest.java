package com.welvevan.domain.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.CallEventType;
import com.welvevan.common.models.CallMediaType;
import com.welvevan.common.models.CallSignalType;
import com.welvevan.common.models.ChatActivityType;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.common.models.SignalPacket;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.CallState;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.activities.AudioCallActivity;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.activities.MessengerTest;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.realtime.RealtimeMessagingImpl;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.XmppRealtimeService;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.realtime.managers.CallManager;
import com.welvevan.realtime.managers.VeniceManager;
import com.welvevan.webrtc.PeerConnectionClient;
import com.welvevan.webrtc.turn.TurnServerParams;
import com.welvevan.webrtc.venice.WebRtcCallClient;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.jivesoftware.smack.roster.Roster;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.webrtc.AudioTrack;

import connection.ConnectionState;
import io.realm.Realm;

import liveness.CameraPreviewView;

/**
 * A signed-in user's realtime side, started as the app starts it (XmppServiceStarter), against
 * prosody and a second user's client (the peer, in the user's phonebook): messages, receipts and typing,
 * presence, call signalling, the call log and the Venice call.
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeServicesTest {

    private final Map<Class<?>, Service> started = new HashMap<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    private XmppRealtimeService peer;
    private RealtimeMessagingImpl peerMessaging;
    private String peerId;
    private String peerToken;
    private String me;
    private Activity main;
    private TypiConnectionService connection;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The peer signs in first; then the user (the peer in the phonebook) registers, the main screen starts the realtime services and they connect. */
    @Before
    public void signInBoth() throws Exception {
        String[] peerUser = SignIn.otherUserSignedIn();
        peerId = peerUser[0];
        peerToken = peerUser[1];
        peer = new XmppRealtimeService("127.0.0.1", "dev.messenger.example", 5222, "peer", null, false);
        peer.init();
        peerMessaging = new RealtimeMessagingImpl(peer);
        peerMessaging.init();
        peer.connect(peerId, peerToken);
        peer.online();

        Robolectric.buildContentProvider(MessengerTest.Phonebook.class).create(ContactsContract.AUTHORITY);
        MessengerTest.Phonebook.number = peerId;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        main = SignIn.newUser("RU");
        me = session().getUserId();
        startServices();
        connection = (TypiConnectionService) started.get(TypiConnectionService.class);
        connection.realtimeService.getConnectionEvents().filter(state -> state == ConnectionState.AUTHORIZED)
                .timeout(15, TimeUnit.SECONDS).blockingFirst();
    }

    @After
    public void signOut() {
        for (ServiceController<? extends Service> service : services) service.destroy();
        if (peer != null) peer.disconnect();
        AppStart.closeAll();
    }

    @Test
    public void typingAndMessagesGoBothWaysWithTheirReceipts() throws Exception {
        String conversationId = peerId + "_" + me;

        ChatEvent typing = new ChatEvent();
        typing.setConversationId(conversationId);
        typing.setAuthorId(peerId);
        typing.setToUser(me);
        typing.setEventType(ChatActivityType.TYPING);
        peerMessaging.sendTypingEvent(typing).blockingAwait();
        await(() -> session().getTypingEvents().getValue() != null
                && session().getTypingEvents().getValue().containsKey(conversationId)
                && session().getTypingEvents().getValue().get(conversationId).containsKey(peerId));

        BlockingQueue<ChatMessageViewModel> shown = new LinkedBlockingQueue<>();
        session().getMessageEvents().subscribe(shown::add);
        BlockingQueue<ChatMessage> peerStatuses = new LinkedBlockingQueue<>();
        peerMessaging.getMessageStatusEvents().subscribe(peerStatuses::add);
        ChatMessage<?> hello = message(conversationId, peerId, me, "hello from the peer");
        peerMessaging.sendMessage(hello);
        await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                Message2 stored = realm.where(Message2.class).equalTo("id", hello.getMessageId()).findFirst();
                return stored != null && "hello from the peer".equals(stored.getText())
                        && stored.getStatus() == MessageStatus.DELIVERED.getStatus();
            }
        });
        assertEquals("hello from the peer", shown.poll(10, TimeUnit.SECONDS).getText());
        assertEquals(hello.getMessageId(), nextWithStatus(peerStatuses, MessageStatus.DELIVERED).getMessageId());

        BlockingQueue<ChatMessage> statuses = new LinkedBlockingQueue<>();
        connection.messagesService.getMessageStatusEvents().subscribe(statuses::add);
        BlockingQueue<ChatMessage> peerInbox = new LinkedBlockingQueue<>();
        peerMessaging.getMessageEvents().subscribe(peerInbox::add);
        ChatMessage<?> answer = message(conversationId, me, peerId, "hello from the app");
        connection.messagesService.sendMessage(answer);
        assertEquals(answer.getMessageId(), nextWithStatus(statuses, MessageStatus.SENT).getMessageId());
        assertEquals("hello from the app", peerInbox.poll(10, TimeUnit.SECONDS).getText());
    }

    @Test
    public void callOfferIsAnsweredWithPongAndOutgoingCallConnectsWithThePeersAnswer() throws Exception {
        BlockingQueue<SignalMessage> peerCalls = new LinkedBlockingQueue<>();
        peer.getCallEvents().subscribe(peerCalls::add);
        com.welvevan.CallManager callState = ((CallEventsService) started.get(CallEventsService.class)).typiCallClient;
        BlockingQueue<String> ringing = new LinkedBlockingQueue<>(); // what a listener of the ringing state reads
        session().getCallStateChangedEvents().filter(state -> state == CallState.Incoming)
                .subscribe(state -> ringing.add(callState.getSessionId() + " from " + callState.getUserId()));

        String uid = UUID.randomUUID().toString();
        CallManager.getInstanceFor(peer).sendCallEvent(new SignalMessage(peerId, me, uid, CallSignalType.OFFER,
                CallMediaType.AUDIO, 2, "v=0 offer")).blockingAwait(10, TimeUnit.SECONDS);
        SignalMessage pong = peerCalls.poll(10, TimeUnit.SECONDS);
        assertNotNull("the callee's phone rings and answers PONG", pong);
        assertEquals(CallSignalType.PONG, pong.getType());
        assertEquals(uid, pong.getUid());
        assertEquals(uid + " from " + peerId, ringing.poll());
        assertEquals(IncomingCallService.ACTION_SHOW, nextStarted(IncomingCallService.class).getAction());

        Intent call = new Intent(RuntimeEnvironment.getApplication(), CallService.class).setAction(CallService.ACTION_CALL)
                .putExtra(CallService.EXTRA_TO, peerId).putExtra(CallService.EXTRA_CALL_TYPE, CallUiType.AUDIO_CALL);
        session().getCallOnConnectedInternalEvents().subscribe(iceServers -> CallService.getInstance()
                .onConnectedInternal(iceServers, null, null));
        start(CallService.class, call);
        SignalMessage offer = null;
        for (int i = 0; i < 200 && offer == null; i++) {
            ShadowLooper.idleMainLooper();
            offer = peerCalls.poll(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the offer reached the peer", offer);
        assertEquals(CallSignalType.OFFER, offer.getType());
        assertEquals(me, offer.getFrom());
        assertTrue(offer.getData().startsWith("v=0"));
        assertTrue(ShadowLog.getLogsForTag("a").stream().anyMatch(log ->
                log.msg.startsWith("Request TURN from: https://" + Backend.HOST + "/turnauth?")));

        // the peer's phone answers with the app's own call client, sending through its connection's call manager
        // (XmppRealtimeService keeps the managers of the last client started): its answer and ICE return, ICE connects
        RealtimeService peerPhone = (RealtimeService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RealtimeService.class}, (proxy, method, args) -> method.getName().equals("sendCallEvent")
                        ? CallManager.getInstanceFor(peer).sendCallEvent((SignalMessage) args[0]) : method.invoke(peer, args));
        CountDownLatch peerConnected = new CountDownLatch(1);
        com.welvevan.webrtc.call.CallManager[] answering = new com.welvevan.webrtc.call.CallManager[1];
        answering[0] = new com.welvevan.webrtc.call.CallManager(RuntimeEnvironment.getApplication(), peerPhone,
                new TurnServerParams("https://" + Backend.HOST + "/turnauth", Map.of("Authorization", "Bearer " + peerToken), null),
                (com.welvevan.webrtc.call.CallManager.CallObserver) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {com.welvevan.webrtc.call.CallManager.CallObserver.class}, (proxy, method, args) -> {
                            if (method.getName().equals("onSignalingConnected")) {
                                answering[0].onConnectedInternal((List) args[0], null, null);
                            } else if (method.getName().equals("onIceConnected")) {
                                peerConnected.countDown();
                            }
                            return null;
                        }));
        answering[0].answer(peerId, me, offer.getUid(), offer.getData(), offer.getVersion());
        await(() -> CallService.getInstance().typiCallClient.isConnected());
        assertTrue(peerConnected.await(10, TimeUnit.SECONDS));
        answering[0].disconnect();
    }

    /** The contact sync makes the two friends on the server: the peer's presence reaches the app, whose chat shows it online. */
    @Test
    public void contactFromThePhonebookIsShownOnlineInTheChat() throws Exception {
        Activity chat = chatWithPeer();
        assertTrue(AppStart.visibleTexts(chat).contains(chat.getString(R.string.chat_online)));
    }

    /** A full roster from the server (asked for with a stale version, as after an app update) replaces the stored one: a stored friend it lacks is one no more. */
    @Test
    public void fullRosterFromTheServerDropsAStoredFriendItLacks() throws Exception {
        String stale = "+7" + (System.nanoTime() % 1000000000L);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(t -> t.createObject(UserEntity.class, stale).setType(ContactRelation.FRIEND.getType()));
        }
        session().getProvider().setRosterVersion("0");
        Roster.getInstanceFor(connection.realtimeService.getConnection()).reloadAndWait();
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(ContactRelation.NOT_FRIEND.getType(), realm.where(UserEntity.class).equalTo("id", stale).findFirst().getType());
        }
    }

    /**
     * Venice in the chat: the user switches it on (its offer reaches the peer), then the peer's phone starts its own
     * (the app's call client over the peer's connection): the peer's offer and the app's answer go through prosody,
     * both sides connect (the peer's card shows with its microphone and sound indicators) and the faces of a front-camera
     * frame (none) reach the peer; switched off, both sides end.
     */
    @Test
    public void veniceCallConnectsBothSidesAndEnds() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BlockingQueue<SignalPacket> toPeer = new LinkedBlockingQueue<>();
        peer.getVeniceEvents().subscribe(toPeer::add);
        ConversationDetailActivity chat = (ConversationDetailActivity) chatWithPeer();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tbnVenice).getVisibility());
        assertFalse(chat.findViewById(R.id.indMic).isShown() || chat.findViewById(R.id.indSound).isShown());
        chat.findViewById(R.id.tbnVenice).performClick();
        assertEquals(me, next(toPeer, packet -> packet.getType() == CallEventType.OFFER).getFrom());

        RealtimeService peerPhone = (RealtimeService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RealtimeService.class}, (proxy, method, args) -> method.getName().equals("sendVeniceEvent")
                        ? VeniceManager.getInstanceFor(peer).sendVeniceEvent((SignalPacket) args[0]) : method.invoke(peer, args));
        BlockingQueue<String> peerSide = new LinkedBlockingQueue<>();
        WebRtcCallClient peerCall = new WebRtcCallClient(RuntimeEnvironment.getApplication(), peerPhone,
                new TurnServerParams("https://" + Backend.HOST + "/turnauth", Map.of("Authorization", "Bearer " + peerToken), null), true, true,
                (WebRtcCallClient.CallObserver) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebRtcCallClient.CallObserver.class},
                        (proxy, method, args) -> {
                            peerSide.add(method.getName() + (args == null ? "" : " " + args[0]));
                            return null;
                        }));
        peerCall.connect(peerId, me);
        await(() -> chat.getPresenter().isVeniceConnected() && chat.findViewById(R.id.cardVenice2).getVisibility() == View.VISIBLE);
        assertEquals("onIceConnected", next(peerSide, event -> event.startsWith("onIce")));
        assertTrue(chat.findViewById(R.id.indMic).isShown() && chat.findViewById(R.id.indSound).isShown());

        CameraPreviewView camera = (CameraPreviewView) ((ViewGroup) chat.findViewById(R.id.firePreview)).getChildAt(0);
        Shadows.shadowOf(camera).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, 480, 640);
        Shadows.shadowOf(camera.camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        assertEquals("onMessage {\"type\":0,\"width\":480,\"height\":640,\"faces\":[]}", next(peerSide, event -> event.startsWith("onMessage")));

        chat.findViewById(R.id.tbnVenice).performClick();
        assertEquals("onIceDisconnected", next(peerSide, event -> event.startsWith("onIce")));
        assertFalse(chat.getPresenter().isVeniceConnected());
        assertEquals(View.GONE, chat.findViewById(R.id.cardVenice2).getVisibility());
        peerCall.disconnect();
    }

    /** The chat with the peer, once the contact sync has stored it and its presence came. */
    private Activity chatWithPeer() throws Exception {
        await(() -> session().isOnline(peerId));
        UserViewModel contact;
        try (Realm realm = Realm.getDefaultInstance()) {
            contact = new UserViewModel(realm.where(UserEntity.class).equalTo("id", peerId).findFirst());
        }
        return AppStart.open(new Intent(main, ConversationDetailActivity.class).putExtra("USER_MODEL_EXTRA", contact));
    }

    /** The next event that matches, running the main looper meanwhile. */
    private static <T> T next(BlockingQueue<T> events, Predicate<T> match) throws InterruptedException {
        return SignIn.await(() -> {
            for (T event; (event = events.poll()) != null; ) {
                if (match.test(event)) return event;
            }
            return null;
        });
    }

    /** The user calls the peer and hangs up (the hang-up reaches the running CallService): the calls tab lists the call. */
    @Test
    public void hungUpCallIsListedInTheCallsTab() throws Exception {
        await(() -> { // the contact sync has stored the peer under the phonebook's name, which the call log shows
            try (Realm realm = Realm.getDefaultInstance()) {
                UserEntity peerUser = realm.where(UserEntity.class).equalTo("id", peerId).findFirst();
                return peerUser != null && "Dana".equals(peerUser.getName());
            }
        });
        start(CallService.class, new Intent(RuntimeEnvironment.getApplication(), CallService.class).setAction(CallService.ACTION_CALL)
                .putExtra(CallService.EXTRA_TO, peerId).putExtra(CallService.EXTRA_CALL_TYPE, CallUiType.AUDIO_CALL));
        CallService.getInstance().onStartCommand(new Intent(CallService.ACTION_HANGUP), 0, 2);

        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(SectionsPagerAdapter.PAGE_INDEX_CALLS);
        RecyclerView calls = main.findViewById(R.id.listCalls);
        await(() -> calls.getChildCount() > 0);
        assertEquals("Dana", ((TextView) calls.getChildAt(0).findViewById(R.id.txtUserName)).getText().toString());
        assertEquals(main.getString(R.string.type_outgoing).toLowerCase(),
                ((TextView) calls.getChildAt(0).findViewById(R.id.txtCallType)).getText().toString());
    }

    /** The chat's call action opens the call screen, whose toggles show no words; the microphone turned off there mutes the call. */
    @Test
    public void microphoneTurnedOffOnTheCallScreenMutesTheCall() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        Camera.CameraInfo front = new Camera.CameraInfo(); // the screen readies the phone's front camera for a switch to video
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Activity chat = chatWithPeer();
        Shadows.shadowOf(chat).clickMenuItem(R.id.action_call);
        Activity call = AppStart.open(AppStart.awaitStarted(chat));
        assertEquals(AudioCallActivity.class, call.getClass());
        Thread.sleep(600); // CallPresenter.onResume refreshes the camera views 500 ms after the screen shows
        ShadowLooper.idleMainLooper();
        start(CallService.class, nextStarted(CallService.class)); // the call the screen starts
        assertFalse(AppStart.visibleTexts(call).contains("OFF"));
        assertEquals("", ((TextView) call.findViewById(R.id.tbnCameraOff)).getText() + "" + ((TextView) call.findViewById(R.id.tbnCameraSwitch)).getText());
        call.findViewById(R.id.tbnMicOff).performClick();
        CallService.getInstance().onStartCommand(nextStarted(CallService.class), 0, 2);
        assertTrue(CallService.getInstance().typiCallClient.isMicOff());
        CallService.getInstance().onStartCommand(new Intent(CallService.ACTION_HANGUP), 0, 3);
    }

    /** The microphone turned off while the outgoing call still rings: the call's audio starts muted once it connects. */
    @Test
    public void microphoneTurnedOffBeforeTheOutgoingCallConnectsMutesIt() throws Exception {
        start(CallService.class, new Intent(RuntimeEnvironment.getApplication(), CallService.class).setAction(CallService.ACTION_CALL)
                .putExtra(CallService.EXTRA_TO, peerId).putExtra(CallService.EXTRA_CALL_TYPE, CallUiType.AUDIO_CALL));
        CallService.getInstance().onStartCommand(new Intent(CallService.ACTION_MIC_OFF).putExtra(CallService.EXTRA_MIC_OFF, true), 0, 2);
        CallService.getInstance().onConnectedInternal(new ArrayList<>(), null, null);
        Field client = com.welvevan.webrtc.call.CallManager.class.getDeclaredField("peerConnectionClient");
        client.setAccessible(true);
        Field track = PeerConnectionClient.class.getDeclaredField("localAudioTrack");
        track.setAccessible(true);
        assertFalse(((AudioTrack) track.get(client.get(CallService.getInstance().callClient))).enabled());
        CallService.getInstance().onStartCommand(new Intent(CallService.ACTION_HANGUP), 0, 3);
    }

    private static AppSession session() {
        return TypiApplication.get(RuntimeEnvironment.getApplication()).getTypiClient();
    }

    private static ChatMessage<?> message(String conversationId, String from, String to, String text) {
        ChatMessage<?> message = new ChatMessage<>();
        message.setChatType(ChatType.CHAT.getType());
        message.setMessageId(UUID.randomUUID().toString());
        message.setConversationId(conversationId);
        message.setFrom(from);
        message.setTo(to);
        message.setText(text);
        return message;
    }

    private static ChatMessage nextWithStatus(BlockingQueue<ChatMessage> statuses, MessageStatus status) throws InterruptedException {
        for (ChatMessage next; (next = statuses.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (next.getStatus() == status) return next;
        }
        throw new AssertionError("no " + status + " receipt");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        SignIn.await(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    /** Creates the realtime services that the app asked Android to start, as Android does. */
    private void startServices() throws Exception {
        List<Class<? extends Service>> types = List.of(CallEventsService.class, TypiConnectionService.class, ContactSyncService.class);
        for (Intent intent; (intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            for (Class<? extends Service> type : types) {
                if (intent.getComponent().getClassName().equals(type.getName()) && !started.containsKey(type)) started.put(type, start(type, intent));
            }
        }
    }

    private static Intent nextStarted(Class<?> type) {
        for (Intent intent; (intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private Service start(Class<? extends Service> type, Intent intent) {
        ServiceController<? extends Service> controller = Robolectric.buildService(type, intent).create().startCommand(0, 1);
        services.add(controller);
        return controller.get();
    }
}
