package com.welvevan.presentation.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.welvevan.data.models.VenusTransaction;

/**
 * Two history rows are the same transaction when their ids match, and unchanged when all their
 * fields are equal.
 */
public class TransactionDiffCallback extends DiffUtil.ItemCallback<VenusTransaction> {

    @Override
    public boolean areItemsTheSame(@NonNull VenusTransaction oldItem, @NonNull VenusTransaction newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull VenusTransaction oldItem, @NonNull VenusTransaction newItem) {
        return oldItem.equals(newItem);
    }
}
