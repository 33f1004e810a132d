/*
 * Draws the controls of an audio or video message: a flipper showing one playback action icon, a
 * seek bar with elapsed time, a timestamp with delivery status, and a circular load progress.
 * setMessageViewModel attaches the message and its holder, sets the seek bar maximum to the media
 * duration, and draws the time and duration. Progress arrives from outside through
 * updatePlaybackProgress and action changes through updateControllerAction. Taps on the controller
 * and finished seek drags go to the MediaPlayerListener together with the message and holder, so
 * setMessageViewModel must have been called first.
 */
package com.welvevan.presentation.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.common.models.AttachmentType;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.BaseAudioMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.DurationFormatter;

public class MediaPlayerView extends FrameLayout {

    private static final String TAG = MediaPlayerView.class.getSimpleName();

    @BindView(R.id.circle_progress_bar)
    public CircleProgressBar circleProgressBar;

    @BindView(R.id.img_cancel)
    public ImageView imgCancel;

    @BindView(R.id.controller)
    ViewFlipper controller;

    @BindView(R.id.playback_progress)
    SeekBar playbackProgress;

    @BindView(R.id.playback_time)
    TextView playbackTime;

    @BindView(R.id.timestamp)
    TextView timestamp;

    BaseConversationAdapter.MediaPlayerListener listener;

    ChatMessageViewModel messageViewModel;

    BaseAudioMessageViewHolder holder;

    /**
     * True while the user's finger is on the seek bar, and updatePlaybackProgress then ignores
     * outside progress so the thumb isn't pulled away mid-drag.
     */
    boolean trackingFromUser = false;

    /**
     * Starts as PLAY and stays in step with the flipper's shown child only through
     * updateControllerAction.
     */
    private PlaybackAction action = PlaybackAction.PLAY;

    /**
     * This constructor is used when the view is created in code, and it inflates and binds the
     * layout like the other constructor.
     */
    public MediaPlayerView(Context context) {
        super(context);
        initComponent();
    }


    public MediaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent();
    }


    private void initComponent() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.media_player_view, this, true);
        ButterKnife.bind(this);

        playbackProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; updatePlaybackProgress sets the label for
                // progress changes made in code.
                if (fromUser) {
                    playbackTime.setText(DurationFormatter.formatMinuteSecond(progress));
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                trackingFromUser = true;
            }

            // The new position is stored in the message model before the listener is notified, so
            // a listener reading the model sees the sought value.
            public void onStopTrackingTouch(SeekBar seekBar) {
                trackingFromUser = false;
                long progress = seekBar.getProgress();
                messageViewModel.setProgress(progress);
                if (listener != null) {
                    listener.onMediaPlayerProgressChanged(progress, messageViewModel, holder);
                }
            }

        });
    }


    public void drawDuration(ChatMessageViewModel message) {
        // Example: a duration of 61499 becomes 61.499, rounds to 61 and is shown as 61000; 61500
        // rounds up to 62000.
        playbackTime.setText(DurationFormatter.formatMinuteSecond(
                // Round to whole seconds, expressed in milliseconds
                Math.round(message.getFileInformationViewModel().getDuration() / 1000f) * 1000));
    }


    public void drawPlaybackTime(ChatMessageViewModel message) {

        // Draw playback time icon on duration text
        Drawable playbackTimeDrawable;
        // Voice attachments get the voice icon, and any other type, or a message without file
        // information, gets the video icon.
        if (message.getFileInformationViewModel() != null &&
                message.getFileInformationViewModel().getFileType() == AttachmentType.VOICE) {
            playbackTimeDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_playback_time_voice, null);
        } else {
            playbackTimeDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_playback_time_video, null);
        }
        playbackTime.setCompoundDrawablesWithIntrinsicBounds(null, null, playbackTimeDrawable, null);

    }


    public void drawStatus(ChatMessageViewModel message) {

        Drawable messageStatusDrawable = null;
        // Status icons appear only on the user's own messages; for other messages the drawable
        // stays null, which removes any icon left from a previous message.
        if (ChatMessageUtils.isMe(message.getUserViewModel().getId())) {
            int statusIcon = ChatMessageUtils.getStatusIndicator(message);
            messageStatusDrawable = ResourcesCompat.getDrawable(getContext().getResources(), statusIcon, null);
        }

        // Draw status icon on timestamp text
        timestamp.setCompoundDrawablesWithIntrinsicBounds(null, null, messageStatusDrawable, null);

    }


    public void drawTimestamp(ChatMessageViewModel message) {
        // FORMAT_SHOW_TIME renders only the time of day of the message time.
        timestamp.setText(DateUtils.formatDateTime(getContext(), message.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }


    public PlaybackAction getAction() {
        return action;
    }


    public int getPlaybackProgress() {
        return playbackProgress.getProgress();
    }


    @OnClick(R.id.controller)
    void onClick(View view) {
        // The listener receives the action the user tapped, before the view switches to the next
        // one.
        if (listener != null)
            listener.onMediaPlayerActionClick(action, messageViewModel, holder);
        // PLAY and PAUSE swap with each other, and DOWNLOAD and UPLOAD both become CANCEL. CANCEL
        // keeps its action and only clears the load progress, leaving the next state to the
        // caller.
        switch (action) {
            case PLAY: {
                updateControllerAction(PlaybackAction.PAUSE);
                break;
            }
            case PAUSE: {
                updateControllerAction(PlaybackAction.PLAY);
                break;
            }
            case DOWNLOAD: {
                updateControllerAction(PlaybackAction.CANCEL);
                break;
            }
            case UPLOAD: {
                updateControllerAction(PlaybackAction.CANCEL);
                break;
            }
            case CANCEL: {
                circleProgressBar.setProgress(0f);
                break;
            }
        }
    }


    public void setLoadProgressColor(int color) {
        circleProgressBar.setProgressColor(color);
    }


    public void setMessageViewModel(ChatMessageViewModel message, BaseAudioMessageViewHolder holder) {

        messageViewModel = message;

        this.holder = holder;

        // The seek bar range is the duration cast to int, in the same units that
        // updatePlaybackProgress and the time label use.
        setPlaybackProgressMax((int) message.getFileInformationViewModel().getDuration());

        drawPlaybackTime(message);

        drawDuration(message);

        // drawStatus is not part of this sequence, so the status icon needs a separate call.
        drawTimestamp(message);

    }


    /**
     * This overloads rather than overrides View's setOnClickListener, so it only stores the media
     * listener and leaves the view's own click listener untouched.
     */
    public void setOnClickListener(BaseConversationAdapter.MediaPlayerListener listener) {
        this.listener = listener;
    }


    public void setPlaybackProgressMax(int max) {
        playbackProgress.setMax(max);
    }


    public void updateControllerAction(PlaybackAction action) {
        this.action = action;
        // The action number is used as the flipper child index, so the controller's children must
        // appear in the order PLAY, PAUSE, DOWNLOAD, UPLOAD, CANCEL.
        controller.setDisplayedChild(action.getAction());
    }


    public void updatePlaybackProgress(int progress) {
        if (!trackingFromUser) {
            // The same value moves the seek bar and is formatted as the elapsed time.
            playbackProgress.setProgress(progress);
            playbackTime.setText(DurationFormatter.formatMinuteSecond(progress));
        }
    }


    /**
     * Each constant carries the index of its icon inside the controller flipper, from 0 to 4.
     */
    public enum PlaybackAction {

        PLAY(0),

        PAUSE(1),

        DOWNLOAD(2),

        UPLOAD(3),

        CANCEL(4);

        private int action;

        PlaybackAction(int action) {
            this.action = action;
        }


        public int getAction() {
            return action;
        }
    }

}
