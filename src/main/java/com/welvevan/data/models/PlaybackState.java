/*
 * Two-value playback state telling whether playback should resume or pause.
 */
package com.welvevan.data.models;

public enum PlaybackState {
    RESUME,
    PAUSE
}
