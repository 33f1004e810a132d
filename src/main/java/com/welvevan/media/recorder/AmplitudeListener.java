package com.welvevan.media.recorder;

/**
 * The record button's level listener; it can be handed to AudioRecorder.startRecording.
 */
public interface AmplitudeListener extends AudioRecordListener {
}
