package com.welvevan.presentation.adapters;

import com.welvevan.data.models.Transaction2;

/**
 * Callback for a tapped transaction row.
 */
public interface OnTransactionClickListener {
    void onTransactionClick(Transaction2 transaction);
}
