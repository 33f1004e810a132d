// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core 2.x, not served here): plays one media source through Android's MediaPlayer and reports its states to the listeners.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long pendingSeek;
    private float volume = 1f;
    private AudioAttributes audioAttributes;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setAudioAttributes(AudioAttributes attributes) {
        audioAttributes = attributes;
        if (mediaPlayer != null && playbackState == STATE_IDLE) mediaPlayer.setAudioAttributes(attributes.toPlatform());
    }

    public void prepare(MediaSource source) {
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        if (audioAttributes != null) mediaPlayer.setAudioAttributes(audioAttributes.toPlatform());
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.setOnPreparedListener(mp -> {
            if (pendingSeek > 0) mp.seekTo((int) pendingSeek);
            setState(STATE_READY);
            if (playWhenReady) mp.start();
        });
        mediaPlayer.setOnCompletionListener(mp -> setState(STATE_ENDED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_IDLE);
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, source.getUri());
            setState(STATE_BUFFERING);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            setState(STATE_IDLE);
        }
    }

    public void seekTo(long positionMs) {
        if (mediaPlayer != null && (playbackState == STATE_READY || playbackState == STATE_ENDED)) {
            mediaPlayer.seekTo((int) positionMs);
            if (playbackState == STATE_ENDED) setState(STATE_READY);
        } else {
            pendingSeek = positionMs;
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer == null || playbackState != STATE_READY) return;
        if (playWhenReady && !mediaPlayer.isPlaying()) mediaPlayer.start();
        if (!playWhenReady && mediaPlayer.isPlaying()) mediaPlayer.pause();
        notifyState();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && playbackState != STATE_IDLE ? mediaPlayer.getCurrentPosition() : pendingSeek;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }

    public void release() {
        releasePlayer();
        listeners.clear();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playbackState = STATE_IDLE;
    }

    private void setState(int state) {
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, playbackState);
    }
}
