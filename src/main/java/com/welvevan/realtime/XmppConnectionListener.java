package com.welvevan.realtime;

import connection.ConnectionState;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;

/**
 * Reports the XMPP connection's life to RealtimeService.getConnectionEvents(): CONNECTED once the
 * stream is open, AUTHORIZED after login, DISCONNECTED when it closes for any reason.
 */
public class XmppConnectionListener implements ConnectionListener {

    private final RealtimeService realtimeService;

    public XmppConnectionListener(RealtimeService realtimeService) {
        this.realtimeService = realtimeService;
    }

    @Override
    public void connected(XMPPConnection connection) {
        realtimeService.getConnectionEvents().onNext(ConnectionState.CONNECTED);
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        realtimeService.getConnectionEvents().onNext(ConnectionState.AUTHORIZED);
    }

    @Override
    public void connectionClosed() {
        realtimeService.getConnectionEvents().onNext(ConnectionState.DISCONNECTED);
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        realtimeService.getConnectionEvents().onNext(ConnectionState.DISCONNECTED);
    }
}
