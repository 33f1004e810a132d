/*
 * Location row with a sender label: drawFullMessage runs the base full redraw, then writes the
 * sender's name in the given colour.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.ChatUtils;

public class UserLocationMessageViewHolder extends BaseLocationMessageViewHolder {

	public UserLocationMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
		super(itemView, adapter);
	}


	public void drawFullMessage(ChatMessageViewModel chatMessage, int color) {
		super.drawFullMessage(chatMessage);
		drawUser(chatMessage, color);
	}

	private void drawUser(ChatMessageViewModel chatMessage, int color) {
		// If getFullNameOrId gives an empty string, the label shows the getId() value instead; the
		// colour is set in both branches.
		if (ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()).isEmpty()) {
			user.setText(chatMessage.getUserViewModel().getId());
		} else {
			user.setText(ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()));
		}
		user.setTextColor(color);
	}
}
