/*
 * Contract with one inject method accepting a CashoutFinishedDialogFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.CashoutFinishedDialogFragment;

public interface CashoutFinishedDialogFragmentInjector {
    void inject(CashoutFinishedDialogFragment fragment);
}
