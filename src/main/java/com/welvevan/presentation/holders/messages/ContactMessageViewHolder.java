/*
 * Contact message row that adds nothing to its base holder; its constructor only passes the view
 * and adapter up.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.presentation.adapters.BaseConversationAdapter;

public class ContactMessageViewHolder extends BaseContactMessageViewHolder {

	public ContactMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
		super(itemView, adapter);
	}
}
