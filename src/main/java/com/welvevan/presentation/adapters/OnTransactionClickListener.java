/*
 * Callback that receives the VenusTransaction a user tapped.
 */
package com.welvevan.presentation.adapters;

import com.welvevan.data.models.VenusTransaction;

public interface OnTransactionClickListener {
    void onTransactionClick(VenusTransaction transaction);
}
