/*
 * Renders group events (created, member added or removed, icon or name changed) as information
 * rows. Selection is by message type alone, with no ownership check, so these events match whoever
 * sent them. The holder builds its text through ChatMessageUtils with the adapter's activity and
 * shows a group avatar only for icon changes that carry avatar data.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class InformationMessageListAdapterDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, InformationMessageListAdapterDelegate.InformationMessageHolder> {

    private final BaseConversationAdapter adapter;

    public InformationMessageListAdapterDelegate(BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Switching on a null enum throws NullPointerException, so every item reaching this check
        // needs a message type.
        switch (item.getMessageType()) {
            case GROUP_NEW:
            case GROUP_ADD:
            case GROUP_DEL:
            case GROUP_ICON_CHANGED:
            case GROUP_NAME_CHANGED:
                return true;
            // Any other type returns false, leaving the message to another delegate.
            default:
                return false;
        }
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, InformationMessageHolder holder, List<Object> payloads) {
        // Payloads are ignored; every bind rebuilds both the text and the avatar state.
        holder.bind(adapter.getActivity(), item);
    }

    @Override
    protected InformationMessageHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.list_item_message_information, parent, false);
        return new InformationMessageHolder(v);
    }

    static class InformationMessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView textView;
        @BindView(R.id.group_avatar)
        ImageView groupAvatar;

        InformationMessageHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bind(Activity activity, ChatMessageViewModel item) {
            String text = ChatMessageUtils.buildInformationMessageText(activity, item);
            textView.setText(text);
            // All three conditions are needed; otherwise the avatar is hidden with GONE so it
            // takes no space. Visibility is set in both branches because holders are recycled
            // across event types.
            if (item.getMessageType() == ChatMessageType.GROUP_ICON_CHANGED
                    && item.getGroupInformationModel() != null
                    && item.getGroupInformationModel().getAvatar() != null) {
                ImageLoader.loadImageWithoutCache(groupAvatar, item.getGroupInformationModel().getAvatarThumb(), true);
                groupAvatar.setVisibility(View.VISIBLE);
            } else {
                groupAvatar.setVisibility(View.GONE);
            }
        }
    }
}
