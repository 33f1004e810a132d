package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.presentation.adapters.BaseConversationAdapter;

/**
 * Location message holder with no behaviour beyond the base class.
 */
public class LocationMessageViewHolder2 extends BaseLocationMessageViewHolder {

	public LocationMessageViewHolder2(View itemView, BaseConversationAdapter adapter) {
		super(itemView, adapter);
	}
}
