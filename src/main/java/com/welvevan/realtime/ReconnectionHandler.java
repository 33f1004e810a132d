/*
 * Exposes, sets up and resets the attempt count of a reconnection manager.
 */
package com.welvevan.realtime;

import org.jivesoftware.smack.ReconnectionManagerX;

public interface ReconnectionHandler {
    ReconnectionManagerX getReconnectionManager();

    void init();

    void resetAttempts();

}
