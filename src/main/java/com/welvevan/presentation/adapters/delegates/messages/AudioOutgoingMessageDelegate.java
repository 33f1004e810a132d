/*
 * Picks, builds and binds list rows for voice-record and audio messages that the adapter's own
 * client sent. The adapter supplies two things: the client used for the ownership test, and the id
 * of the message currently playing. The media-player listener is passed unchanged to every holder
 * created here. At bind time, the row whose message id equals the playing id is handed to the
 * adapter as the playing holder and bound in its playing state.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.AudioMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class AudioOutgoingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, AudioMessageViewHolder> {

    private final BaseConversationAdapter adapter;
    private final BaseConversationAdapter.MediaPlayerListener onMediaPlayerActionClickListener;

    public AudioOutgoingMessageDelegate(
            BaseConversationAdapter adapter,
            BaseConversationAdapter.MediaPlayerListener onMediaPlayerActionClickListener) {
        this.adapter = adapter;
        this.onMediaPlayerActionClickListener = onMediaPlayerActionClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // Either audio check is enough, but the message must also belong to the client, so
        // incoming audio never matches here.
        return (ChatMessageUtils.isVoiceRecordMessage(item) || ChatMessageUtils.isAudioMessage(item))
                && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected AudioMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_audio_outgoing, parent, false);

        return new AudioMessageViewHolder(view, adapter, onMediaPlayerActionClickListener);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, AudioMessageViewHolder holder, List<Object> payloads) {
        // Recycled holders switch items, so the playing match is re-checked on every bind. The
        // check calls item.getId() directly, so each item bound here needs an id.
        if (item.getId().equals(adapter.getPlayingMessageId())) {
            adapter.setPlayingHolder(holder);
            holder.bind(item, payloads, true);
        } else {
            holder.bind(item, payloads, false);
        }
    }
}
