package com.welvevan.media.player;

import a5.f0_2;
import a5.j_2;
import a5.y_2;

import android.content.Context;
import android.net.Uri;

import com.welvevan.R;
import com.welvevan.utils.AudioUtils;

import e6.c_2;
import e6.h_2;

import g6.g_2;
import g6.k_2;
import g6.m_2;

import h6.z_2;

import t5.e_2;

public class PlatformAudioPlayer extends AudioPlayer
{

    private f0_2 player;
    private h_2 trackSelector;
    private g_2.a_2 dataSourceFactory;
    private Context context;
    private boolean proximity;

    /**
     * Set after the single completion notification. Any other state, or stop(), clears it so the
     * next end is reported again.
     */
    boolean completion;

    public PlatformAudioPlayer(Context context, boolean proximity) {
        this.context = context;
        this.proximity = proximity;

        k_2 bandwidthMeter = new k_2();
        e6.a_2.a_3 videoTrackSelectionFactory =
                new e6.a_2.a_3(bandwidthMeter);
        trackSelector = new c_2(videoTrackSelectionFactory);

        dataSourceFactory = new m_2(context,
                z_2.y(context, context.getString(R.string.app_name)));
        player = j_2.c(context, trackSelector);
    }

    @Override
    public void start(String url, long seek) {

        // The source is built before the player is recreated, so the listener and attributes below
        // attach to the new player.
        e_2 audioSource =  new e_2.b_2(dataSourceFactory).a(Uri.parse(url));
        player = j_2.c(context, trackSelector);

        player.e0(buildAudioAttributes());

        player.k(new y_2.a_2() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // state 4 marks the end of playback; notify only once per completion
                if(playbackState == 4 && !completion) {
                    if(onCompletionListener != null) {
                        onCompletionListener.onCompletion(PlatformAudioPlayer.this);
                    }
                    completion = true;
                } else {
                    completion = false;
                }
            }
        });
        // The seek comes after the source is set so it applies to this source rather than the
        // previous one.
        player.c0(audioSource);
        player.seekTo(seek);
        player.h(true);

        player.E();
    }

    @Override
    public void pause() {
        player.h(false);
        player.E();
    }

    @Override
    public void resume(long seek) {
        player.seekTo(seek);
        player.h(true);
        player.E();
    }

    @Override
    public void seekTo(long seek) {
        player.seekTo(seek);
    }

    @Override
    public boolean isPlaying() {
        return player.v();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void onHeadsetPlug() {
        // The attribute choice depends on whether a headset is connected, so it is rebuilt on
        // every plug change.
        player.e0(buildAudioAttributes());
    }

    // Different attributes when the proximity mode is on and no headset is connected
    private c5.b_2 buildAudioAttributes() {
        // Proximity mode only changes routing while no headset is present. Otherwise both modes
        // use the same attributes.
        if(proximity && !AudioUtils.isHeadsetOn(context)) {
            return new c5.b_2.b_3().c(2).b(1).a();
        } else {
            return new c5.b_2.b_3().c(1).b(2).a();
        }

    }

    @Override
    public float getVolume() {
        return player.b0();
    }

    @Override
    public void setVolume(float volume) {
        player.h0(volume);
    }

    @Override
    public void stop() {
        player.h(false);
        player.E();

        completion = false;
    }

    @Override
    public void release() {
        player.release();
        // After this, every method except start() dereferences null, so start() must come first
        // before any further use.
        player = null;
    }
}
