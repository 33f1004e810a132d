/*
 * Binds a card message row either fully or piece by piece. With no payloads, drawFullMessage draws
 * text, status and card in that order. Otherwise each ObjectType payload selects what to redraw.
 * The status override adds a status icon after the inherited status drawing.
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

public class CardMessageViewHolder extends BaseCardMessageViewHolder {

	public CardMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
		super(itemView, adapter);
	}


	public void bind(@NonNull ChatMessageViewModel chatMessage, @NonNull List<Object> payloads) {
		if (payloads.isEmpty()) {
			drawFullMessage(chatMessage);
		} else {
			drawPartialMessage(chatMessage, payloads);
		}
	}

	private void drawPartialMessage(ChatMessageViewModel chatMessage, List<Object> payloads) {
		for (Object payload : payloads) {
			// Each payload is cast to ObjectType, so another type throws ClassCastException and
			// null throws NullPointerException. Values without a case are skipped. A list such as
			// [MESSAGE_STATUS, ALL] draws the status twice.
			switch ((ObjectType)payload) {
				case ALL:
					drawFullMessage(chatMessage);
					break;
				case MESSAGE_STATUS:
					drawMessageStatus(chatMessage);
					break;
			}
		}
	}

	private void drawFullMessage(ChatMessageViewModel chatMessage) {
		drawMessage(chatMessage);
		drawMessageStatus(chatMessage);
		drawCard(chatMessage);
	}

	@Override
	void drawMessageStatus(ChatMessageViewModel chatMessage) {
		super.drawMessageStatus(chatMessage);
		int statusIndicator = ChatMessageUtils.getStatusIndicator(chatMessage);
		// The icon is loaded with no theme and placed at its intrinsic size to the right of the
		// timestamp text. The null slots clear any other compound drawables.
		Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), statusIndicator, null);
		timestamp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}
}
