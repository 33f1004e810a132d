/*
 * Lists the states a call can be in, from disconnected to connected.
 */
package com.welvevan.data.models;

public enum CallState {
    Disconnected,
    Incoming,
    Waiting,
    Connecting,
    Reconnecting,
    Connected
}
