/*
 * Binds a call message row by handing the message to the inherited drawCall, with no payload
 * handling of its own.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import androidx.annotation.NonNull;

import com.welvevan.data.models.ChatMessageViewModel;

public class CallMessageViewHolder extends BaseCallMessageViewHolder {

	public CallMessageViewHolder(View itemView) {
		super(itemView);
	}


	public void bind(@NonNull ChatMessageViewModel chatMessage) {
		drawCall(chatMessage);
	}
}
