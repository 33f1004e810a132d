package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.di.modules.ZoomViewPlayerModule;
import com.welvevan.presentation.components.TouchImageView;
import com.welvevan.presentation.presenters.ZoomViewPlayerPresenter;

import java.util.List;

import javax.inject.Inject;

import views.MediaPlaybackView;

/**
 * Replays how another user zoomed into one of the user's photos: each recorded step is
 * (x, y, zoom) and the seek bar moves through the steps.
 */
public class ZoomViewPlayerActivity extends BaseActivity implements MediaPlaybackView {

    @Inject
    ZoomViewPlayerPresenter presenter;

    TouchImageView imageView;
    SeekBar seekBar;
    ImageButton playButton;

    private boolean playing;

    @Override
    public int getContentView() {
        return R.layout.activity_zoom_view_player;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new ZoomViewPlayerModule(this))
                .inject(this);
    }

    @Override
    public ZoomViewPlayerPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        imageView = findViewById(R.id.imageView);
        seekBar = findViewById(R.id.seekBar);
        playButton = findViewById(R.id.play);
        playButton.setOnClickListener(v -> {
            if (playing) {
                presenter.pause();
                releasePlayback();
            } else {
                playAnimation(seekBar.getProgress() >= seekBar.getMax() ? 0 : seekBar.getProgress());
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) presenter.setPosition(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                presenter.pause();
                releasePlayback();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        presenter.handleIntent(intent);
    }

    @Override
    protected void onPause() {
        presenter.pause();
        releasePlayback();
        super.onPause();
    }

    @Override
    public void setupPlayback(int duration) {
        seekBar.setMax(Math.max(0, duration - 1));
        seekBar.setProgress(0);
    }

    @Override
    public void updatePlaybackProgress(int currentPosition) {
        seekBar.setProgress(currentPosition);
    }

    @Override
    public void playAnimation(int progress) {
        playing = true;
        playButton.setImageResource(android.R.drawable.ic_media_pause);
        presenter.playAnimation(progress);
    }

    @Override
    public void releasePlayback() {
        playing = false;
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public void setupImage(String imageUrl) {
        Glide.with(this).load(imageUrl).into(imageView);
    }

    @Override
    public void setZoom(List<Double> zoom) {
        if (zoom == null || zoom.size() < 3) return;
        imageView.setZoom(zoom.get(2).floatValue(), zoom.get(0).floatValue(), zoom.get(1).floatValue());
    }
}
