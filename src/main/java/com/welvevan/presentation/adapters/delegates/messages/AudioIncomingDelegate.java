/*
 * Shows voice recordings and audio messages sent by other users, in the group incoming audio
 * layout. The adapter tracks which message is playing. On bind, the row whose id matches it
 * registers its holder with the adapter and binds in the playing state, so a row scrolled back
 * into view shows playback again. Each row is tinted with the adapter's colour for the sender.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.UserAudioMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class AudioIncomingDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, UserAudioMessageViewHolder> {

    private final BaseConversationAdapter adapter;
    /**
     * Receives player actions from holders; it is handed over once at holder creation, not on each
     * bind.
     */
    private final BaseConversationAdapter.MediaPlayerListener onMediaPlayerActionClickListener;

    public AudioIncomingDelegate(BaseConversationAdapter adapter, BaseConversationAdapter.MediaPlayerListener onMediaPlayerActionClickListener) {
        this.adapter = adapter;
        this.onMediaPlayerActionClickListener = onMediaPlayerActionClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Either audio kind qualifies, but only when the message is not the user's own.
        return (ChatMessageUtils.isVoiceRecordMessage(item) || ChatMessageUtils.isAudioMessage(item)) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, UserAudioMessageViewHolder holder, List<Object> payloads) {
        // The item id is the receiver, so a null playing id just yields false and the row binds as
        // not playing.
        if (item.getId().equals(adapter.getPlayingMessageId())) {
            // Registered before binding so the adapter tracks the holder that now shows the
            // playing message; recycled holders change which message they display.
            adapter.setPlayingHolder(holder);
            // The colour comes from the adapter, keyed by the sender's user id.
            holder.bind(item, payloads, true, adapter.getUserColor(item.getUserViewModel().getId()));
        } else {
            holder.bind(item, payloads, false, adapter.getUserColor(item.getUserViewModel().getId()));
        }
    }

    @Override
    protected UserAudioMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_audio_incoming_group, parent, false);
        return new UserAudioMessageViewHolder(v, adapter, onMediaPlayerActionClickListener);
    }
}
