/*
 * Contract with one inject method that accepts a TransactionHistoryActivity instance, nothing
 * else.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.TransactionHistoryActivity;

public interface TransactionHistoryActivityInjector {
    void inject(final TransactionHistoryActivity transactionHistoryActivity);

}
