package com.welvevan.domain.connection;

import com.welvevan.domain.UseCase;
import com.welvevan.realtime.RealtimeService;

import pg.a_2;

import io.reactivex.Observable;

public class ConnectionStatusUseCase extends UseCase<a_2, Void> {

    private final RealtimeService realtimeService;
    private boolean isConnected;


    public ConnectionStatusUseCase(RealtimeService realtimeService) {
        this.realtimeService = realtimeService;
        // Seed the flag from the latest known connection state
        a_2 currentState = realtimeService.getConnectionEvents().P0();
        // Only AUTHORIZED counts as connected; a missing state counts as disconnected.
        isConnected = currentState != null && currentState == a_2.AUTHORIZED;
    }

    /**
     * This value is refreshed only while the stream from execute is being observed.
     */
    public boolean isConnected() {
        return isConnected;
    }

    @Override
    public Observable<a_2> execute(Void o) {
        return realtimeService.getConnectionEvents()
                .Y(connectionState -> {
                    // Every state other than AUTHORIZED clears the flag, so states that come later
                    // can only set it through AUTHORIZED.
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
