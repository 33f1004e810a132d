package org.jivesoftware.smack;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The app's reconnection manager for its XMPP connection (Smack's ReconnectionManager plus
 * resetAttempts): after the connection closes on an error it reconnects and logs in again with the
 * credentials last used, waiting longer after each failed attempt. resetAttempts() starts the
 * waits over, as TypiConnectionService does on every start command.
 */
public final class ReconnectionManagerX {

    private static final Logger LOGGER = Logger.getLogger(ReconnectionManagerX.class.getName());

    private static final Map<AbstractXMPPConnection, ReconnectionManagerX> INSTANCES = new WeakHashMap<>();

    private static boolean enabledPerDefault = false;

    private final AbstractXMPPConnection connection;
    private volatile boolean automaticReconnectEnabled;
    private volatile int attempts;
    private Thread reconnectionThread;

    private ReconnectionManagerX(AbstractXMPPConnection connection) {
        this.connection = connection;
        this.automaticReconnectEnabled = enabledPerDefault;
        connection.addConnectionListener(new AbstractConnectionListener() {
            @Override
            public void authenticated(XMPPConnection connection, boolean resumed) {
                attempts = 0;
            }

            @Override
            public void connectionClosed() {
                stopReconnecting();
            }

            @Override
            public void connectionClosedOnError(Exception e) {
                if (automaticReconnectEnabled) {
                    reconnect();
                }
            }
        });
    }

    public static synchronized ReconnectionManagerX getInstanceFor(AbstractXMPPConnection connection) {
        ReconnectionManagerX manager = INSTANCES.get(connection);
        if (manager == null) {
            manager = new ReconnectionManagerX(connection);
            INSTANCES.put(connection, manager);
        }
        return manager;
    }

    public static void setEnabledPerDefault(boolean enabled) {
        enabledPerDefault = enabled;
    }

    public synchronized void enableAutomaticReconnection() {
        automaticReconnectEnabled = true;
    }

    public synchronized void disableAutomaticReconnection() {
        automaticReconnectEnabled = false;
        stopReconnecting();
    }

    public void resetAttempts() {
        attempts = 0;
    }

    /** Seconds to wait before the next attempt: 5, 10, 15 ... up to one minute. */
    private int nextDelay() {
        return Math.min(5 * (attempts + 1), 60);
    }

    private synchronized void reconnect() {
        if (reconnectionThread != null && reconnectionThread.isAlive()) {
            return;
        }
        reconnectionThread = new Thread(() -> {
            while (automaticReconnectEnabled && !connection.isAuthenticated()) {
                try {
                    Thread.sleep(nextDelay() * 1000L);
                    attempts++;
                    if (!connection.isConnected()) {
                        connection.connect();
                    }
                    if (!connection.isAuthenticated()) {
                        connection.login();
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    LOGGER.log(Level.FINE, "reconnection attempt " + attempts + " failed", e);
                }
            }
        }, "Smack Reconnection Manager (" + connection.getConnectionCounter() + ')');
        reconnectionThread.setDaemon(true);
        reconnectionThread.start();
    }

    private synchronized void stopReconnecting() {
        if (reconnectionThread != null) {
            reconnectionThread.interrupt();
            reconnectionThread = null;
        }
    }
}
