/*
 * Contract for the XMPP connection service that the messaging and roster classes build on. It
 * covers connect and disconnect, the raw XMPPTCPConnection, the domain used to build JIDs, and
 * sendMessage for outgoing stanzas. It also exposes Rx subjects for call, status and other service
 * events, online and offline switches, and senders for status, call and signal packets.
 */
package com.welvevan.realtime;

import io.reactivex.Completable;

import com.welvevan.common.models.UserActivityState;
import com.welvevan.common.models.DetectedActivityType;
import com.welvevan.common.models.McDuckEvent;
import com.welvevan.common.models.PhotoStats;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.common.models.SignalPacket;
import com.welvevan.common.models.UserStatus;

import connection.ConnectionState;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;

public interface RealtimeService {

    void connect(String username, String password)
            throws InterruptedException, IOException, SmackException, XMPPException;

    void disconnect();

    PublishSubject<SignalMessage> getCallEvents();

    XMPPTCPConnection getConnection();

    /**
     * A BehaviorSubject replays its latest value, so a late subscriber still gets the current
     * connection state at once.
     */
    BehaviorSubject<ConnectionState> getConnectionEvents();

    String getDomain();

    PublishSubject<McDuckEvent> getMcDuckEvents();

    BehaviorSubject<UserActivityState> getMyCaliforniaStatusEvents();

    PublishSubject<UserStatus> getUsersCaliforniaStatusEvents();

    PublishSubject<SignalPacket> getVeniceEvents();

    PublishSubject<PhotoStats> getViewCountEvents();

    void init();

    void offline();

    void online();

    void sendCaliforniaStatus(DetectedActivityType activityType, boolean steps);

    Completable sendCallEvent(SignalMessage signalMessage);

    void sendMessage(Message message);

    Completable sendVeniceEvent(SignalPacket signalPacket);
}
