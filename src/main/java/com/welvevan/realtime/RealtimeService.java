package com.welvevan.realtime;

import async.Completion;

import com.welvevan.common.models.ActivityState;
import com.welvevan.common.models.DetectedActivityType;
import com.welvevan.common.models.McDuckEvent;
import com.welvevan.common.models.PhotoStats;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.common.models.SignalPacket;
import com.welvevan.common.models.UserStatus;

import connection.ConnectionState;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

import reactive.EventSubject;
import reactive.StateSubject;

/**
 * Owns the XMPP TCP connection and domain that messaging and roster code build JIDs and register
 * managers against.
 */
public interface RealtimeService {

    void connect(String username, String password);

    void disconnect();

    EventSubject<SignalMessage> getCallEvents();

    /**
     * Shared by the roster and receipt managers; they need it to be created before their init
     * runs.
     */
    XMPPTCPConnection getConnection();

    StateSubject<ConnectionState> getConnectionEvents();

    String getDomain();

    EventSubject<McDuckEvent> getMcDuckEvents();

    StateSubject<ActivityState> getMyCaliforniaStatusEvents();

    EventSubject<UserStatus> getUsersCaliforniaStatusEvents();

    EventSubject<SignalPacket> getVeniceEvents();

    EventSubject<PhotoStats> getViewCountEvents();

    void init();

    void offline();

    void online();

    void sendCaliforniaStatus(DetectedActivityType activityType, boolean steps);

    Completion sendCallEvent(SignalMessage signalMessage);

    /**
     * The single path outgoing stanzas go through from the messaging layer.
     */
    void sendMessage(Message message);

    Completion sendVeniceEvent(SignalPacket signalPacket);
}
