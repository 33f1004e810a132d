/*
 * Plays a URL through ExoPlayer. The data-source factory and track selector are built once in the
 * constructor, and each start creates a fresh SimpleExoPlayer from them. A state listener turns
 * the ended state into one call to the shared completion listener, guarded by the completion flag.
 * Audio attributes are chosen from the proximity setting and headset state at start and again on
 * each headset plug event.
 */
package com.welvevan.media.player;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import android.content.Context;
import android.net.Uri;

import com.welvevan.R;
import com.welvevan.utils.AudioUtils;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public class PlatformAudioPlayer extends AudioPlayer
{

    private SimpleExoPlayer player;
    private TrackSelector trackSelector;
    private DataSource.Factory dataSourceFactory;
    private Context context;
    private boolean proximity;

    /**
     * Set once the completion callback fires. It is cleared on any other state report or on stop,
     * so repeated ended reports notify only once.
     */
    boolean completion;

    public PlatformAudioPlayer(Context context, boolean proximity) {
        this.context = context;
        this.proximity = proximity;

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getString(R.string.app_name)));
        // This initial instance lets getters and setters work before start. Start releases it and
        // builds a new one.
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
    }

    @Override
    public void start(String url, long seek) {

        ExtractorMediaSource audioSource =  new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
        // The old instance is released before being replaced. A new listener is attached to each
        // new instance below.
        if(player != null) player.release();
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);

        player.setAudioAttributes(buildAudioAttributes());

        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // state 4 marks the end of playback; notify only once per completion
                if(playbackState == 4 && !completion) {
                    if(onCompletionListener != null) {
                        onCompletionListener.onCompletion(PlatformAudioPlayer.this);
                    }
                    completion = true;
                } else {
                    // Any other state, such as buffering after a seek, rearms the flag so that a
                    // later end notifies again.
                    completion = false;
                }
            }
        });
        player.prepare(audioSource);
        // The seek comes after prepare and before playWhenReady, so playback begins at the
        // requested offset. For example, a seek of 5000 starts five seconds in.
        player.seekTo(seek);
        player.setPlayWhenReady(true);

        player.getPlaybackState();
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    @Override
    public void resume(long seek) {
        // Resume always seeks, so passing 0 restarts the track rather than continuing it.
        player.seekTo(seek);
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    @Override
    public void seekTo(long seek) {
        player.seekTo(seek);
    }

    @Override
    public boolean isPlaying() {
        // Reflects the play-when-ready intent rather than actual output. It stays true while
        // buffering and after the track ends, until pause or stop clears it.
        return player.getPlayWhenReady();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void onHeadsetPlug() {
        // Rebuilding the attributes switches between the two sets when a headset is plugged or
        // unplugged during playback.
        player.setAudioAttributes(buildAudioAttributes());
    }

    // Different attributes when the proximity mode is on and no headset is connected
    private com.google.android.exoplayer2.audio.AudioAttributes buildAudioAttributes() {
        // Proximity on with no headset selects the first set. A headset present or proximity off
        // selects the second.
        if(proximity && !AudioUtils.isHeadsetOn(context)) {
            return new com.google.android.exoplayer2.audio.AudioAttributes.Builder().setUsage(2).setContentType(1).build();
        } else {
            return new com.google.android.exoplayer2.audio.AudioAttributes.Builder().setUsage(1).setContentType(2).build();
        }

    }

    @Override
    public float getVolume() {
        return player.getVolume();
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public void stop() {
        // Like pause, this keeps the prepared source. It also resets the completion flag so the
        // next ended state notifies again.
        player.setPlayWhenReady(false);
        player.getPlaybackState();

        completion = false;
    }

    @Override
    public void release() {
        player.release();
        // Start builds a new instance, so the object can be reused after release by calling start
        // again.
        player = null;
    }
}
