package diff;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.welvevan.data.models.BaseModel;

import java.util.List;

/**
 * Compares two contact-list rows (users and section rows): the same row by id, unchanged when equal.
 */
public class UsersDiffCallback extends DiffUtil.Callback {

    private final List<BaseModel> oldItems;
    private final List<BaseModel> newItems;

    public UsersDiffCallback(List<BaseModel> oldItems, List<BaseModel> newItems) {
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
