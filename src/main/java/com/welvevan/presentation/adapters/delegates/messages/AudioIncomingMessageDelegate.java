/*
 * Draws audio and voice-record messages that came from other participants, as one delegate among
 * several that the AdapterDelegates library asks about each list item. isForViewType claims an
 * item, onCreateViewHolder inflates the incoming audio layout for a new holder, and
 * onBindViewHolder fills a holder for one item. The shared adapter is both read and written here:
 * it answers the sender check and gives the id of the message now playing, and it stores the
 * holder currently showing that message. The media player listener is passed into each holder for
 * its playback controls.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.IncomingAudioMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class AudioIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, IncomingAudioMessageViewHolder> {

    /**
     * Shared conversation adapter. It supplies the getTypiClient() value for the sender check and
     * the playing message id, and it receives the playing holder.
     */
    private final BaseConversationAdapter adapter;
    private final BaseConversationAdapter.MediaPlayerListener onMediaPlayerActionClickListener;

    public AudioIncomingMessageDelegate(
            BaseConversationAdapter adapter,
            BaseConversationAdapter.MediaPlayerListener onMediaPlayerActionClickListener) {
        this.adapter = adapter;
        this.onMediaPlayerActionClickListener = onMediaPlayerActionClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Either audio kind qualifies, but only when isOwnTextMessage is false. Own audio items
        // are left for whichever other delegate accepts them.
        return (ChatMessageUtils.isVoiceRecordMessage(item) || ChatMessageUtils.isAudioMessage(item))
                && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, IncomingAudioMessageViewHolder viewHolder, List<Object> payloads) {
        // The holder of the currently playing message is handed back to the adapter
        if (item.getId().equals(adapter.getPlayingMessageId())) {
            // This runs before bind on every rebind of the playing message. Because holders are
            // recycled, the adapter then points at the view that shows that message now, not one
            // reused for another row. item.getId() must not be null, since equals is called on it.
            // A null playing id simply never matches.
            adapter.setPlayingHolder(viewHolder);
            viewHolder.bind(item, payloads, true);
        } else {
            viewHolder.bind(item, payloads, false);
        }
    }

    @Override
    protected IncomingAudioMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_audio_incoming, parent, false);
        return new IncomingAudioMessageViewHolder(v, adapter, onMediaPlayerActionClickListener);
    }
}
