package com.welvevan.media.recorder;

/**
 * Records the microphone into a file, reporting the level every intervalMs to the listener.
 */
public interface AudioRecorder {

    void startRecording(String filePath, long intervalMs, AudioRecordListener listener);

    void stopRecording();
}
