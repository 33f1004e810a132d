/*
 * Outgoing location row with no behaviour beyond its base holder; the constructor only passes its
 * arguments up.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.presentation.adapters.BaseConversationAdapter;

public class OutgoingLocationMessageViewHolder extends BaseLocationMessageViewHolder {

	public OutgoingLocationMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
		super(itemView, adapter);
	}
}
