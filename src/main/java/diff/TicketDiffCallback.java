package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.welvevan.common.models.Ticket;

/**
 * Compares two paged tickets: the same ticket by id, unchanged when equal.
 */
public class TicketDiffCallback extends DiffUtil.ItemCallback<Ticket> {

    @Override
    public boolean areItemsTheSame(Ticket oldItem, Ticket newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(Ticket oldItem, Ticket newItem) {
        return oldItem.equals(newItem);
    }
}
