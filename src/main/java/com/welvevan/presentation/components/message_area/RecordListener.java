/*
 * Callbacks RecordButtonView sends to its host as a recording gesture starts, ends, cancels or
 * fails.
 */
package com.welvevan.presentation.components.message_area;

public interface RecordListener {

    void onCancelRecord();
    void onStopRecord();
    void onStartRecord();
    void onMicNotAvailable();
    void requireMicrophonePermission();
}
