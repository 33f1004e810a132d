/*
 * Reports audio facts for the app: the playback length of a local audio file, whether a wired or
 * Bluetooth SCO headset is routed, and whether the microphone can actually start recording.
 * Duration goes through OpusTool for files whose URL extension is exactly "ogg" and through
 * MediaMetadataRetriever otherwise, while the microphone probe opens, starts, stops and releases a
 * throwaway AudioRecord.
 */
package com.welvevan.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.webkit.MimeTypeMap;

import java.io.File;

import top.oply.opuslib.OpusTool;

public class AudioUtils {
    private static final String OGG_EXTENSION = "ogg";

    /**
     * Returns 0 for a path that does not exist on disk. The extension check is case-sensitive, so
     * "a.OGG" or a path with no extension takes the retriever branch.
     */
    public static long getDuration(String url) {
        if (!isFileExist(url)) {
            return 0;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension.equals(OGG_EXTENSION)){
            OpusTool opusTool = new OpusTool();
            opusTool.openOpusFile(url);
            // The OpusTool total is divided by 48, so a total of 96000 yields 2000, and the file
            // is closed before the value is returned.
            long duration = opusTool.getTotalPcmDuration() / 48;
            opusTool.closeOpusFile();
            return duration;
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(url);

            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing or non-numeric duration returns 0; the retriever is released on both paths.
            try {
                long timeInMillisec = Long.valueOf(time);
                retriever.release();
                return timeInMillisec;
            } catch (Exception e){
                e.printStackTrace();
                try {
                    retriever.release();
                } catch (Exception releaseError) {
                    releaseError.printStackTrace();
                }
            }
            return 0;
        }
    }

    public static boolean isFileExist(String url) {
        File file = new File(url);
        return file.exists();
    }

    public static boolean isHeadsetOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothScoOn();
    }

    /**
     * Opens a 44100 Hz mono recorder with a 44100-byte buffer. It reports false if the recorder is
     * not idle before starting, does not reach the recording state after startRecording, or throws
     * IllegalStateException; the finally block releases the native recorder on every path.
     */
    public static boolean validateMicAvailability() {
        Boolean available = true;
        AudioRecord recorder =
                new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_DEFAULT, 44100);

        try {
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                available = false;
            }
            recorder.startRecording();
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                recorder.stop();
                available = false;
            }
            recorder.stop();
        } catch (IllegalStateException e) {
            available = false;
        } finally {
            recorder.release();
        }
        return available;
    }
}
