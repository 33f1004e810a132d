/*
 * Plays one audio file from a chat message and shows its position on a seek bar, with an
 * elapsed/total label. newInstance stores the message as JSON in the arguments, and onCreate reads
 * it back. onViewCreated builds a MediaPlayer on the file path and prepares it synchronously. Play
 * and pause switch the flipper between its two children and start or stop a 100 ms loop of handler
 * messages that copies the player position into the seek bar. releaseMediaPlayer rewinds the
 * player and resets the UI; it runs on completion, when the fragment is hidden from the user, and
 * in onDestroyView.
 */
package com.welvevan.presentation.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.activities.MediaBrowserActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AudioFragment extends BaseFragment implements Handler.Callback {

    private static final String MESSAGE_VIEW_MODEL = "MESSAGE_VIEW_MODEL";

    private ChatMessageViewModel messageViewModel;

    @BindView(R.id.controller)
    ViewFlipper controller;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.playback)
    SeekBar playback;

    MediaPlayer mediaPlayer;

    /**
     * Set only after prepare succeeds; play, seek and pause are skipped while it is false, so a
     * file that fails to open leaves the controls inert.
     */
    private boolean prepared = false;

    private Handler handler;

    /**
     * True while the user drags the thumb, so the polling loop does not move it under their
     * finger; the seek is applied once on release.
     */
    boolean trackingFromUser = false;

    public static final int MSG_UPDATE_PLAYBACK = 1845;

    /**
     * Shows minutes within the hour and seconds within the minute, zero-padded: 125000 ms gives 2
     * minus 0 minutes and 125 minus 120 seconds, so "02:05".
     */
    private String formatTime(long millis){
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis)- TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis)-TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * The message travels as a Gson JSON string in the arguments bundle, so it is restored with
     * the arguments when the system recreates the fragment.
     */
    public static  AudioFragment newInstance(ChatMessageViewModel message) {

        AudioFragment fragment = new AudioFragment();

        Bundle args = new Bundle();

        String json = new Gson().toJson(message, ChatMessageViewModel.class);

        args.putString(MESSAGE_VIEW_MODEL, json);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments exist, so the fragment has to be created through newInstance.
        messageViewModel = new Gson().fromJson(getArguments().getString(MESSAGE_VIEW_MODEL), ChatMessageViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_viewer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        handler = new Handler(this);

        // Seek bar units are milliseconds: the max is the stored duration, and progress values go
        // straight to seekTo and formatTime.
        playback.setMax((int)messageViewModel.getFileInformationViewModel().getDuration());

        duration.setText(getFormatedDuration(0));

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(messageViewModel.getFileInformationViewModel().getFilePath());

            // prepare blocks the main thread until the file is ready; on IOException only the
            // stack trace is printed and prepared stays false.
            mediaPlayer.prepare();
            prepared = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // When playback ends the player is rewound to 0 and the UI reset, so the next play starts
        // from the beginning.
        mediaPlayer.setOnCompletionListener(mp -> releaseMediaPlayer());

        playback.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                duration.setText(getFormatedDuration(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                trackingFromUser = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only once the drag ends, not on every progress change; the label still
                // follows the thumb through onProgressChanged.
                trackingFromUser = false;
                if (prepared) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });

        // Taps on the rest of the view toggle the host's action bar; the cast assumes the host is
        // a MediaBrowserActivity.
        getView().setOnClickListener(v -> {
            if (getActivity() != null) {
                ((MediaBrowserActivity) getActivity()).toggleActionBar();
            }
        });

    }

    @OnClick(R.id.play)
    public void onClickPlay() {
        if (!prepared) {
            return;
        }

        // Child 1 of the flipper is the playing state, child 0 the stopped or paused state.
        controller.setDisplayedChild(1);
        mediaPlayer.seekTo(playback.getProgress());
        mediaPlayer.start();
        // 1845 is the value of MSG_UPDATE_PLAYBACK; the first poll comes after 100 ms and
        // handleMessage schedules the rest.
        handler.sendEmptyMessageDelayed(1845, 100);
    }

    @OnClick(R.id.pause)
    public void onClickPause() {

        controller.setDisplayedChild(0);
        if (prepared) {
            mediaPlayer.pause();
        }
        handler.removeMessages(1845);
    }

    @Override
    public void onDestroyView() {
        // releaseMediaPlayer still needs the handler and the player, so it runs before release;
        // the null player then makes setUserVisibleHint skip it.
        releaseMediaPlayer();
        mediaPlayer.release();
        mediaPlayer = null;
        prepared = false;
        super.onDestroyView();
    }

    public void updatePlaybackProgress(int progress) {
        if (!trackingFromUser) {
            playback.setProgress(progress);
            duration.setText(getFormatedDuration(progress));
        }
    }

    String getFormatedDuration(int progress) {
        return formatTime((long)progress)+"/"+formatTime(messageViewModel.getFileInformationViewModel().getDuration());
    }

    public void releaseMediaPlayer() {
        // Pauses rather than stops, so the player stays prepared and can be started again after
        // the rewind.
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (prepared) {
            mediaPlayer.seekTo(0);
        }
        if (playback != null) {
            playback.setProgress(0);
        }
        if (duration != null) {
            duration.setText(getFormatedDuration(0));
        }
        if (controller != null) {
            controller.setDisplayedChild(0);
        }
        handler.removeMessages(1845);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips calls that arrive before onViewCreated or after onDestroyView, when
        // there is no player.
        if (!isVisibleToUser && mediaPlayer != null) {
            releaseMediaPlayer();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_PLAYBACK:
                // The loop ends once the player is no longer playing, as after pause or
                // completion; true marks the message as handled.
                if (mediaPlayer.isPlaying()) {
                    updatePlaybackProgress(mediaPlayer.getCurrentPosition());
                    handler.sendEmptyMessageDelayed(MSG_UPDATE_PLAYBACK, 100);
                }
                return true;
        }
        return false;
    }

}
