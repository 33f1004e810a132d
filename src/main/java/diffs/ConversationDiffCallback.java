package diffs;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.welvevan.data.models.Conversation;

import java.util.List;

/**
 * Compares two chat lists: the same chat by id, unchanged when every field Conversation.equals
 * checks is equal.
 */
public class ConversationDiffCallback extends DiffUtil.Callback {

    private final List<Conversation> oldItems;
    private final List<Conversation> newItems;

    public ConversationDiffCallback(List<Conversation> oldItems, List<Conversation> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return TextUtils.equals(oldItems.get(oldItemPosition).getId(), newItems.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
