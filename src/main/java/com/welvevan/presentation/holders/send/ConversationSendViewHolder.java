/*
 * Shows one conversation row of an InboxAdapter list: avatar, name, unread counter, last-message
 * preview, and timestamp with status icon. drawFullConversation draws every part;
 * drawPartialConversation redraws only the parts named by ConversationPart payloads. A click looks
 * up the row's Conversation by adapter position and emits it to the adapter's conversation click
 * events.
 */
package com.welvevan.presentation.holders.send;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Conversation;
import com.welvevan.presentation.adapters.InboxAdapter;
import com.welvevan.presentation.adapters.delegates.conversations.ConversationPart;
import com.welvevan.presentation.adapters.delegates.conversations.MessagePreview;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.DateFormatter;
import com.welvevan.utils.TextHighlighter;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class ConversationSendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in the constructor; they are null before that call.
     */
    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.author) TextView author;
    @BindView(R.id.message) TextView message;
    @BindView(R.id.unreadCount) TextView unreadCount;
    @BindView(R.id.timestamp) TextView timestamp;

    private Context context;
    /**
     * Supplies the activity, search string, current client, row items and click stream used below.
     */
    private final InboxAdapter adapter;

    public ConversationSendViewHolder(View itemView, InboxAdapter adapter) {
        super(itemView);
        this.context = itemView.getContext();
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }

    private void drawAvatar(Conversation chat) {
        // Clearing first drops any image or pending load left on a recycled row before the new
        // avatar is set.
        ImageLoader.clearView(icon);
        if(chat.getAvatarThumb()!=null){
            ImageLoader.loadCircleAvatar(icon, AvatarPlaceholders.getPlaceholder(context, chat), chat.getAvatarThumb());
        }else{
            icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(context, chat));
        }
    }

    private void drawCounter(Conversation chat) {
        // A count of 3 shows "3"; 0 or less hides the badge, though its text is still set to the
        // number.
        int visibility = chat.getUnreadCount() > 0 ? View.VISIBLE : View.GONE;
        unreadCount.setVisibility(visibility);
        unreadCount.setText(String.valueOf(chat.getUnreadCount()));
    }

    private void drawLastMessage(Conversation chat) {
        ChatMessageViewModel m = chat.getMessageViewModel();
        // With no last message, the preview text, its icon, the author and the timestamp are
        // blanked; message and author visibility is left as it was.
        if(m==null){
            message.setText("");
            message.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            author.setText("");
            timestamp.setVisibility(View.INVISIBLE);
            return;
        }
        MessagePreview preview = MessagePreview.buildFrom(adapter.getActivity(), AppSession.getInstance(), chat);
        /// draw author
        author.setText(preview.getAuthor());
        /// draw message preview
        message.setText(preview.getText());
        message.setCompoundDrawablesWithIntrinsicBounds(preview.getDrawable(), null, null, null);
        // The text colour is reset to grey on every draw, so no colour from an earlier binding
        // stays on a recycled row.
        int color = ContextCompat.getColor(adapter.getActivity(), R.color.grey_600);
        message.setTextColor(color);
        /// update message and author visibility
        message.setVisibility(View.VISIBLE);
        author.setVisibility(View.VISIBLE);
    }

    private void drawName(Conversation chat) {
        // A chat with the current user shows the "you" string instead of a highlighted display
        // name.
        if(ChatUtils.isMe(chat)) {
            name.setText(R.string.text_you);
        }else{
            name.setText(TextHighlighter.highlightText(adapter.getSearchString(), chat.getDisplayName()));
        }
        // Group chats get a group icon left of the name; null removes any icon left from an
        // earlier binding.
        Drawable groupDrawable = chat.isGroup()
                ? ResourcesCompat.getDrawable(adapter.getActivity().getResources(), R.drawable.ic_conversation_group, null)
                : null;
        name.setCompoundDrawablesWithIntrinsicBounds(groupDrawable, null, null, null);
    }

    private void drawTimestamp(Conversation chat) {
        ChatMessageViewModel message = chat.getMessageViewModel();
        if(message==null){
            timestamp.setVisibility(View.INVISIBLE);
            return;
        }
        timestamp.setText(DateFormatter.formatChatTime(adapter.getActivity(), message.getTime()));
        timestamp.setVisibility(View.VISIBLE);

        // A message counts as own when the sender's id equals the client's user id; a message
        // without a user view model is never own.
        boolean isMine = message.getUserViewModel()!=null
                && message.getUserViewModel().getId().equals(adapter.getClient().getUserId());

        Drawable statusDrawable = null;
        // Only own messages that are not group service messages get a status icon; in every other
        // case null clears the slot.
        if(isMine && !ChatMessageUtils.isGroupServiceMessage(message)){
            int statusIcon = ChatMessageUtils.getChatStatusIndicator(message);
            statusDrawable = ResourcesCompat.getDrawable(adapter.getActivity().getResources(), statusIcon, null);
        }

        timestamp.setCompoundDrawablesWithIntrinsicBounds(statusDrawable, null, null, null);
    }

    public void drawFullConversation(Conversation chat) {
        drawAvatar(chat);
        drawName(chat);
        drawCounter(chat);
        drawLastMessage(chat);
        drawTimestamp(chat);
    }

    public void drawPartialConversation(Conversation chat, List<Object> payloads) {
        // Payloads must be ConversationPart values or the cast throws; parts are redrawn in
        // payload order, once per occurrence.
        for(int i=0; i < payloads.size(); i++){
            switch ((ConversationPart)payloads.get(i)){
                case AVATAR:
                    drawAvatar(chat);
                    break;
                case NAME:
                    drawName(chat);
                    break;
                case TIMESTAMP:
                    drawTimestamp(chat);
                    break;
                case COUNTER:
                    drawCounter(chat);
                    break;
                case MESSAGE:
                    drawLastMessage(chat);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The position is NO_POSITION when the holder is no longer tied to an adapter item, so
        // such clicks are dropped.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // The row's item is cast to Conversation; another item type at this position would
            // throw.
            Conversation chat = (Conversation) adapter.getItems().get(position).getItem();
            adapter.getConversationClickEvents().onNext(chat);
        }
    }
}
