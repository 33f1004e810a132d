package com.welvevan.presentation.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.welvevan.data.models.Transaction2;

/**
 * Two history rows are the same transaction when their ids match, and unchanged when all their
 * fields are equal.
 */
public class TransactionDiffCallback extends DiffUtil.ItemCallback<Transaction2> {

    @Override
    public boolean areItemsTheSame(@NonNull Transaction2 oldItem, @NonNull Transaction2 newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull Transaction2 oldItem, @NonNull Transaction2 newItem) {
        return oldItem.equals(newItem);
    }
}
