package com.welvevan.media.recorder;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * AudioRecorder on Android's MediaRecorder: AAC in an MPEG-4 (.m4a) file. The level is polled with
 * getMaxAmplitude on the main looper every intervalMs until stopRecording.
 */
public class DefaultAudioRecorder implements AudioRecorder {

    private static final String TAG = "DefaultAudioRecorder";
    private static final float MAX_AMPLITUDE = 32767f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private Runnable amplitudePoll;

    @Override
    public void startRecording(String filePath, long intervalMs, AudioRecordListener listener) {
        stopRecording();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(filePath);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startRecording", e);
            recorder.release();
            recorder = null;
            return;
        }
        if (listener != null) {
            amplitudePoll = new Runnable() {
                @Override
                public void run() {
                    if (recorder == null) return;
                    int rawLevel = recorder.getMaxAmplitude();
                    listener.onAmplitude(rawLevel, rawLevel * 100f / MAX_AMPLITUDE);
                    handler.postDelayed(this, intervalMs);
                }
            };
            handler.postDelayed(amplitudePoll, intervalMs);
        }
    }

    @Override
    public void stopRecording() {
        if (amplitudePoll != null) {
            handler.removeCallbacks(amplitudePoll);
            amplitudePoll = null;
        }
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start leaves no valid data
            Log.e(TAG, "stopRecording", e);
        }
        recorder.release();
        recorder = null;
    }
}
