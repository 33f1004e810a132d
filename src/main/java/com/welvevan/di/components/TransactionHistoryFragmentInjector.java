/*
 * Contract with one inject method that accepts a TransactionHistoryFragment instance, nothing
 * else.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.TransactionHistoryFragment;

public interface TransactionHistoryFragmentInjector {
    void inject(final TransactionHistoryFragment transactionHistoryFragment);

}
