/*
 * The contract that concrete audio players implement. Callers start a source at an offset, then
 * pause, resume, seek, query position and volume, react to headset changes, and finally stop and
 * release.
 */
package com.welvevan.media.player;

public abstract class AudioPlayer
{
    /**
     * Package-visible so subclasses' playback callbacks can read it directly. It may be null, so
     * subclasses check it before calling.
     */
    AudioPlayer.OnCompletionListener onCompletionListener;

    public abstract void start(String url, long seek);
    public abstract void pause();

    public abstract void resume(long seek);
    public abstract void seekTo(long seek);

    public abstract boolean isPlaying();
    public abstract long getCurrentPosition();

    public abstract void onHeadsetPlug();

    public abstract void setVolume(float volume);
    public abstract float getVolume();

    public abstract void stop();
    public abstract void release();

    public void setOnCompletionListener(AudioPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public interface OnCompletionListener {
        void onCompletion(AudioPlayer player);
    }
}
