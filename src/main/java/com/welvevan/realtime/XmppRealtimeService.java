package com.welvevan.realtime;

import com.welvevan.common.models.DetectedActivityType;
import com.welvevan.common.models.McDuckEvent;
import com.welvevan.common.models.PhotoStats;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.common.models.SignalPacket;
import com.welvevan.common.models.UserActivityState;
import com.welvevan.common.models.UserStatus;
import com.welvevan.realtime.events.StatusEvent;
import com.welvevan.realtime.extensions.AvatarElement;
import com.welvevan.realtime.extensions.CallIq;
import com.welvevan.realtime.extensions.CaliforniaIq;
import com.welvevan.realtime.extensions.ContactElement;
import com.welvevan.realtime.extensions.CryptoElement;
import com.welvevan.realtime.extensions.FileElement;
import com.welvevan.realtime.extensions.ForwardElement;
import com.welvevan.realtime.extensions.LinkElement;
import com.welvevan.realtime.extensions.LocationExtension;
import com.welvevan.realtime.extensions.McDuckExtension;
import com.welvevan.realtime.extensions.McDuckIq;
import com.welvevan.realtime.extensions.PapyrusElement;
import com.welvevan.realtime.extensions.PhotoViewIq;
import com.welvevan.realtime.extensions.ReceiptExtension;
import com.welvevan.realtime.extensions.ReplyExtension;
import com.welvevan.realtime.extensions.ServExtension;
import com.welvevan.realtime.extensions.StoreHintExtension;
import com.welvevan.realtime.extensions.TimestampExtension;
import com.welvevan.realtime.extensions.TypingExtension;
import com.welvevan.realtime.extensions.UpdateExtension;
import com.welvevan.realtime.extensions.VeniceIq;
import com.welvevan.realtime.managers.CallManager;
import com.welvevan.realtime.managers.McDuckQueryManager;
import com.welvevan.realtime.managers.StatusManager;
import com.welvevan.realtime.managers.VeniceManager;
import com.welvevan.realtime.managers.ViewCountManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.sasl.core.SCRAMSHA1Mechanism;
import org.jivesoftware.smack.sasl.provided.SASLPlainMechanism;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import pg.ConnectionState;
import uk.a_2;
import uk.b_2;
import vj.o_2;

public class XmppRealtimeService implements RealtimeService {

    private static final Logger LOGGER = Logger.getLogger(XmppRealtimeService.class.getName());
    private static final String TAG = XmppRealtimeService.class.getSimpleName();

    private static final Message EMPTY_MESSAGE = new Message();
    private static final StatusEvent EMPTY_CALIFORNIA_STATUS = new StatusEvent();

    private static StatusManager californiaManager;
    private static VeniceManager veniceManager;
    private static CallManager callManager;
    private static McDuckQueryManager mcDuckIQManager;
    private static ViewCountManager viewIQManager;

    private XMPPTCPConnection connection;

    private final String host;
    private final String domain;
    private final int port;
    private final String deviceId;
    private final SSLContext sslContext;
    private final boolean isDebug;

    private final b_2<Message> messageEvents;
    private final a_2<ConnectionState> connectionEvents;
    private final b_2<StatusEvent> detectedCaliforniaStatusEvents;
    final a_2<UserActivityState> myCaliforniaStatusEvents;
    private final b_2<UserStatus> usersCaliforniaStatusEvents;
    private final b_2<SignalPacket> veniceEvents;
    private final b_2<SignalMessage> callEvents;
    private final b_2<SignalMessage> sendingCallEvents;
    private final b_2<McDuckEvent> mcDuckEvents;
    private final b_2<PhotoStats> viewCountEvents;


    public XmppRealtimeService(String host, String domain, int port, String deviceId, SSLContext sslContext, boolean isDebug) {
        this.host = host;
        this.domain = domain;
        this.port = port;
        this.deviceId = deviceId;
        this.sslContext = sslContext;
        this.isDebug = isDebug;

        messageEvents = b_2.N0();
        connectionEvents = a_2.O0(ConnectionState.DISCONNECTED);
        detectedCaliforniaStatusEvents = b_2.N0();
        myCaliforniaStatusEvents = a_2.N0();
        usersCaliforniaStatusEvents = b_2.N0();
        veniceEvents = b_2.N0();
        callEvents = b_2.N0();
        sendingCallEvents = b_2.N0();
        mcDuckEvents = b_2.N0();
        viewCountEvents = b_2.N0();

        o_2<Boolean> isAuthorized = connectionEvents
                .Y(connectionState -> connectionState == ConnectionState.AUTHORIZED)
                .x();

        // Messages are only sent while the connection is authorized; others are dropped.
        messageEvents
                .H0(isAuthorized, (message, isAuth) -> {
                            if (isAuth) {
                                return message;
                            }
                            return EMPTY_MESSAGE;
                        }
                )
                .G(message -> !message.equals(EMPTY_MESSAGE))
                .C(this::sendMessageToXmpp)
                .B(error -> LOGGER.throwing(TAG, TAG, error))
                .r0(tk.a_2.c())
                .m0();

        // Statuses detected while authorized go out directly; those detected while not
        // authorized are buffered and sent once the connection is authorized again.
        o_2.Z(
                detectedCaliforniaStatusEvents.H0(isAuthorized, (status, isAuth) -> {
                            if (isAuth) {
                                return status;
                            }
                            return EMPTY_CALIFORNIA_STATUS;
                        }
                ).G(status -> status.getStatusType() != DetectedActivityType.UNKNOWN),
                detectedCaliforniaStatusEvents
                        .h(
                                isAuthorized.G(value -> !value),
                                flag -> isAuthorized.G(v -> v)
                        )
                        .N(list -> list)
        )
                .C(this::sendCaliforniaStatus)
                .B(error -> LOGGER.throwing(TAG, TAG, error))
                .r0(tk.a_2.c())
                .m0();

        // Call events queued while not authorized are resent once authorized, if still fresh.
        sendingCallEvents
                .h(
                        isAuthorized.G(value -> !value),
                        flag -> isAuthorized.G(v -> v)
                )
                .N(list -> list)
                .G(this::isCallEventLife)
                .L(message -> callManager.sendCallEvent(message))
                .n(error -> LOGGER.throwing(TAG, TAG, error))
                .z(tk.a_2.c())
                .v();

    }

    private XMPPTCPConnectionConfiguration buildConnectionConfigurationBuilder() {

        XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder();

        try {
            builder.setHostAddress(InetAddress.getByName(host));
        } catch (UnknownHostException e) {
            LOGGER.throwing(TAG, "buildConnectionConfigurationBuilder", e);
            builder.setHost(host);
        }

        if (sslContext != null) {
            builder.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
            builder.setCustomSSLContext(sslContext);
        } else {
            builder.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        }

        builder.setSendPresence(false);
        builder.setPort(port);
        builder.setCompressionEnabled(true);
        builder.setDebuggerEnabled(isDebug);
        builder.setConnectTimeout(10000);

        try {
            builder.setXmppDomain(domain);
            builder.setResource(to.d_2.b(deviceId));
        } catch (vo.c_2 e) {
            LOGGER.throwing(TAG, "buildConnectionConfigurationBuilder", e);
        }

        return builder.build();
    }

    private void initExtensionProviders() {

        ProviderManager.addExtensionProvider(
                "store",
                "urn:xmpp:hints",
                new StoreHintExtension.StoreHintExtensionProvider());

        ProviderManager.addExtensionProvider(
                "received",
                "urn:xmpp:receipts",
                new ReceiptExtension.ReceiptExtensionProvider());

        ProviderManager.addExtensionProvider(
                "timestamp",
                "urn:xmpp:hints",
                new TimestampExtension.TimestampExtensionProvider());

        ProviderManager.addExtensionProvider(
                "serv",
                "urn:xmpp:typi",
                new ServExtension.ServExtensionProvider());

        ProviderManager.addExtensionProvider(
                "typing",
                "urn:xmpp:hints",
                new TypingExtension.TypingExtensionProvider());

        ProviderManager.addExtensionProvider(
                "update",
                "urn:xmpp:typi",
                new UpdateExtension.UpdateExtensionProvider());

        ProviderManager.addExtensionProvider(
                "file",
                "urn:xmpp:typi",
                new FileElement.FileProvider2());

        ProviderManager.addExtensionProvider(
                "reply",
                "urn:xmpp:typi",
                new ReplyExtension.ReplyExtensionProvider());

        ProviderManager.addExtensionProvider(
                "forward",
                "urn:xmpp:typi",
                new ForwardElement.ForwardProvider());

        ProviderManager.addExtensionProvider(
                "papyrus",
                "urn:xmpp:typi",
                new PapyrusElement.PapyrusProvider());

        ProviderManager.addExtensionProvider(
                "crypto",
                "urn:xmpp:typi",
                new CryptoElement.CryptoProvider());

        ProviderManager.addExtensionProvider(
                "mcduck",
                "urn:xmpp:typi",
                new McDuckExtension.McDuckExtensionProvider()
        );

        ProviderManager.addExtensionProvider(
                "contact",
                "urn:xmpp:typi",
                new ContactElement.ContactProvider()
        );

        ProviderManager.addExtensionProvider(
                "location",
                "urn:xmpp:typi",
                new LocationExtension.LocationExtensionProvider()
        );

        ProviderManager.addExtensionProvider(
                "link",
                "urn:xmpp:typi",
                new LinkElement.LinkProvider()
        );

        ProviderManager.addExtensionProvider(
                "avatar_action",
                "urn:xmpp:typi",
                new AvatarElement.AvatarProvider()
        );

        ProviderManager.addIQProvider(
                "query",
                "urn:xmpp:california",
                new CaliforniaIq.CaliforniaProvider()
        );

        ProviderManager.addIQProvider(
                "query",
                "urn:xmpp:venice",
                new VeniceIq.VeniceIqProvider()
        );

        ProviderManager.addIQProvider(
                "query",
                "urn:xmpp:call",
                new CallIq.CallIqProvider()
        );

        ProviderManager.addIQProvider(
                "query",
                "urn:xmpp:mcduck",
                new McDuckIq.McDuckIqProvider()
        );

        ProviderManager.addIQProvider(
                "query",
                "urn:xmpp:view",
                new PhotoViewIq.PhotoViewIqProvider()
        );
    }

    private void initSASLMechanism() {
        SASLAuthentication.registerSASLMechanism(new SASLPlainMechanism());
        SASLAuthentication.blacklistSASLMechanism("CRAM-MD5");
        SASLAuthentication.blacklistSASLMechanism("DIGEST-MD5");
        SASLAuthentication.blacklistSASLMechanism("EXTERNAL");
        SASLAuthentication.blacklistSASLMechanism("GSSAPI");
        SASLAuthentication.blacklistSASLMechanism(SCRAMSHA1Mechanism.NAME);
    }

    // Offers and answers older than 20 seconds are considered stale.
    private boolean isCallEventLife(SignalMessage callEvent) {

        switch (callEvent.getType()) {
            case OFFER: {
                long age = System.currentTimeMillis() - callEvent.getTimestamp();
                return age < 20000L;
            }
            case ANSWER: {
                long age = System.currentTimeMillis() - callEvent.getTimestamp();
                return age < 20000L;
            }
            default:
                return true;
        }
    }

    private void sendCaliforniaStatus(StatusEvent statusEvent) {
        Integer type = statusEvent.getStatusType().getType();
        boolean active = statusEvent.isActive();
        californiaManager
                .sendStatus(type, active)
                .a(new io.reactivex.observers.c_2<CaliforniaIq>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(CaliforniaIq response) {
                        myCaliforniaStatusEvents.onNext(UserActivityState.findById(response.getProcessedStatus()));
                    }
                });
    }

    private void sendMessageToXmpp(Message message) {
        try {
            connection.sendStanza(message);
        } catch (SmackException.NotConnectedException | InterruptedException e) {
            LOGGER.throwing(TAG, "sendMessageStatusEvent", e);
        }
    }

    private void sendPresence(Presence presence) {
        if (connection != null && connection.isAuthenticated()) {
            try {
                connection.sendStanza(presence);
            } catch (SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void connect(String login, String password)
            throws InterruptedException, IOException, SmackException, XMPPException {

        if (!connection.isConnected()) {
            connection.connect();
        }

        SASLAuthentication.blacklistSASLMechanism(SCRAMSHA1Mechanism.NAME);

        if (!connection.isAuthenticated()) {
            connection.login(login, password);
        }
    }

    @Override
    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    @Override
    public b_2<SignalMessage> getCallEvents() {
        return callEvents;
    }

    @Override
    public XMPPTCPConnection getConnection() {
        return connection;
    }

    @Override
    public a_2<ConnectionState> getConnectionEvents() {
        return connectionEvents;
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public b_2<McDuckEvent> getMcDuckEvents() {
        return mcDuckEvents;
    }

    @Override
    public a_2<UserActivityState> getMyCaliforniaStatusEvents() {
        return myCaliforniaStatusEvents;
    }

    @Override
    public b_2<UserStatus> getUsersCaliforniaStatusEvents() {
        return usersCaliforniaStatusEvents;
    }

    @Override
    public b_2<SignalPacket> getVeniceEvents() {
        return veniceEvents;
    }

    @Override
    public b_2<PhotoStats> getViewCountEvents() {
        return viewCountEvents;
    }

    @Override
    public void init() {
        this.initSASLMechanism();

        XMPPTCPConnectionConfiguration configuration = this.buildConnectionConfigurationBuilder();
        connection = new XMPPTCPConnection(configuration);
        connection.setPacketReplyTimeout(10000L);
        connection.setUseStreamManagement(false);
        connection.setUseStreamManagementResumption(false);
        connection.addConnectionListener(new og.XmppConnectionListener(this));

        this.initExtensionProviders();

        californiaManager = StatusManager.getInstanceFor(this);
        veniceManager = VeniceManager.getInstanceFor(this);
        callManager = CallManager.getInstanceFor(this);
        mcDuckIQManager = McDuckQueryManager.getInstanceFor(this);
        viewIQManager = ViewCountManager.getInstanceFor(this);
    }

    @Override
    public void offline() {
        Presence presence = new Presence(Presence.Type.available);
        presence.setMode(Presence.Mode.away);
        sendPresence(presence);
    }

    @Override
    public void online() {
        Presence presence = new Presence(Presence.Type.available);
        presence.setMode(Presence.Mode.available);
        sendPresence(presence);
    }

    @Override
    public void sendCaliforniaStatus(DetectedActivityType type, boolean isActive) {
        StatusEvent statusEvent = new StatusEvent(type, isActive);
        detectedCaliforniaStatusEvents.onNext(statusEvent);
    }

    @Override
    public vj.b_2 sendCallEvent(SignalMessage callEvent) {

        if (callEvent.isRequired()) {
            callEvent.setTimestamp(System.currentTimeMillis());
            sendingCallEvents.onNext(callEvent);
        }

        if (callManager != null) {
            return callManager.sendCallEvent(callEvent);
        } else {
            return vj.b_2.h();
        }

    }

    @Override
    public void sendMessage(Message message) {
        messageEvents.onNext(message);
    }

    @Override
    public vj.b_2 sendVeniceEvent(SignalPacket veniceEvent) {
        return veniceManager.sendVeniceEvent(veniceEvent);
    }
}
