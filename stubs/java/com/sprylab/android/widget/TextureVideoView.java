// Stand-in for TextureVideoView (com.sprylab.android.texturevideoview, not served here): a TextureView
// that plays one video through MediaPlayer, with the VideoView-style members the code calls.
package com.sprylab.android.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private Uri uri;
    private MediaPlayer player;
    private Surface surface;
    private boolean prepared;
    private boolean startWhenPrepared;
    private int seekWhenPrepared;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        seekWhenPrepared = 0;
        openVideo();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    private void openVideo() {
        if (uri == null) return;
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
            if (seekWhenPrepared != 0) mp.seekTo(seekWhenPrepared);
            if (startWhenPrepared) mp.start();
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
        });
        try {
            player.setDataSource(getContext(), uri);
            if (surface != null) player.setSurface(surface);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            release();
        }
    }

    public void start() {
        if (player != null && prepared) player.start();
        startWhenPrepared = true;
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) player.pause();
        startWhenPrepared = false;
    }

    public void seekTo(int msec) {
        if (player != null && prepared) player.seekTo(msec);
        else seekWhenPrepared = msec;
    }

    public int getDuration() {
        return player != null && prepared ? player.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void stopPlayback() {
        if (player != null) player.stop();
        release();
        startWhenPrepared = false;
    }

    private void release() {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        prepared = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) player.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
