/*
 * Video row with a sender label in a colour passed to bind. The inherited bind always runs first.
 * An empty payload list then draws label, text, status, file and file status in that order. A
 * non-empty list redraws one part per ObjectType payload, with USER covering just the label.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import androidx.annotation.NonNull;

import com.welvevan.data.models.ObjectType;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.ChatUtils;

import java.util.List;

public class UserVideoMessageViewHolder extends BaseVideoMessageViewHolder {

	public UserVideoMessageViewHolder(View itemView, BaseConversationAdapter adapter,
									  BaseConversationAdapter.ImageClickListener imageClickListener) {
		super(itemView, adapter, imageClickListener);
	}


	public void bind(@NonNull ChatMessageViewModel chatMessage, @NonNull List<Object> payloads, int color) {
		super.bind(chatMessage);
		if (payloads.isEmpty()) {
			drawFullMessage(chatMessage, color);
		} else {
			drawPartialMessage(chatMessage, payloads, color);
		}
	}

	private void drawPartialMessage(ChatMessageViewModel chatMessage, List<Object> payloads, int color) {
		for (Object payload : payloads) {
			// Payloads are cast to ObjectType, so null or other types throw, and unlisted values
			// are skipped. Repeated entries redraw repeatedly; for example, [FILE, FILE] draws the
			// file twice.
			switch ((ObjectType)payload) {
				case ALL:
					drawFullMessage(chatMessage, color);
					break;
				case MESSAGE_STATUS:
					drawMessageStatus(chatMessage);
					break;
				case MESSAGE:
					drawMessage(chatMessage);
					break;
				case FILE:
					drawFile(chatMessage);
					break;
				case FILE_STATUS:
					drawFileStatus(chatMessage);
					break;
				case USER:
					drawUser(chatMessage, color);
			}
		}
	}

	private void drawFullMessage(ChatMessageViewModel chatMessage, int color) {
		drawUser(chatMessage, color);
		drawMessage(chatMessage);
		drawMessageStatus(chatMessage);
		drawFile(chatMessage);
		drawFileStatus(chatMessage);
	}

	private void drawUser(ChatMessageViewModel chatMessage, int color) {
		// An empty getFullNameOrId result falls back to the getId() value, and the colour is set
		// either way.
		if (ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()).isEmpty()) {
			user.setText(chatMessage.getUserViewModel().getId());
		} else {
			user.setText(ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()));
		}
		user.setTextColor(color);
	}
}
