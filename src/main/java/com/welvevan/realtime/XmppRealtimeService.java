/*
 * Wraps one Smack XMPP TCP connection behind RxJava subjects. init builds the connection settings,
 * SASL choices and stanza parsers, then obtains the status, signalling and call managers; connect
 * opens the socket and logs in. Outgoing messages, detected activity statuses and required call
 * events are pushed into subjects, and pipelines set up in the constructor gate them on an
 * authorization flag derived from connectionEvents. Confirmed statuses come back through
 * myCaliforniaStatusEvents. The calls go in the order constructor, init, then connect; connect and
 * the manager-backed send methods read fields that init fills.
 */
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

import connection.ConnectionState;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class XmppRealtimeService implements RealtimeService {

    private static final Logger LOGGER = Logger.getLogger(XmppRealtimeService.class.getName());
    private static final String TAG = XmppRealtimeService.class.getSimpleName();

    /**
     * Placeholder that the authorization gate substitutes for a message arriving while not
     * authorized; the filter after the gate removes it by equals.
     */
    private static final Message EMPTY_MESSAGE = new Message();
    /**
     * Placeholder that the status gate substitutes for a status detected while not authorized.
     */
    private static final StatusEvent EMPTY_CALIFORNIA_STATUS = new StatusEvent();

    /**
     * Static, so they are shared by every instance of this class and overwritten by each init
     * call; all five are null before the first init.
     */
    private static StatusManager californiaManager;
    private static VeniceManager veniceManager;
    private static CallManager callManager;
    private static McDuckQueryManager mcDuckIQManager;
    private static ViewCountManager viewIQManager;

    /**
     * Null until init; connect dereferences it without a check, while sendPresence and disconnect
     * check for null.
     */
    private XMPPTCPConnection connection;

    /**
     * Tried first as an address to resolve, with the raw name kept as a fallback.
     */
    private final String host;
    private final String domain;
    private final int port;
    /**
     * Becomes the resource part of the full XMPP address.
     */
    private final String deviceId;
    /**
     * Null selects a stream without TLS and SCRAM-SHA-1 sign-in; a non-null value makes TLS
     * required with this context.
     */
    private final SSLContext sslContext;
    private final boolean isDebug;

    private final PublishSubject<Message> messageEvents;
    private final BehaviorSubject<ConnectionState> connectionEvents;
    private final PublishSubject<StatusEvent> detectedCaliforniaStatusEvents;
    /**
     * No initial value, so subscribers get nothing until a status send succeeds; after that, each
     * new subscriber gets the latest confirmed state.
     */
    final BehaviorSubject<UserActivityState> myCaliforniaStatusEvents;
    private final PublishSubject<UserStatus> usersCaliforniaStatusEvents;
    private final PublishSubject<SignalPacket> veniceEvents;
    private final PublishSubject<SignalMessage> callEvents;
    /**
     * Holds required call events, already timestamped, so they can be resent once authorization
     * returns.
     */
    private final PublishSubject<SignalMessage> sendingCallEvents;
    private final PublishSubject<McDuckEvent> mcDuckEvents;
    private final PublishSubject<PhotoStats> viewCountEvents;


    /**
     * Only stores settings and wires the subject pipelines; no network work happens until init and
     * connect.
     */
    public XmppRealtimeService(String host, String domain, int port, String deviceId, SSLContext sslContext, boolean isDebug) {
        this.host = host;
        this.domain = domain;
        this.port = port;
        this.deviceId = deviceId;
        this.sslContext = sslContext;
        this.isDebug = isDebug;

        messageEvents = PublishSubject.create();
        // Starts as DISCONNECTED, so isAuthorized emits false to each subscriber at once.
        connectionEvents = BehaviorSubject.createDefault(ConnectionState.DISCONNECTED);
        detectedCaliforniaStatusEvents = PublishSubject.create();
        myCaliforniaStatusEvents = BehaviorSubject.create();
        usersCaliforniaStatusEvents = PublishSubject.create();
        veniceEvents = PublishSubject.create();
        callEvents = PublishSubject.create();
        sendingCallEvents = PublishSubject.create();
        mcDuckEvents = PublishSubject.create();
        viewCountEvents = PublishSubject.create();

        // Each subscriber gets the current value at once from the BehaviorSubject, then only real
        // changes. withLatestFrom therefore always has a value, and each buffer below opens as
        // soon as it subscribes, because the start state is not authorized. subscribeOn(io) only
        // moves the subscription; items are pushed on the thread that calls onNext, so the send
        // work runs on the caller's thread.
        Observable<Boolean> isAuthorized = connectionEvents
                .map(connectionState -> connectionState == ConnectionState.AUTHORIZED)
                .distinctUntilChanged();

        // Messages are only sent while the connection is authorized; others are dropped.
        messageEvents
                .withLatestFrom(isAuthorized, (message, isAuth) -> {
                            if (isAuth) {
                                return message;
                            }
                            // A message sent while not authorized is not queued, unlike statuses
                            // and required call events, so the caller has to send it again.
                            return EMPTY_MESSAGE;
                        }
                )
                .filter(message -> !message.equals(EMPTY_MESSAGE))
                .doOnNext(this::sendMessageToXmpp)
                .doOnError(error -> LOGGER.throwing(TAG, TAG, error))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();

        // Statuses detected while authorized go out directly; those detected while not
        // authorized are buffered and sent once the connection is authorized again.
        Observable.merge(
                detectedCaliforniaStatusEvents.withLatestFrom(isAuthorized, (status, isAuth) -> {
                            // Statuses detected while authorized pass straight through this
                            // branch; the filter after it also drops any status whose type is
                            // UNKNOWN.
                            if (isAuth) {
                                return status;
                            }
                            // A status detected while not authorized becomes this placeholder here
                            // and is instead collected by the other branch's buffer. That buffer
                            // opens when isAuthorized turns false and closes, emitting its whole
                            // list, when it turns true. The call-event chain below uses the same
                            // buffer: an OFFER stamped at 0 and released at 15000 ms passes
                            // isCallEventLife, while one released at 25000 ms is dropped. A
                            // failing resend is logged and completed, so the remaining events
                            // still go out.
                            return EMPTY_CALIFORNIA_STATUS;
                        }
                ).filter(status -> status.getStatusType() != DetectedActivityType.UNKNOWN),
                detectedCaliforniaStatusEvents
                        .buffer(
                                isAuthorized.filter(value -> !value),
                                flag -> isAuthorized.filter(v -> v)
                        )
                        .flatMapIterable(list -> list)
        )
                .doOnNext(this::sendCaliforniaStatus)
                .doOnError(error -> LOGGER.throwing(TAG, TAG, error))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();

        // Call events queued while not authorized are resent once authorized, if still fresh.
        sendingCallEvents
                .buffer(
                        isAuthorized.filter(value -> !value),
                        flag -> isAuthorized.filter(v -> v)
                )
                .flatMapIterable(list -> list)
                .filter(this::isCallEventLife)
                .flatMapCompletable(message -> callManager.sendCallEvent(message)
                        .doOnError(error -> LOGGER.throwing(TAG, TAG, error))
                        .onErrorComplete())
                .doOnError(error -> LOGGER.throwing(TAG, TAG, error))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();

    }

    /**
     * Builds the address, TLS, timeout and identity settings from the constructor fields; the two
     * caught lookup and stringprep errors are logged, not thrown, and the build goes ahead.
     */
    private XMPPTCPConnectionConfiguration buildConnectionConfigurationBuilder() {

        XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder();

        try {
            // Resolves the name now; if that fails, the raw name is kept through setHost instead.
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
            // Without TLS the password must not go in the clear, so only SCRAM may authenticate.
            builder.addEnabledSaslMechanism(SCRAMSHA1Mechanism.NAME);
        }

        // No presence is sent on login; online and offline send it explicitly.
        builder.setSendPresence(false);
        builder.setPort(port);
        builder.setCompressionEnabled(true);
        if (isDebug) builder.enableDefaultDebugger();
        // 10000 ms, that is 10 seconds, to open the connection.
        builder.setConnectTimeout(10000);

        try {
            // Both calls share one try, so a domain that fails stringprep also leaves the resource
            // unset.
            builder.setXmppDomain(domain);
            builder.setResource(org.jxmpp.jid.parts.Resourcepart.from(deviceId));
        } catch (org.jxmpp.stringprep.XmppStringprepException e) {
            LOGGER.throwing(TAG, "buildConnectionConfigurationBuilder", e);
        }

        return builder.build();
    }

    /**
     * Registers parsers keyed by element name plus namespace, so incoming stanzas carrying these
     * children are parsed into the project's extension and IQ types. Registration is global in
     * Smack's ProviderManager. Several names share urn:xmpp:hints or urn:xmpp:typi, and every IQ
     * uses the name query, so only the name and namespace together tell them apart.
     */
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

    /**
     * Changes Smack's static SASL registry, so the choice affects every connection in the process,
     * not only this one.
     */
    private void initSASLMechanism() {
        SASLAuthentication.registerSASLMechanism(new SASLPlainMechanism());
        SASLAuthentication.blacklistSASLMechanism("CRAM-MD5");
        SASLAuthentication.blacklistSASLMechanism("DIGEST-MD5");
        SASLAuthentication.blacklistSASLMechanism("EXTERNAL");
        SASLAuthentication.blacklistSASLMechanism("GSSAPI");
        // SCRAM is left out only over TLS, where PLAIN is protected; a plain stream needs it.
        if (sslContext != null) SASLAuthentication.blacklistSASLMechanism(SCRAMSHA1Mechanism.NAME);
    }

    // Offers and answers older than 20 seconds are considered stale.
    private boolean isCallEventLife(SignalMessage callEvent) {

        // Only OFFER and ANSWER expire, measured from the timestamp set in sendCallEvent. An offer
        // stamped at 1000 and checked at 20999 has age 19999 and passes; checked at 21000, its age
        // is 20000 and it is dropped. Every other type is resent.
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

    /**
     * Sends one detected status through the status manager and, on success, publishes the state
     * mapped from the response's processed status, not the one sent. A failure only prints the
     * stack trace, so the status is not retried. Needs init to have set californiaManager.
     */
    private void sendCaliforniaStatus(StatusEvent statusEvent) {
        Integer type = statusEvent.getStatusType().getType();
        boolean active = statusEvent.isActive();
        californiaManager
                .sendStatus(type, active)
                .subscribe(new io.reactivex.observers.DisposableSingleObserver<CaliforniaIq>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(CaliforniaIq response) {
                        // findById turns the numeric processed status into a UserActivityState,
                        // which is then replayed to later subscribers.
                        myCaliforniaStatusEvents.onNext(UserActivityState.findById(response.getProcessedStatus()));
                    }
                });
    }

    /**
     * Called only from the message pipeline after the authorization gate; if the link has dropped,
     * the error is logged and the message is lost.
     */
    private void sendMessageToXmpp(Message message) {
        try {
            connection.sendStanza(message);
        } catch (SmackException.NotConnectedException | InterruptedException e) {
            LOGGER.throwing(TAG, "sendMessageStatusEvent", e);
        }
    }

    /**
     * Skipped silently unless init has run and login has completed, so presence set before login
     * is not remembered.
     */
    private void sendPresence(Presence presence) {
        if (connection != null && connection.isAuthenticated()) {
            try {
                connection.sendStanza(presence);
            } catch (SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Opens the socket and logs in, skipping each step already done, so it can be called again
     * after a drop. init must run first, because connection is created there. Errors from either
     * step reach the caller.
     */
    @Override
    public void connect(String login, String password)
            throws InterruptedException, IOException, SmackException, XMPPException {

        if (!connection.isConnected()) {
            connection.connect();
        }

        // Repeats the SCRAM exclusion from initSASLMechanism on the global registry just before
        // login when TLS is used.
        if (sslContext != null) SASLAuthentication.blacklistSASLMechanism(SCRAMSHA1Mechanism.NAME);

        if (!connection.isAuthenticated()) {
            connection.login(login, password);
        }
    }

    @Override
    public void disconnect() {
        // Does nothing before init.
        if (connection != null) {
            connection.disconnect();
        }
    }

    @Override
    public PublishSubject<SignalMessage> getCallEvents() {
        return callEvents;
    }

    @Override
    public XMPPTCPConnection getConnection() {
        return connection;
    }

    @Override
    public BehaviorSubject<ConnectionState> getConnectionEvents() {
        return connectionEvents;
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public PublishSubject<McDuckEvent> getMcDuckEvents() {
        return mcDuckEvents;
    }

    @Override
    public BehaviorSubject<UserActivityState> getMyCaliforniaStatusEvents() {
        return myCaliforniaStatusEvents;
    }

    @Override
    public PublishSubject<UserStatus> getUsersCaliforniaStatusEvents() {
        return usersCaliforniaStatusEvents;
    }

    @Override
    public PublishSubject<SignalPacket> getVeniceEvents() {
        return veniceEvents;
    }

    @Override
    public PublishSubject<PhotoStats> getViewCountEvents() {
        return viewCountEvents;
    }

    /**
     * Must run once before connect. The SASL choices come first, then the configuration and
     * connection, then the parsers, then the managers, which receive this service with its
     * connection already set.
     */
    @Override
    public void init() {
        this.initSASLMechanism();

        XMPPTCPConnectionConfiguration configuration = this.buildConnectionConfigurationBuilder();
        connection = new XMPPTCPConnection(configuration);
        connection.setReplyTimeout(10000L);
        // Stream management and its resumption are off, so a dropped session is not resumed and
        // needs a fresh login through connect.
        connection.setUseStreamManagement(false);
        connection.setUseStreamManagementResumption(false);
        // Added before any connect call, so the listener sees the first connection as well.
        connection.addConnectionListener(new XmppConnectionListener(this));

        this.initExtensionProviders();

        // Assigned to the static fields, so the latest init of any instance decides which service
        // the send methods use.
        californiaManager = StatusManager.getInstanceFor(this);
        veniceManager = VeniceManager.getInstanceFor(this);
        callManager = CallManager.getInstanceFor(this);
        mcDuckIQManager = McDuckQueryManager.getInstanceFor(this);
        viewIQManager = ViewCountManager.getInstanceFor(this);
    }

    @Override
    public void offline() {
        // Going offline still sends an available presence, only with mode away, so the user stays
        // present but shown as away.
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
        // Queued rather than sent here; the constructor pipeline decides whether it goes out now
        // or after authorization returns.
        StatusEvent statusEvent = new StatusEvent(type, isActive);
        detectedCaliforniaStatusEvents.onNext(statusEvent);
    }

    @Override
    public io.reactivex.Completable sendCallEvent(SignalMessage callEvent) {

        // Only required events are timestamped and queued for resending. Every event is also sent
        // at once when callManager exists, so a required event created while not authorized is
        // attempted both now and again after authorization.
        if (callEvent.isRequired()) {
            callEvent.setTimestamp(System.currentTimeMillis());
            sendingCallEvents.onNext(callEvent);
        }

        // Before init there is no manager, and the returned Completable completes without sending
        // anything.
        if (callManager != null) {
            return callManager.sendCallEvent(callEvent);
        } else {
            return io.reactivex.Completable.complete();
        }

    }

    @Override
    public void sendMessage(Message message) {
        // Returns at once; if the connection is authorized, the send runs in the constructor
        // pipeline on this thread.
        messageEvents.onNext(message);
    }

    @Override
    public io.reactivex.Completable sendVeniceEvent(SignalPacket veniceEvent) {
        // Unlike sendCallEvent, there is no null check, so calling this before any init throws
        // NullPointerException.
        return veniceManager.sendVeniceEvent(veniceEvent);
    }
}
