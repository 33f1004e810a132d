package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.welvevan.data.models.CallLogItem;

import java.util.List;

/**
 * Compares two call-log lists: the same call by id, unchanged when the items are equal.
 */
public class CallsDiffCallback extends DiffUtil.Callback {

    private final List<CallLogItem> oldItems;
    private final List<CallLogItem> newItems;

    public CallsDiffCallback(List<CallLogItem> oldItems, List<CallLogItem> newItems) {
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
        return oldItems.get(oldItemPosition).getId().equals(newItems.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
