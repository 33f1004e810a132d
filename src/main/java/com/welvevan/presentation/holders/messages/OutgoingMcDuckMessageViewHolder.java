/*
 * Binds an outgoing McDuck message row after the inherited bind, then redraws it fully or per
 * ObjectType payload. The status override adds a timestamp icon and shows imgMore only from SENT
 * onward. The McDuck-status override redraws the message status when the McDuck status is
 * UNSUPPORTED.
 */
package com.welvevan.presentation.holders.messages;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.welvevan.common.models.MessageStatus;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.data.models.McDuckPaymentStatus;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class OutgoingMcDuckMessageViewHolder extends BaseMcDuckMessageViewHolder {

	public OutgoingMcDuckMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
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

	private void drawPartialMessage(ChatMessageViewModel chatMessage, List<Object> payloads) {
		for (Object payload : payloads) {
			switch ((ObjectType)  payload) {
				case ALL:
					drawFullMessage(chatMessage);
					break;
				case MESSAGE_STATUS:
					drawMessageStatus(chatMessage);
					break;
				case MC_DUCK:
					drawMcDuck(chatMessage);
					break;
				case MC_DUCK_STATUS:
					drawMcDuckStatus(chatMessage);
					break;
			}
		}
	}

	private void drawFullMessage(ChatMessageViewModel chatMessage) {
		// Status is drawn first, and drawMcDuckStatus is not part of this sequence; it runs only
		// for an MC_DUCK_STATUS payload.
		drawMessageStatus(chatMessage);
		drawMcDuck(chatMessage);
		drawButtons(chatMessage);
	}

	@Override
	void drawMessageStatus(ChatMessageViewModel chatMessage) {
		super.drawMessageStatus(chatMessage);
		int statusIndicator = ChatMessageUtils.getStatusIndicator(chatMessage);
		Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), statusIndicator, null);
		timestamp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
		// Compares numeric status codes: any status whose code is at least SENT's shows imgMore.
		// Lower ones hide it with GONE, so it takes no layout space.
		imgMore.setVisibility(chatMessage.getStatus().getStatus() >= MessageStatus.SENT.getStatus() ? View.VISIBLE : View.GONE);
	}

	@Override
	void drawMcDuckStatus(ChatMessageViewModel chatMessage) {
		super.drawMcDuckStatus(chatMessage);
		// For UNSUPPORTED, the message status is drawn again after the base drawing, which also
		// refreshes the timestamp icon and imgMore.
		if (chatMessage.getMcDuckInformationViewModel().getStatus() == McDuckPaymentStatus.UNSUPPORTED) {
			drawMessageStatus(chatMessage);
		}
	}
}
