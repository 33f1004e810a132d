/*
 * Audio row that also shows the sender's name in a colour chosen by the caller. After the base
 * bind and a white progress colour, an empty payload list leads to the base full redraw plus the
 * sender label. A non-empty list goes to the inherited drawPartialMessage, which is not given the
 * colour.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.ChatUtils;

import java.util.List;

public class UserAudioMessageViewHolder extends BaseAudioMessageViewHolder {

	public UserAudioMessageViewHolder(@NonNull View view, @Nullable BaseConversationAdapter adapter,
									  @Nullable BaseConversationAdapter.MediaPlayerListener mediaPlayerListener) {
		super(view, adapter, mediaPlayerListener);
	}


	public void bind(@Nullable ChatMessageViewModel chatMessage, @NonNull List<Object> payloads,
			boolean isPlayerExpanded, int color) {
		super.bind(chatMessage, payloads, isPlayerExpanded);
		// Set on every bind, before either redraw path runs.
		mediaPlayerView.setLoadProgressColor(ContextCompat.getColor(adapter.getActivity(), R.color.white));
		if (payloads.isEmpty()) {
			drawFullMessage(chatMessage, color);
		} else {
			drawPartialMessage(chatMessage, payloads);
		}
	}

	public void drawFullMessage(ChatMessageViewModel chatMessage, int color) {
		super.drawFullMessage(chatMessage);
		drawUser(chatMessage, color);
	}

	private void drawUser(ChatMessageViewModel chatMessage, int color) {
		// An empty result from getFullNameOrId falls back to the user's getId() value. The colour
		// is set in both cases, so a blank name still gets the given colour on the id text.
		if (ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()).isEmpty()) {
			user.setText(chatMessage.getUserViewModel().getId());
		} else {
			user.setText(ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()));
		}
		user.setTextColor(color);
	}
}
