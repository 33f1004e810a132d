/*
 * File row with a sender label. After the base bind and a white progress colour, an empty payload
 * list triggers the base full redraw plus the label in the given colour. Otherwise payloads go to
 * the inherited drawPartialMessage, which receives no colour.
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

public class UserFileMessageViewHolder extends BaseFileMessageViewHolder {

	public UserFileMessageViewHolder(View itemView, BaseConversationAdapter adapter,
			 						 BaseConversationAdapter.FileActionListener listener) {
		super(itemView, adapter, listener);
	}


	public void bind(@Nullable ChatMessageViewModel chatMessage, @NonNull List<Object> payloads, int color) {
		super.bind(chatMessage, payloads);
		// Set on every bind after the base bind, so the white colour is in place before either
		// redraw path runs.
		setLoadProgressColor(ContextCompat.getColor(adapter.getActivity(), R.color.white));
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
		// An empty name result falls back to the getId() value, and the colour is set in both
		// branches.
		if (ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()).isEmpty()) {
			user.setText(chatMessage.getUserViewModel().getId());
		} else {
			user.setText(ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()));
		}
		user.setTextColor(color);
	}
}
