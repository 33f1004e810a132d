/*
 * Adapts the library's Opus player to the common player contract. Start fetches the library's
 * shared player, wires its completion callback to the listener set on this wrapper, plays the path
 * and jumps to the offset. The other methods forward to that instance. The volume and headset
 * hooks leave it untouched.
 */
package com.welvevan.media.player;

import android.content.Context;

import top.oply.opuslib.OpusEvent;
import top.oply.opuslib.OpusPlayer;

public class OpusAudioPlayer extends AudioPlayer {

    /**
     * Null until start() assigns it and again after release(). Every other method dereferences it,
     * so start must come first.
     */
    private OpusPlayer opusPlayer;
    private Context context;
    public OpusAudioPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void start(String path, long seek) {

        opusPlayer = OpusPlayer.getInstance();
        opusPlayer.setEventSender(new OpusEvent(context));
        // The callback reports this wrapper rather than the library player, so listeners always
        // see the common type.
        opusPlayer.setOnCompletionListener((mp) -> {
            if(onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        });
        opusPlayer.play(path);
        // The offset is applied after play() has been issued, not passed to it.
        opusPlayer.seekOpusFile(seek);
    }

    @Override
    public void pause() {
        opusPlayer.pause();
    }

    @Override
    public void resume(long seek) {
        opusPlayer.resume();
        // Resume also seeks, so the caller supplies the position to continue from.
        opusPlayer.seekOpusFile(seek);
    }

    @Override
    public void seekTo(long position) {
        opusPlayer.seekOpusFile(position);
    }

    @Override
    public boolean isPlaying() {
        return opusPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return opusPlayer.getPosition();
    }

    @Override
    public void onHeadsetPlug() {
    }

    @Override
    public float getVolume() {
        return 0f;
    }

    @Override
    public void setVolume(float volume) {

    }

    @Override
    public void stop() {
        opusPlayer.stop();
    }

    @Override
    public void release() {
        opusPlayer.release();
        // Dropping the reference means start must run again before the player can be used.
        opusPlayer = null;
    }
}
