/*
 * Audio message row that keeps the base audio holder's binding and drawing and adds two steps.
 * After every bind it sets the player view's load-progress color from a resource, and after every
 * full draw it redraws the player's status.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class AudioMessageViewHolder extends BaseAudioMessageViewHolder {
    public AudioMessageViewHolder(View itemView,
                                  BaseConversationAdapter adapter,
                                  BaseConversationAdapter.MediaPlayerListener mediaPlayerListener) {
        super(itemView, adapter, mediaPlayerListener);
    }

    @Override
    public void bind(ChatMessageViewModel chatMessage, List<Object> payloads, boolean isAudioFile) {
        super.bind(chatMessage, payloads, isAudioFile);
        mediaPlayerView.setLoadProgressColor(ContextCompat.getColor(adapter.getActivity(), R.color.circle_progress_bar_color));
    }

    @Override
    public void drawFullMessage(ChatMessageViewModel chatMessage) {
        super.drawFullMessage(chatMessage);
        // Runs after the base full draw, so the player's status matches the message just drawn.
        mediaPlayerView.drawStatus(chatMessage);
    }
}
