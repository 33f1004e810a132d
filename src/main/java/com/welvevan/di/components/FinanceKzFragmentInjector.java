/*
 * Contract with one inject method that accepts a FinanceKzFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.FinanceKzFragment;

public interface FinanceKzFragmentInjector {
    void inject(FinanceKzFragment financeKzFragment);

}
