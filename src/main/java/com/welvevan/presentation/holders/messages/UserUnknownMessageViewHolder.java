/*
 * Unknown-type message row that runs the base bind with the given Context, then writes the sender
 * label in a colour chosen by the caller.
 */
package com.welvevan.presentation.holders.messages;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.ChatUtils;

public class UserUnknownMessageViewHolder extends BaseUnknownMessageViewHolder {

	public UserUnknownMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
		super(itemView, adapter);
	}


	public void bind(@NonNull Context context, @NonNull ChatMessageViewModel chatMessage, int color) {
		super.bind(context, chatMessage);
		// An empty getFullNameOrId result falls back to the getId() value; the colour is applied
		// in both branches.
		if (ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()).isEmpty()) {
			user.setText(chatMessage.getUserViewModel().getId());
		} else {
			user.setText(ChatUtils.getFullNameOrId(chatMessage.getUserViewModel()));
		}
		user.setTextColor(color);
	}
}
