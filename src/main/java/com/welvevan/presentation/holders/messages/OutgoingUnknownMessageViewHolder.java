/*
 * Outgoing unknown-type message row. The base bind runs, then a status icon chosen by
 * ChatMessageUtils is set to the right of the timestamp text.
 */
package com.welvevan.presentation.holders.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.ChatMessageUtils;

public class OutgoingUnknownMessageViewHolder extends BaseUnknownMessageViewHolder {

	public OutgoingUnknownMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
		super(itemView, adapter);
	}


	@Override
	public void bind(@NonNull Context context, @NonNull ChatMessageViewModel chatMessage) {
		super.bind(context, chatMessage);
		int statusIndicator = ChatMessageUtils.getStatusIndicator(chatMessage);
		// Uses the Context passed to bind for resources and loads the drawable without a theme;
		// the null slots clear the timestamp's other compound drawables.
		Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), statusIndicator, null);
		timestamp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}
}
