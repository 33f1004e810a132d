/*
 * Contract with one inject method that accepts a TransactionDetailsDialogFragment instance,
 * nothing else.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.TransactionDetailsDialogFragment;

public interface TransactionDetailsDialogFragmentInjector {
    void inject(TransactionDetailsDialogFragment dialogFragment);
}
