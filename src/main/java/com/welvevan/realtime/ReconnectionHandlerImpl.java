/*
 * Attaches automatic reconnection to the realtime service's connection. init reads that connection
 * at call time, so init belongs after the service has built it.
 */
package com.welvevan.realtime;

import org.jivesoftware.smack.ReconnectionManagerX;

public class ReconnectionHandlerImpl implements ReconnectionHandler {

    /**
     * Null until init runs, so getReconnectionManager returns null before then and resetAttempts
     * does nothing.
     */
    private ReconnectionManagerX reconnectionManager;
    private final RealtimeService realtimeService;

    public ReconnectionHandlerImpl(RealtimeService realtimeService) {
        this.realtimeService = realtimeService;
    }

    @Override
    public ReconnectionManagerX getReconnectionManager() {
        return reconnectionManager;
    }

    @Override
    public void init() {
        reconnectionManager = ReconnectionManagerX.getInstanceFor(realtimeService.getConnection());
        ReconnectionManagerX.setEnabledPerDefault(true);
        reconnectionManager.enableAutomaticReconnection();
    }

    @Override
    public void resetAttempts() {
        if (reconnectionManager != null) {
            reconnectionManager.resetAttempts();
        }
    }

}
