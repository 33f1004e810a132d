package connection;

/**
 * State of the XMPP connection: not connected, connected to the server, then signed in.
 */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTED,
    AUTHORIZED
}
