/*
 * Lists saved bank cards, each bound by SavedCardHolder, and passes a tap on a card's parent view
 * to an optional listener together with that card. updateItems replaces the whole contents and
 * redraws everything.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.BankCard;
import com.welvevan.presentation.holders.SavedCardHolder;

import java.util.ArrayList;
import java.util.List;

public class SavedCardAdapter extends RecyclerView.Adapter<SavedCardHolder> {

    private final Context context;
    /**
     * Owned by the adapter: updateItems copies into it, so later changes to the caller's list have
     * no effect.
     */
    private final List<BankCard> items;
    private OnSavedCardClickListener onSavedCardClickListener;

    public SavedCardAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public void setOnSavedCardClickListener(OnSavedCardClickListener onSavedCardClickListener) {
        this.onSavedCardClickListener = onSavedCardClickListener;
    }

    /**
     * The argument must be non-null; an empty list clears the adapter.
     */
    public void updateItems(List<BankCard> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(SavedCardHolder holder, int position) {
        BankCard bankCard = items.get(position);
        holder.bind(bankCard);
        // The click listener is set again on every bind because holders are reused for other
        // positions. The lambda captures this bind's card, and the listener field is read only at
        // tap time, so it may be set after binding.
        holder.parent.setOnClickListener(v -> {
            if (onSavedCardClickListener != null) {
                onSavedCardClickListener.onSavedCardClick(bankCard);
            }
        });
    }

    @Override public SavedCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context)
                .inflate(R.layout.item_saved_card, parent, false);
        return new SavedCardHolder(this.context, itemView);
    }

    public interface OnSavedCardClickListener {
        void onSavedCardClick(BankCard bankCard);
    }
}
