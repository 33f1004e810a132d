/*
 * Location message row that adds nothing to its base holder, so construction and all drawing come
 * from BaseLocationMessageViewHolder.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.presentation.adapters.BaseConversationAdapter;

public class LocationMessageViewHolder extends BaseLocationMessageViewHolder {
    public LocationMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView, adapter);
    }
}
