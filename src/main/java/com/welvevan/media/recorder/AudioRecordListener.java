package com.welvevan.media.recorder;

/**
 * Receives the microphone level while a recording runs: rawLevel is MediaRecorder's max amplitude
 * (0..32767), amplitude the same scaled to 0..100.
 */
public interface AudioRecordListener {

    void onAmplitude(int rawLevel, float amplitude);
}
