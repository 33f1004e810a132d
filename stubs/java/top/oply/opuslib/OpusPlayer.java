// Stand-in for OpusLib's OpusPlayer (top.oply.opuslib, native JNI opus, not served here): plays an Ogg
// Opus file through Android's MediaPlayer (which decodes Opus), one file at a time in a single shared
// player; positions are in milliseconds.
package top.oply.opuslib;

import android.media.MediaPlayer;
import android.util.Log;

public class OpusPlayer {

    public interface OnCompletionListener {
        void onCompletion(OpusPlayer player);
    }

    private static final String TAG = "OpusPlayer";
    private static OpusPlayer instance;

    private MediaPlayer mediaPlayer;
    private OpusEvent eventSender;
    private OnCompletionListener onCompletionListener;

    public static synchronized OpusPlayer getInstance() {
        if (instance == null) instance = new OpusPlayer();
        return instance;
    }

    public void setEventSender(OpusEvent eventSender) {
        this.eventSender = eventSender;
    }

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void play(String path) {
        stop();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (Exception e) {
            Log.e(TAG, "play " + path, e);
            release();
            return;
        }
        mediaPlayer.setOnCompletionListener(mp -> {
            send(OpusEvent.PLAY_FINISHED);
            if (onCompletionListener != null) onCompletionListener.onCompletion(this);
        });
        mediaPlayer.start();
        send(OpusEvent.PLAY_STARTED);
    }

    public void seekOpusFile(long position) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) position);
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            send(OpusEvent.PLAY_PAUSED);
        }
    }

    public void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            send(OpusEvent.PLAY_RESUMED);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public long getPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            release();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void send(int event) {
        if (eventSender != null) eventSender.sendEvent(event);
    }
}
