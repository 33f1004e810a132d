/*
 * Renders an audio chat message through one MediaPlayerView, picking its controller action
 * (upload, download, cancel, play or pause) from the file's load status, the message status and
 * the playback state. The adapter calls bind with a payload list. An empty list redraws the whole
 * row through drawFullMessage; otherwise each ObjectType entry redraws only its part.
 * drawPlayingView, drawFileStatus and drawNotPlayingView all write the same controller action, so
 * the last call on each path decides the icon.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.components.MediaPlayerView;

import java.util.List;

public abstract class BaseAudioMessageViewHolder extends BaseMessageViewHolder {

    @BindView(R.id.mediaplayer)
    public MediaPlayerView mediaPlayerView;

    /**
     * Set on every bind. PAUSE is shown only while this flag and the adapter's isPlaying() are
     * both true.
     */
    private boolean playing = false;
    private BaseConversationAdapter.MediaPlayerListener onMediaPlayerActionClickListener;

    public BaseAudioMessageViewHolder(View itemView, BaseConversationAdapter adapter, BaseConversationAdapter.MediaPlayerListener onMediaPlayerActionClickListener) {
        super(itemView, adapter);
        this.onMediaPlayerActionClickListener = onMediaPlayerActionClickListener;
    }

    /**
     * A NOT_LOADED file shows UPLOAD while the message is still PRE_SENDING and DOWNLOAD
     * otherwise. LOADING sets the progress bar and then CANCEL. LOADED hands the message to the
     * player before showing PLAY. Any other status leaves the view as it was.
     */
    private void drawFileStatus(ChatMessageViewModel messageViewModel) {
        FileInformationViewModel fileInformationViewModel = messageViewModel.getFileInformationViewModel();

        switch (fileInformationViewModel.getStatus()) {
            case NOT_LOADED:
                if (messageViewModel.getStatus() == MessageStatus.PRE_SENDING) {
                    mediaPlayerView.updateControllerAction(MediaPlayerView.PlaybackAction.UPLOAD);
                } else {
                    mediaPlayerView.updateControllerAction(MediaPlayerView.PlaybackAction.DOWNLOAD);
                }
                break;
            case LOADING:
                mediaPlayerView.circleProgressBar.setProgress(fileInformationViewModel.getProgress());
                mediaPlayerView.updateControllerAction(MediaPlayerView.PlaybackAction.CANCEL);
                break;
            case LOADED:
                mediaPlayerView.setMessageViewModel(messageViewModel, this);
                mediaPlayerView.updateControllerAction(MediaPlayerView.PlaybackAction.PLAY);
                break;
        }
    }

    /**
     * super.bind runs first so the inherited message state is in place before any draw method
     * reads it.
     */
    public void bind(ChatMessageViewModel messageViewModel, List<Object> payload, boolean isPlaying) {
        super.bind(messageViewModel);
        this.playing = isPlaying;

        // An empty payload means a full redraw; a non-empty one lists only the parts that changed.
        if (payload.isEmpty()) {
            drawFullMessage(messageViewModel);
            return;
        }

        drawPartialMessage(messageViewModel, payload);
    }

    /**
     * The click listener is set again on each full draw, so a recycled holder always reports to
     * the current listener.
     */
    public void drawFullMessage(ChatMessageViewModel messageViewModel) {
        drawPlayingView();

        mediaPlayerView.setOnClickListener(onMediaPlayerActionClickListener);
    }

    protected void drawMessageStatus(ChatMessageViewModel messageViewModel) {
        mediaPlayerView.drawStatus(messageViewModel);
    }

    /**
     * Progress is reset to zero in both the view and the model, so a later drawPlayingView also
     * starts from zero.
     */
    public void drawNotPlayingView() {
        mediaPlayerView.setMessageViewModel(messageViewModel, this);
        mediaPlayerView.updatePlaybackProgress(0);
        mediaPlayerView.drawDuration(messageViewModel);
        mediaPlayerView.updateControllerAction(MediaPlayerView.PlaybackAction.PLAY);
        messageViewModel.setProgress(0L);
    }

    /**
     * Each entry is cast to ObjectType, so the payload must hold only ObjectType values. Types
     * other than ALL, MESSAGE_STATUS and FILE_STATUS are ignored.
     */
    public void drawPartialMessage(ChatMessageViewModel messageViewModel, List<Object> payload) {
        for (Object object : payload) {
            switch ((ObjectType) object) {
                case ALL:
                    drawFullMessage(messageViewModel);
                    break;
                case MESSAGE_STATUS:
                    drawMessageStatus(messageViewModel);
                    break;
                case FILE_STATUS:
                    drawFileStatus(messageViewModel);
                    break;
            }
        }
    }

    /**
     * Restores the saved progress, narrowed from long to int, then draws the load state. For a
     * file that is not loaded, drawNotPlayingView sets PLAY and zero progress, and the second
     * drawFileStatus puts the load-state action back. Example: a LOADING file at progress 40 ends
     * with the progress bar at 40 and CANCEL.
     */
    public void drawPlayingView() {
        mediaPlayerView.setMessageViewModel(messageViewModel, this);
        mediaPlayerView.updatePlaybackProgress((int) messageViewModel.getProgress());
        drawFileStatus(messageViewModel);

        FileLoadStatus status = messageViewModel.getFileInformationViewModel().getStatus();

        if (status == FileLoadStatus.LOADED) {
            if (playing && adapter.isPlaying()) {
                mediaPlayerView.updateControllerAction(MediaPlayerView.PlaybackAction.PAUSE);
            } else {
                mediaPlayerView.updateControllerAction(MediaPlayerView.PlaybackAction.PLAY);
            }
        } else {
            drawNotPlayingView();
            drawFileStatus(messageViewModel);
        }
    }

    public MediaPlayerView getMediaPlayerView() {
        return mediaPlayerView;
    }

    /**
     * Only the icon changes here; the playing field and the stored progress are left as they are.
     */
    public void notifyPause() {
        mediaPlayerView.updateControllerAction(MediaPlayerView.PlaybackAction.PLAY);
    }
}
