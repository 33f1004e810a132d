/*
 * Holds a chat conversation as one list of message rows and date separator rows, and serves it
 * through a delegation-based RecyclerView adapter. Older pages are inserted at the top and live
 * messages at the bottom. A set of known ids turns a repeated message into an in-place update, and
 * a separator is added wherever the calendar day changes. The adapter also keeps state that all
 * rows share: the audio message and view holder that are playing, the messages selected for the
 * action mode of ConversationDetailActivity, and lazily created subjects that publish click
 * events. The adding methods never notify the RecyclerView, so the caller must; deleting, clearing
 * and selection changes call notifyDataSetChanged themselves.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.welvevan.TypiApplication;
import com.welvevan.AppSession;
import com.welvevan.data.models.ActionMenuItem;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.adapters.delegates.messages.DateSeparatorItem;
import com.welvevan.presentation.components.MediaPlayerView;
import com.welvevan.presentation.components.McDuckMessageItem;
import com.welvevan.presentation.holders.messages.BaseAudioMessageViewHolder;
import com.welvevan.presentation.holders.messages.BaseFileMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.subjects.PublishSubject;

/**
 * Rows are kept oldest first, with index 0 at the top. deleteMessagesBefore relies on times rising
 * with the index, and each day's DateSeparatorItem sits directly above that day's messages.
 */
public abstract class BaseConversationAdapter extends ListDelegationAdapter<List<ChatMessageViewModel>> {

    /**
     * Returned by getPlayingMessageId when nothing is playing, so that onViewRecycled can compare
     * ids with equals without a null check.
     */
    private static final String DEFAULT_MESSAGE_ID = "-1";
    public static final int INVALID_INDEX = -1;

    public interface ImageClickListener {
        void onImageItemClick(ChatMessageViewModel message, ImageView imageView);
    }

    public interface FileActionListener {
        void onFileItemClick(ChatMessageViewModel message);
        void onFileActionClick(BaseFileMessageViewHolder.FileAction action, ChatMessageViewModel message);
    }

    public interface MediaPlayerListener {
        void onMediaPlayerProgressChanged(long progress, ChatMessageViewModel message, BaseAudioMessageViewHolder viewHolder);
        void onMediaPlayerActionClick(MediaPlayerView.PlaybackAction action, ChatMessageViewModel message, BaseAudioMessageViewHolder viewHolder);
    }

    /**
     * Taken from the application in the constructor. isMessageOwn passes it to ChatMessageUtils,
     * and getTypiClient exposes it.
     */
    protected AppSession client;
    /**
     * Held by prependMessages and appendMessage, so that each one's day checks and inserts against
     * the list ends run as one step.
     */
    private final Object lock = new Object();
    /**
     * Only endOfData sets this, and nothing here sets it back to false, not even
     * clearAdapterMessages.
     */
    private boolean allLoaded = false;
    private Activity activity;
    /**
     * Ids of every non-separator row in items. add uses it to tell a new message from a repeat,
     * and deleteMessagesBefore and clearAdapterMessages remove ids together with their rows.
     */
    private Set<String> messageIds;
    /**
     * Kept apart from each message's selected flag. Its size is the count sent to the action mode,
     * while getSelectedMessages reads the flags.
     */
    private Set<ChatMessageViewModel> selectedItems;
    private boolean multiSelect = false;
    private boolean playing;

    /**
     * The message whose progress setPlayingProgress writes. When it is replaced, the old message's
     * progress is reset to 0.
     */
    private ChatMessageViewModel playingMessage;
    private BaseAudioMessageViewHolder playingHolder;

    /**
     * Each subject is created on the first call to its getter, and that same instance is returned
     * afterwards, so publishers and subscribers share it.
     */
    private PublishSubject<ChatMessageViewModel> messageClickEvents;
    private PublishSubject<ChatMessageViewModel> messageLongClickEvents;
    private PublishSubject<ChatMessageViewModel> avatarClickEvents;

    private PublishSubject<ActionMenuItem> buttonsClickEvents;

    private PublishSubject<ChatMessageViewModel> loadClickEvents;
    private PublishSubject<ChatMessageViewModel> cancelClickEvents;
    private PublishSubject<ChatMessageViewModel> fileMoreClickEvents;

    private PublishSubject<ChatMessageViewModel> mcDuckClickEvents;
    private PublishSubject<McDuckMessageItem> mcDuckMoreClickEvents;

    /**
     * The items list is not created here. ConversationAdapter calls setItems before any add, and
     * items must be set before the adding methods are used.
     */
    public BaseConversationAdapter(Activity activity) {
        this.activity = activity;
        client = TypiApplication.get(activity).getTypiClient();
        messageIds = new HashSet<>();
        selectedItems = new HashSet<>();
    }

    /**
     * This base returns -1 for every user id.
     */
    public int getUserColor(String userId) {
        return -1;
    }

    public boolean isMessageOwn(ChatMessageViewModel message) {
        return ChatMessageUtils.isOwnTextMessage(client, message);
    }

    public boolean isAllArchiveLoaded() {
        return allLoaded;
    }

    /**
     * Scans every row and skips rows whose user view model is null.
     */
    public boolean hasOutgoingMessage() {
        for (ChatMessageViewModel chatMessage : items) {
            if (chatMessage.getUserViewModel() != null
                    && ChatMessageUtils.isMe(chatMessage.getUserViewModel().getId())) {
                return true;
            }
        }
        return false;
    }

    public AppSession getTypiClient() {
        return client;
    }

    /**
     * Expects the batch ordered newest first, because each message is inserted at index 0 and so
     * ends above the ones before it. Returns the net change in row count. Example: items
     * [Sep(Tue), m5 Tue] and batch [m4 Tue, m3 Mon]. Sep(Tue) is removed (-1), then m4 is added
     * (0), Sep(Tue) is added above m4 (1), m3 is added (2), and Sep(Mon) is added on top (3). The
     * list becomes [Sep(Mon), m3, Sep(Tue), m4, m5], which has 3 more rows than before.
     */
    public int prependMessages(List<ChatMessageViewModel> messages) {
        synchronized (lock) {
            int addedItems = 0;
            for (int i = 0; i < messages.size(); i++) {
                if (!messageIds.contains(messages.get(i).getId())) {
                    // The top separator belongs to the same day as the first new message, so it is
                    // dropped here and put back above the batch's day boundary or at the top.
                    if (i == 0 && items.size() > 0 && (items.get(0) instanceof DateSeparatorItem)
                            && ChatMessageUtils.isSameDay(items.get(0).getTime(), messages.get(i).getTime())) {
                        items.remove(0);
                        addedItems--;
                    } else if (i > 0 && !ChatMessageUtils.isSameDay(messages.get(i - 1).getTime(), messages.get(i).getTime())) {
                        prependMessage(new DateSeparatorItem(activity, messages.get(i - 1)));
                        addedItems++;
                    }
                    prependMessage(messages.get(i));
                    addedItems++;

                    // The oldest message of the batch always gets a separator on top. This is only
                    // reached when that last message was new.
                    if (i == messages.size() - 1) {
                        prependMessage(new DateSeparatorItem(activity, messages.get(i)));
                        addedItems++;
                    }
                }
            }
            return addedItems;
        }
    }

    private void prependMessage(ChatMessageViewModel message) {
        add(0, message);
    }

    public void appendMessage(ChatMessageViewModel message) {
        synchronized (lock) {
            // An empty list gets no separator. A known id gets none either, because add then only
            // updates the existing row in place.
            if (items.size() > 0 && !messageIds.contains(message.getId())
                    && !ChatMessageUtils.isSameDay(items.get(items.size() - 1).getTime(), message.getTime())) {
                add(new DateSeparatorItem(activity, message));
            }
            add(message);
        }
    }

    private void add(int position, ChatMessageViewModel message) {
        // Separators skip the id set. For a message, messageIds.add returns false on a repeat id,
        // and the existing row is then updated instead of a second row being inserted.
        if (message instanceof DateSeparatorItem || messageIds.add(message.getId())) {
            items.add(position, message);
        } else {
            updateMessage(message);
        }
    }

    private void add(ChatMessageViewModel message) {
        add(items.size(), message);
    }

    /**
     * Returns the row index of the matching id even when the row is kept unchanged, or
     * INVALID_INDEX if the id is unknown. The row is replaced only when the new status value is
     * not lower, so a late update can't move a message back to an earlier status. Download or
     * playback progress and the selection carry over to the new object.
     */
    public int updateMessage(ChatMessageViewModel message) {
        if (messageIds.contains(message.getId())) {
            for (int i = 0; i < items.size(); i++) {
                ChatMessageViewModel currentMessage = items.get(i);
                if (!(currentMessage instanceof DateSeparatorItem)
                        && currentMessage.getId().equals(message.getId())) {
                    if (currentMessage.getStatus().getStatus() <= message.getStatus().getStatus()) {
                        message.setProgress(currentMessage.getProgress());
                        message.setSelected(currentMessage.isSelected());
                        // The new object takes the old one's place in the selection set, so the
                        // action-mode count stays the same.
                        if (selectedItems.remove(currentMessage)) selectedItems.add(message);
                        items.set(i, message);
                    }
                    return i;
                }
            }
        }
        return INVALID_INDEX;
    }

    /**
     * Finds the last row with a time at or before the timestamp and removes every row from the top
     * down to it, separators included. Example: times [10, 20, 30, 40] with timestamp 25 gives
     * index 1, so the rows at 10 and 20 go. When no row qualifies, nothing changes.
     */
    public void deleteMessagesBefore(long timestamp) {
        int timestampIndex = -1;
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (items.get(i).getTime() <= timestamp) {
                timestampIndex = i;
                break;
            }
        }

        if (timestampIndex >= 0) {
            // A view of items, so clearing it removes those rows from items itself.
            List<ChatMessageViewModel> removed = items.subList(0, timestampIndex + 1);
            for (ChatMessageViewModel removedMessage : removed) {
                if (!(removedMessage instanceof DateSeparatorItem)) {
                    messageIds.remove(removedMessage.getId());
                }
            }
            removed.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Resets only the rows and ids. The playing, selection and end-of-data state stay as they are.
     */
    public void clearAdapterMessages() {
        items.clear();
        messageIds.clear();
        notifyDataSetChanged();
    }

    public Activity getActivity() {
        return activity;
    }

    public PublishSubject<ChatMessageViewModel> getMessageClickEvents() {
        if (messageClickEvents == null) {
            messageClickEvents = PublishSubject.create();
        }
        return messageClickEvents;
    }

    public PublishSubject<ChatMessageViewModel> getMessageLongClickEvents() {
        if (messageLongClickEvents == null) {
            messageLongClickEvents = PublishSubject.create();
        }
        return messageLongClickEvents;
    }

    public PublishSubject<ChatMessageViewModel> getAvatarClickEvents() {
        if (avatarClickEvents == null) {
            avatarClickEvents = PublishSubject.create();
        }
        return avatarClickEvents;
    }

    public PublishSubject<ActionMenuItem> getButtonsClickEvents() {
        if (buttonsClickEvents == null) {
            buttonsClickEvents = PublishSubject.create();
        }
        return buttonsClickEvents;
    }

    public void endOfData() {
        allLoaded = true;
    }

    public PublishSubject<ChatMessageViewModel> getLoadClickEvents() {
        if (loadClickEvents == null) {
            loadClickEvents = PublishSubject.create();
        }
        return loadClickEvents;
    }

    public PublishSubject<ChatMessageViewModel> getCancelClickEvents() {
        if (cancelClickEvents == null) {
            cancelClickEvents = PublishSubject.create();
        }
        return cancelClickEvents;
    }

    public PublishSubject<ChatMessageViewModel> getFileMoreClickEvents() {
        if (fileMoreClickEvents == null) {
            fileMoreClickEvents = PublishSubject.create();
        }
        return fileMoreClickEvents;
    }

    public PublishSubject<ChatMessageViewModel> getMcDuckClickEvents() {
        if (mcDuckClickEvents == null) {
            mcDuckClickEvents = PublishSubject.create();
        }
        return mcDuckClickEvents;
    }

    public PublishSubject<McDuckMessageItem> getMcDuckMoreClickEvents() {
        if (mcDuckMoreClickEvents == null) {
            mcDuckMoreClickEvents = PublishSubject.create();
        }
        return mcDuckMoreClickEvents;
    }

    public BaseAudioMessageViewHolder getPlayingHolder() {
        return playingHolder;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public ChatMessageViewModel getPlayingMessage() {
        return playingMessage;
    }

    /**
     * Returns the playing message's id, or DEFAULT_MESSAGE_ID when nothing is playing.
     */
    public String getPlayingMessageId() {
        return playingMessage != null ? playingMessage.getId() : DEFAULT_MESSAGE_ID;
    }

    public void setPlayingHolder(BaseAudioMessageViewHolder playingHolder) {
        setPlayingHolder(playingHolder, true);
    }

    /**
     * With notifyAlready false, the previous holder is redrawn as not playing before it is
     * replaced. The one-argument overload passes true and skips that redraw.
     */
    public void setPlayingHolder(BaseAudioMessageViewHolder playingHolder, boolean notifyAlready) {
        if (!notifyAlready && this.playingHolder != null) {
            this.playingHolder.drawNotPlayingView();
        }
        this.playingHolder = playingHolder;
    }

    /**
     * Resets the outgoing message's progress to 0, so its row shows from the start when it is
     * bound again.
     */
    public void setPlayingMessage(ChatMessageViewModel playingMessage) {
        if (this.playingMessage != null) {
            this.playingMessage.setProgress(0L);
        }
        this.playingMessage = playingMessage;
    }

    /**
     * Writes the progress to the model, so a rebound row shows it, and to the current holder's
     * player view, where it is cast to int.
     */
    public void setPlayingProgress(long progress) {
        if (playingMessage != null) {
            playingMessage.setProgress(progress);
        }

        if (playingHolder != null) {
            playingHolder.getMediaPlayerView().updatePlaybackProgress((int) progress);
        }
    }

    public void notifyStop() {
        if (playingHolder != null) {
            playingHolder.drawNotPlayingView();
        }
    }

    public void notifyPause() {
        if (playingHolder != null) {
            playingHolder.notifyPause();
        }
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    /**
     * Rebinds every row so that each one redraws for the new mode.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        notifyDataSetChanged();
    }

    /**
     * Returns the rows whose selected flag is set, in list order, so separators are included only
     * if flagged. The selectedItems set is not used here.
     */
    public List<ChatMessageViewModel> getSelectedMessages() {
        List<ChatMessageViewModel> messages = new ArrayList<>();

        for (ChatMessageViewModel message: items) {
            if (message.isSelected()) {
                messages.add(message);
            }
        }

        return messages;
    }

    /**
     * Returns the first selected row in list order, or null when none is selected.
     */
    public ChatMessageViewModel getReplyMessage() {
        ChatMessageViewModel replyMessage = null;
        if (!getSelectedMessages().isEmpty()) {
            replyMessage = getSelectedMessages().get(0);
        }
        return replyMessage;
    }

    /**
     * ConversationDetailActivity must be the hosting activity, because of the cast. A count of 0
     * closes the action mode; any other count updates it.
     */
    public void unselectItem(ChatMessageViewModel message) {
        selectedItems.remove(message);

        int count = selectedItems.size();

        if(count == 0) {
            ((ConversationDetailActivity) activity).closeActionMode();
        } else {
            ((ConversationDetailActivity) activity).updateActionMode(count);
        }
    }

    public void selectItem(ChatMessageViewModel message) {
        selectedItems.add(message);

        int count = selectedItems.size();

        ((ConversationDetailActivity) activity).updateActionMode(count);
    }

    /**
     * Makes the given message the only selection. The set is reset to just this message, the flag
     * is cleared on every other row, and the flag is set on the matching row only if the passed
     * message is itself flagged.
     */
    public void onItemSelected(ChatMessageViewModel message) {
        selectedItems.clear();
        selectItem(message);

        for (int i = 0; i < items.size(); i++) {
            if (!((items.get(i)) instanceof DateSeparatorItem)) {
                if (items.get(i) instanceof ChatMessageViewModel) {
                    ChatMessageViewModel chatMessage = items.get(i);
                    if (!chatMessage.getId().equals(message.getId()) && chatMessage.isSelected()) {
                        items.get(i).setSelected(false);
                    } else if (chatMessage.getId().equals(message.getId()) && message.isSelected()) {
                        items.get(i).setSelected(true);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && holder.getAdapterPosition() < items.size()) {
            if (getPlayingMessageId().equals(items.get(holder.getAdapterPosition()).getId())) {
                playingHolder.drawNotPlayingView();
                playingHolder = null;
            }
        }
    }
}
