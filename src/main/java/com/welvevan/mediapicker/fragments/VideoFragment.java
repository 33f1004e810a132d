/*
 * Plays one video with tap-to-toggle playback, a seek bar, and labels for elapsed and total time.
 * The arguments carry the item and a flag that hides the tab view; onCreate reads them and creates
 * the Handler, and onViewCreated wires the views and listeners. startVideo and pauseVideo keep
 * isPlaying, the play icon and a 250 ms progress loop in step. trackingFromUser is shared between
 * the seek bar listener and that loop so a drag is not overwritten, and onDetach stops both the
 * loop and playback.
 */
package com.welvevan.mediapicker.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sprylab.android.widget.TextureVideoView;
import com.welvevan.mediapicker.models.MediaItem;

import picker.buckets.ResId;
import picker.buckets.ResLayout;

import java.util.concurrent.TimeUnit;

public class VideoFragment extends Fragment {
    private static final String EXTRA_MEDIA_ENTRY = "EXTRA_MEDIA_ENTRY";
    private static final String EXTRA_SINGLE = "EXTRA_SINGLE";

    /**
     * Created in onCreate with no looper argument, so it posts to the thread that created it.
     */
    Handler handler;

    TextureVideoView videoView;
    private ImageView imgPlay;
    private TextView txtDuration;
    TextView txtCurrent;
    SeekBar seekBar;

    private MediaItem entry;
    private boolean single;

    /**
     * Gate for the progress loop: the runnable reposts itself only while this is true.
     */
    boolean isPlaying;
    /**
     * True while the user drags the seek bar; the loop keeps rescheduling but leaves the bar and
     * label alone.
     */
    boolean trackingFromUser;

    /**
     * Each tick copies the player position into the seek bar and label, then reposts itself 250 ms
     * later. Once isPlaying is false it stops posting.
     */
    Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying) {
                if (!trackingFromUser) {
                    int current = videoView.getCurrentPosition();
                    seekBar.setProgress(current);

                    txtCurrent.setText(formatTime(current));
                }

                handler.postDelayed(updateProgressRunnable, 250);
            }
        }
    };

    public static VideoFragment newInstance(MediaItem mediaEntry, boolean single) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MEDIA_ENTRY, mediaEntry);
        args.putBoolean(EXTRA_SINGLE, single);

        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * removeCallbacks drops a tick that is already queued, so no update runs after the pause.
     */
    private void pauseVideo() {
        isPlaying = false;
        videoView.pause();
        imgPlay.setVisibility(View.VISIBLE);
        handler.removeCallbacks(updateProgressRunnable);
    }

    /**
     * The seek bar max was set to the duration when the video was prepared, so progress and player
     * position are both in milliseconds.
     */
    private void startVideo() {
        isPlaying = true;
        videoView.start();
        imgPlay.setVisibility(View.GONE);
        handler.postDelayed(updateProgressRunnable, 250);
    }

    @SuppressLint("DefaultLocale")
    String formatTime(int milliseconds) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        entry = getArguments().getParcelable(EXTRA_MEDIA_ENTRY);
        single = getArguments().getBoolean(EXTRA_SINGLE);

        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResLayout.fragment_video_preview, container, false);
    }

    @Override
    public void onDetach() {
        // The loop is stopped before playback is released and the view is cleared, so no queued
        // tick reads videoView after it becomes null.
        isPlaying = false;
        handler.removeCallbacks(updateProgressRunnable);
        videoView.stopPlayback();
        videoView = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        videoView = view.findViewById(ResId.videoView);
        imgPlay = view.findViewById(ResId.imgPlay);
        txtCurrent = view.findViewById(ResId.txtCurrent);
        txtDuration = view.findViewById(ResId.txtDuration);
        seekBar = view.findViewById(ResId.seekBar);

        videoView.setVideoURI(entry.getFileUri());
        // The duration is known only once the player is prepared, so the seek bar range and the
        // total label are set here.
        videoView.setOnPreparedListener(mp -> {
            videoView.seekTo(0);

            txtCurrent.setText(formatTime(0));

            seekBar.setMax(videoView.getDuration());
            txtDuration.setText(formatTime(videoView.getDuration()));

        });
        // On completion the video is rewound and the play icon is shown again.
        videoView.setOnCompletionListener(mp -> {
            videoView.seekTo(0);
            imgPlay.setVisibility(View.VISIBLE);
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the label here; during playback the loop sets the label
                // itself.
                if (fromUser) {
                    txtCurrent.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                trackingFromUser = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens once on release rather than during the drag; the loop takes
                // over the bar again on its next tick.
                trackingFromUser = false;

                int progress = seekBar.getProgress();
                videoView.seekTo(progress);
            }
        });

        // The tab view is hidden when the fragment was created for a single item.
        view.findViewById(ResId.viewTabs).setVisibility(single ? View.GONE : View.VISIBLE);
        view.findViewById(ResId.parent).setOnClickListener(v -> {
            // Decides by the player's own state rather than by isPlaying.
            if (videoView.isPlaying()) {
                pauseVideo();
            } else {
                startVideo();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Pauses when the fragment stops being visible. The null check covers calls before
        // onViewCreated or after onDetach.
        if (!isVisibleToUser && videoView != null && videoView.isPlaying()) {
            pauseVideo();
        }
    }
}
