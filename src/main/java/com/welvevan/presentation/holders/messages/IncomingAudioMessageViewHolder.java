/*
 * Incoming audio row that reuses the base audio bind and full redraw, adding only a white
 * load-progress colour on the media player view.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class IncomingAudioMessageViewHolder extends BaseAudioMessageViewHolder {

	public IncomingAudioMessageViewHolder(@NonNull View view, @Nullable BaseConversationAdapter adapter,
                                   @Nullable BaseConversationAdapter.MediaPlayerListener mediaPlayerListener) {
		super(view, adapter, mediaPlayerListener);
	}


	@Override
	public void bind(@NonNull ChatMessageViewModel chatMessage, @NonNull List<Object> payloads, boolean isPlayerExpanded) {
		super.bind(chatMessage, payloads, isPlayerExpanded);
		// Set after the base bind on each call, full or partial, so the white colour is in place
		// whenever bind returns.
		mediaPlayerView.setLoadProgressColor(ContextCompat.getColor(adapter.getActivity(), R.color.white));
	}

	@Override
	public void drawFullMessage(ChatMessageViewModel chatMessage) {
		super.drawFullMessage(chatMessage);
	}
}
