/*
 * Tracks whether the realtime connection is authorized and keeps the answer in a flag that callers
 * can read through isConnected. The constructor seeds the flag from the latest state held by the
 * connection events source. After that, each state mapped in execute's stream rewrites the flag,
 * so it only changes while something is subscribed to that stream.
 */
package com.welvevan.domain.connection;

import com.welvevan.domain.UseCase;
import com.welvevan.realtime.RealtimeService;

import connection.ConnectionState;

import io.reactivex.Observable;

public class ConnectionStatusUseCase extends UseCase<ConnectionState, Void> {

    private final RealtimeService realtimeService;
    /**
     * Written by the constructor and by every state that passes through execute's map.
     */
    private boolean isConnected;


    public ConnectionStatusUseCase(RealtimeService realtimeService) {
        this.realtimeService = realtimeService;
        // Seed the flag from the latest known connection state
        ConnectionState currentState = realtimeService.getConnectionEvents().getValue();
        // If no state has been recorded yet (null), the connection counts as disconnected.
        isConnected = currentState != null && currentState == ConnectionState.AUTHORIZED;
    }

    public boolean isConnected() {
        return isConnected;
    }

    @Override
    public Observable<ConnectionState> execute(Void o) {
        return realtimeService.getConnectionEvents()
                .map(connectionState -> {
                    // Any state other than AUTHORIZED clears the flag. The state itself is passed
                    // on unchanged.
                    switch (connectionState) {
                        case AUTHORIZED:
                            isConnected = true;
                            break;
                        default:
                            isConnected = false;
                            break;
                    }
                    return connectionState;
                });
    }
}
