/*
 * Contact row that adds a sender label: drawFullMessage runs the base full redraw and then sets
 * the sender's name in the given colour.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.ChatUtils;

public class UserContactMessageViewHolder extends BaseContactMessageViewHolder {

	public UserContactMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
		super(itemView, adapter);
	}


	public void drawFullMessage(ChatMessageViewModel chatMessage, int color) {
		super.drawFullMessage(chatMessage);
		drawUser(chatMessage, color);
	}

	private void drawUser(ChatMessageViewModel chatMessage, int color) {
		// When getFullNameOrId returns an empty string, the label shows getUserViewModel().getId()
		// instead; the colour is applied either way.
		if (ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()).isEmpty()) {
			user.setText(chatMessage.getUserViewModel().getId());
		} else {
			user.setText(ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()));
		}
		user.setTextColor(color);
	}
}
