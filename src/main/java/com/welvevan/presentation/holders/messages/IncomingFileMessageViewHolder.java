/*
 * Incoming file row that reuses the base file drawing and binding, then sets the load progress
 * colour to white.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class IncomingFileMessageViewHolder extends BaseFileMessageViewHolder {

    public IncomingFileMessageViewHolder(View v, BaseConversationAdapter a, BaseConversationAdapter.FileActionListener l) {
        super(v, a, l);
    }

    @Override
    public void bind(ChatMessageViewModel message, List<Object> payloads) {

        super.bind(message, payloads);

        // Runs after super.bind on every bind, full or partial, so the white colour is applied
        // last each time the row is bound.
        setLoadProgressColor(ContextCompat.getColor(adapter.getActivity(), R.color.white));

    }

    @Override
    public void drawFullMessage(ChatMessageViewModel message) {
        super.drawFullMessage(message);
    }

}
