/*
 * Binds a crypto message row: the inherited bind runs first on every call, then either a full
 * redraw or a payload-driven one. A full redraw draws crypto content, message status, crypto
 * status and buttons in that order. The status override puts a status icon beside the timestamp.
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

public class CryptoMessageViewHolder extends BaseCryptoMessageViewHolder {

	public CryptoMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
		super(itemView, adapter);
	}


	public void bind(@NonNull ChatMessageViewModel chatMessage, @NonNull List<Object> payloads) {
		// Runs before both branches, so the base bind work is repeated even for a status-only
		// update.
		super.bind(chatMessage);
		if (payloads.isEmpty()) {
			drawFullMessage(chatMessage);
		} else {
			drawPartialMessage(chatMessage, payloads);
		}
	}

	private void drawPartialMessage(ChatMessageViewModel chatMessage, List<Object> payloads) {
		for (Object payload : payloads) {
		 	// A null entry or a non-ObjectType payload throws on this cast, and unlisted values
		 	// are skipped. For example, a CRYPTO_STATUS payload redraws only the crypto status and
		 	// leaves the buttons untouched.
		 	switch ((ObjectType)payload) {
				case ALL:
					drawFullMessage(chatMessage);
					break;
				case MESSAGE_STATUS:
					drawMessageStatus(chatMessage);
					break;
				case CRYPTO:
					drawCrypto(chatMessage);
					break;
				case CRYPTO_STATUS:
					drawCryptoStatus(chatMessage);
					break;
			}
		}
	}

	private void drawFullMessage(ChatMessageViewModel chatMessage) {
		drawCrypto(chatMessage);
		drawMessageStatus(chatMessage);
		drawCryptoStatus(chatMessage);
		drawButtons(chatMessage);
	}

	@Override
	void drawCryptoStatus(ChatMessageViewModel chatMessage) {
		super.drawCryptoStatus(chatMessage);
	}

	@Override
	void drawMessageStatus(ChatMessageViewModel chatMessage) {
		super.drawMessageStatus(chatMessage);
		int statusIndicator = ChatMessageUtils.getStatusIndicator(chatMessage);
		// The icon resource is the one ChatMessageUtils picks for this message's status; it is
		// loaded without a theme.
		Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), statusIndicator, null);
		timestamp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}
}
