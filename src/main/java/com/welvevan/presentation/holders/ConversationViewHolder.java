/*
 * Renders one conversation row in a chat list and forwards taps on it to the adapter. A full bind
 * runs every draw step in a fixed order, while a partial bind runs only the steps named by
 * ConversationPart values inside ComponentHolder payloads. Typing state and the last-message
 * preview share the author and message views. drawTyping writes them when the conversation has
 * typing events, and drawLastMessage returns early in that case so the typing text stays. Clicks
 * and long clicks look up the row's current item in the adapter and push it to the adapter's event
 * streams.
 */
package com.welvevan.presentation.holders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.common.models.ChatType;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Conversation;
import com.welvevan.AppSession;
import com.welvevan.presentation.adapters.ConversationListAdapter;
import com.welvevan.presentation.adapters.delegates.ComponentHolder;
import com.welvevan.presentation.adapters.delegates.conversations.ConversationPart;
import com.welvevan.presentation.adapters.delegates.conversations.MessagePreview;
import com.welvevan.presentation.components.McDuckRenderer;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.DateFormatter;
import com.welvevan.utils.TextHighlighter;

import java.util.HashMap;
import java.util.List;

public class ConversationViewHolder
        extends RecyclerView.ViewHolder
        implements View.OnClickListener,
        View.OnLongClickListener {

    /**
     * Supplies the context, client, search string, per-conversation typing map and click streams
     * that the draw steps and click handlers read.
     */
    private final ConversationListAdapter adapter;
    @BindView(R.id.img_mc_duck)   public ImageView imgMcDuck;
    @BindView(R.id.icon)        ImageView   icon;
    @BindView(R.id.name)        TextView    name;
    @BindView(R.id.author)      TextView    author;
    @BindView(R.id.message)     TextView    message;
    @BindView(R.id.unreadCount) TextView    unreadCount;
    @BindView(R.id.timestamp)   TextView    timestamp;

    /**
     * Context of the row view, used only for avatar placeholders; the other steps use the
     * adapter's context instead.
     */
    private Context context;

    public ConversationViewHolder(View itemView,
                                  ConversationListAdapter adapter) {
        super(itemView);
        this.context = itemView.getContext();
        this.adapter = adapter;
        // The holder handles both kinds of tap itself. The item is resolved at click time from the
        // adapter position rather than captured here, so a recycled row reports the item it
        // currently shows.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        // Fills the @BindView fields; every draw method dereferences them, so no draw may run
        // before this call.
        ButterKnife.bind(this, itemView);
    }

    private void drawAvatar(Conversation conversation) {
        // The ImageView may still hold the image of the row it showed before recycling, so it is
        // cleared through ImageLoader first.
        ImageLoader.clearView(icon);

        // With a thumbnail, the placeholder is also passed to the loader; without one, the
        // placeholder is set directly.
        if (conversation.getAvatarThumb() != null) {
            ImageLoader.loadCircleAvatar(
                    icon,
                    AvatarPlaceholders.getPlaceholder(context, conversation),
                    conversation.getAvatarThumb()
            );
        } else {
            icon.setImageDrawable(
                    AvatarPlaceholders.getPlaceholder(context, conversation)
            );
        }
    }

    private void drawCounter(Conversation conversation) {
        // A count of zero or less hides the badge with GONE, which also frees its space. The text
        // is still set, so 0 leaves "0" in a hidden view.
        int counterVisibility = conversation.getUnreadCount() > 0 ? View.VISIBLE : View.GONE;
        unreadCount.setVisibility(counterVisibility);
        unreadCount.setText(String.valueOf(conversation.getUnreadCount()));
    }

    private void drawLastMessage(Conversation conversation) {
        ChatMessageViewModel lastMessage = conversation.getMessageViewModel();

        // A pending typing indicator takes precedence over the last message preview
        if (conversation.getTypingEventList() != null && !conversation.getTypingEventList().isEmpty())
            return;

        // This is a second check, against the adapter's typing map keyed by conversation id. A
        // non-empty entry there also suppresses the preview, even when the conversation's own list
        // is empty.
        if (adapter.getTypingEvents().get(conversation.getId()) != null) {
            if (!((HashMap) adapter.getTypingEvents().get(conversation.getId())).isEmpty()) {
                return;
            }
        }

        // With no last message, every preview view is blanked and the timestamp is hidden with
        // INVISIBLE, which keeps its layout space.
        if (lastMessage == null) {
            message.setText("");
            message.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            author.setText("");
            timestamp.setVisibility(View.INVISIBLE);

            return;
        }

        // The preview's author, text and leading icon come from the conversation and the current
        // session.
        MessagePreview messagePreview = MessagePreview.buildFrom(
                adapter.getContext(),
                AppSession.getInstance(),
                conversation
        );

        author.setText(messagePreview.getAuthor());
        message.setText(messagePreview.getText());
        message.setCompoundDrawablesWithIntrinsicBounds(messagePreview.getDrawable(), null, null, null);
        // The grey colour and the visibilities are reset because drawTyping may have set the
        // accent colour or hidden the author on this reused view.
        message.setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.grey_600));
        message.setVisibility(View.VISIBLE);
        author.setVisibility(View.VISIBLE);
    }

    private void drawMcDuck(Conversation conversation) {
        // Only one-to-one chats with a user model get the McDuck badge. Any other case clears and
        // hides it, so a recycled row does not keep another user's badge.
        if (conversation.getType() == ChatType.CHAT
                && conversation.getUserViewModel() != null) {
            McDuckRenderer.drawMcDuck(imgMcDuck, adapter.getClient(), conversation.getUserViewModel());
        } else {
            imgMcDuck.setImageDrawable(null);
            imgMcDuck.setVisibility(View.GONE);
        }
    }

    private void drawCrypto(Conversation conversation) {
    }

    private void drawName(Conversation conversation) {
        // The current user's own conversation shows a fixed label in place of its display name,
        // and this label is not search-highlighted.
        if (ChatUtils.isMe(conversation)) {
            name.setText(R.string.text_you);
        } else {
            name.setText(TextHighlighter.highlightText(
                    adapter.getSearchString(),
                    conversation.getDisplayName()
            ));
        }

        // The group icon is set or cleared on every call, so a reused view never keeps a stale
        // icon.
        Drawable groupDrawable = conversation.isGroup()
                ? ResourcesCompat.getDrawable(adapter.getContext().getResources(), R.drawable.ic_conversation_group, null)
                : null;

        name.setCompoundDrawablesWithIntrinsicBounds(groupDrawable, null, null, null);
    }

    private void drawTimestamp(Conversation conversation) {
        ChatMessageViewModel lastMessage = conversation.getMessageViewModel();

        Drawable drawable;

        // Without a last message, the timestamp is hidden, and its text and status icon are left
        // as they were.
        if (lastMessage == null) {
            timestamp.setVisibility(View.INVISIBLE);
            return;
        }

        timestamp.setText(DateFormatter.formatChatTime(adapter.getContext(), lastMessage.getTime()));
        timestamp.setVisibility(View.VISIBLE);

        // The message counts as mine only when its sender id equals the client's user id. A
        // message without a user model is never mine.
        boolean isMineMessage = lastMessage.getUserViewModel() != null
                && lastMessage.getUserViewModel().getId().equals(adapter.getClient().getUserId());

        drawable = null;

        // A delivery-status icon is shown only for my own messages that are not group service
        // messages; in every other case the icon is cleared.
        if (isMineMessage && !ChatMessageUtils.isGroupServiceMessage(lastMessage)) {
            int statusRes = ChatMessageUtils.getChatStatusIndicator(lastMessage);
            drawable = ResourcesCompat.getDrawable(adapter.getContext().getResources(), statusRes, null);
        }

        timestamp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void drawTyping(Conversation conversation) {
        List<ChatEvent> typingEvents = conversation.getTypingEventList();

        // With no typing events, the message views are left to drawLastMessage.
        if (typingEvents == null || typingEvents.isEmpty()) {
            return;
        }

        message.setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.colorAccent));
        // This clears any preview icon that drawLastMessage set on the message view.
        message.setCompoundDrawables(null, null, null, null);

        // In one-to-one chats, only the first event's type picks the label, and types other than
        // recording or typing give an empty string. Group chats build one text from all the events
        // and hide the author line.
        if (conversation.getType() == ChatType.CHAT) {
            String statusMessage;

            switch (typingEvents.get(0).getEventType()) {
                case RECORDING:
                    statusMessage = adapter.getContext().getResources().getString(R.string.title_user_status_recording);
                    break;
                case TYPING:
                    statusMessage = adapter.getContext().getResources().getString(R.string.title_user_status_typing);
                    break;
                default:
                    statusMessage = "";
                    break;
            }

            message.setText(statusMessage);
        } else {
            String typingMessage = ChatUtils.buildTypingText(adapter.getContext(), typingEvents);

            author.setVisibility(View.GONE);

            message.setText(typingMessage);
        }
    }

    /**
     * Typing is drawn before the last message, and drawLastMessage then returns early while typing
     * is active, so the typing text stays. The timestamp is drawn after both and shows or hides on
     * its own.
     */
    public void drawFullConversation(Conversation conversation) {
        drawAvatar(conversation);
        drawName(conversation);
        drawCounter(conversation);
        drawTyping(conversation);
        drawLastMessage(conversation);
        drawTimestamp(conversation);
        drawCrypto(conversation);
        drawMcDuck(conversation);
    }

    /**
     * Each payload is cast to ComponentHolder, so a payload of another type throws
     * ClassCastException. Parts are redrawn in the order listed, and a repeated part is drawn
     * again.
     */
    public void drawPartialConversation(Conversation conversation,
                                        List<Object> partialPayloads) {
        for (Object payload : partialPayloads) {
            ComponentHolder holder = (ComponentHolder) payload;

            for (Object component : holder.getComponents()) {
                // A component that is not a ConversationPart ends the whole method, skipping every
                // remaining component and payload.
                if (!(component instanceof ConversationPart)) {
                    return;
                }

                switch ((ConversationPart) component) {

                    case AVATAR:
                        drawAvatar(conversation);
                        break;

                    case NAME:
                        drawName(conversation);
                        break;

                    case TIMESTAMP:
                        drawTimestamp(conversation);
                        break;

                    case COUNTER:
                        drawCounter(conversation);
                        break;

                    case MESSAGE:
                        drawLastMessage(conversation);
                        break;

                    case TYPING:
                        drawTyping(conversation);
                        break;

                    case CRYPTO:
                        drawCrypto(conversation);
                        break;

                    case MC_DUCK:
                        drawMcDuck(conversation);
                        break;
                }

            }


        }
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // NO_POSITION is reported while the row is being removed or the adapter is updating; the
        // click is then ignored.
        if (position != RecyclerView.NO_POSITION) {
            Conversation conversation = adapter.getItem(position);
            Log.d("ConversationList", "onClick: "+conversation.getDisplayName());
            adapter.getConversationClickEvents().onNext(conversation);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            Conversation conversation = adapter.getItem(position);
            adapter.getConversationLongClickEvents().onNext(conversation);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
        return false;
    }
}
