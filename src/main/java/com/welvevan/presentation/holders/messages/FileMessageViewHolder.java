/*
 * File message row that keeps the base bind and full redraw, adding a progress colour and a status
 * redraw after the full redraw.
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

public class FileMessageViewHolder extends BaseFileMessageViewHolder {

	public FileMessageViewHolder(View itemView, BaseConversationAdapter adapter,
								 BaseConversationAdapter.FileActionListener listener) {
		super(itemView, adapter, listener);
	}


	@Override
	public void bind(@Nullable ChatMessageViewModel chatMessage, @NonNull List<Object> payloads) {
		super.bind(chatMessage, payloads);
		// Applied after the base bind on every call, full or partial, so the
		// circle_progress_bar_color colour is set once bind returns.
		setLoadProgressColor(ContextCompat.getColor(adapter.getActivity(), R.color.circle_progress_bar_color));
	}

	@Override
	public void drawFullMessage(ChatMessageViewModel chatMessage) {
		super.drawFullMessage(chatMessage);
		drawMessageStatus(chatMessage);
	}
}
