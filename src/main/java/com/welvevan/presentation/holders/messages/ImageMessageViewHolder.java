/*
 * Binds an image message row after the inherited bind. An empty payload list redraws text, status,
 * file, file status and buttons. Otherwise each ObjectType payload redraws one part. The status
 * icon is set on both the timestamp and the caption timestamp.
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

public class ImageMessageViewHolder extends BaseImageMessageViewHolder {

	public ImageMessageViewHolder(View itemView, BaseConversationAdapter adapter,
								  BaseConversationAdapter.ImageClickListener imageClickListener) {
		super(itemView, adapter, imageClickListener);
	}


	public void bind(@NonNull ChatMessageViewModel chatMessage, @NonNull List<Object> payloads) {
		// Runs before either redraw path on every bind.
		super.bind(chatMessage);
		if (payloads.isEmpty()) {
			drawFullMessage(chatMessage);
		} else {
			drawPartialMessage(chatMessage, payloads);
		}
	}

	private void drawPartialMessage(ChatMessageViewModel chatMessage, List<Object> payloads) {
		for (Object payload : payloads) {
			// Null or non-ObjectType payloads throw on this cast, and unlisted values such as USER
			// are skipped.
			switch ((ObjectType)payload) {
				case ALL:
					drawFullMessage(chatMessage);
					break;
				case MESSAGE_STATUS:
					drawMessageStatus(chatMessage);
					break;
				case MESSAGE:
					drawMessage(chatMessage);
					// falls through: the file is redrawn as well
				case FILE:
					drawFile(chatMessage);
					break;
				case FILE_STATUS:
					drawFileStatus(chatMessage);
					break;
			}
		}
	}

	private void drawFullMessage(ChatMessageViewModel chatMessage) {
		drawMessage(chatMessage);
		drawMessageStatus(chatMessage);
		drawFile(chatMessage);
		drawFileStatus(chatMessage);
		drawButtons(chatMessage);
	}

	@Override
	void drawMessageStatus(ChatMessageViewModel chatMessage) {
		super.drawMessageStatus(chatMessage);
		int statusIndicator = ChatMessageUtils.getStatusIndicator(chatMessage);
		// Resources come from the adapter's activity here, and the drawable is loaded without a
		// theme.
		Drawable drawable = ResourcesCompat.getDrawable(adapter.getActivity().getResources(), statusIndicator, null);
		timestamp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
		// The same drawable instance is set on both timestamp views, to the right of each text.
		timestampCaption.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}
}
