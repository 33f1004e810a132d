/*
 * Binds an obterel message row, choosing a full redraw when no payloads arrive and a
 * payload-driven redraw otherwise. A full redraw draws obterel content, message status, obterel
 * status and buttons in that order. ALL in a payload list triggers that same sequence. The status
 * override adds a status icon to the timestamp.
 */
package com.welvevan.presentation.holders.messages;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

/**
 * Obterel message holder; the base bind always runs before the redraw.
 */
public class ObterelMessageViewHolder extends BaseObterelMessageViewHolder {

	public ObterelMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
		super(itemView, adapter);
	}


	public void bind(@NonNull ChatMessageViewModel chatMessage, @NonNull List<Object> payloads) {
		super.bind(chatMessage);
		if (payloads.isEmpty()) {
			drawFullMessage(chatMessage);
		} else {
			drawPartialMessage(chatMessage, payloads);
		}
	}

	/**
	 * Payloads must be ObjectType; unlisted types redraw nothing. OBTEREL and OBTEREL_STATUS
	 * are redrawn separately.
	 */
	private void drawPartialMessage(ChatMessageViewModel chatMessage, List<Object> payloads) {
		for (Object payload : payloads) {
			// A null entry throws NullPointerException on this switch. A list like [OBTEREL, ALL]
			// draws the obterel content twice, once alone and once inside the full redraw.
			switch ((ObjectType)payload) {
				case ALL:

					drawFullMessage(chatMessage);
					break;
				case MESSAGE_STATUS:
					drawMessageStatus(chatMessage);
					break;
				case OBTEREL:
					drawObterel(chatMessage);
					break;
				case OBTEREL_STATUS:
					drawObterelStatus(chatMessage);
					break;
			}
		}
	}

	private void drawFullMessage(ChatMessageViewModel chatMessage) {
		drawObterel(chatMessage);
		drawMessageStatus(chatMessage);
		drawObterelStatus(chatMessage);
		drawButtons(chatMessage);
	}

	@Override
	void drawObterelStatus(ChatMessageViewModel chatMessage) {
		super.drawObterelStatus(chatMessage);
	}

	@Override
	void drawMessageStatus(ChatMessageViewModel chatMessage) {
		super.drawMessageStatus(chatMessage);
		int statusIndicator = ChatMessageUtils.getStatusIndicator(chatMessage);
		// The icon resource comes from ChatMessageUtils for this message's status and is loaded
		// with no theme. The null slots clear any left, top or bottom drawables on the timestamp.
		Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), statusIndicator, null);
		timestamp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}
}
