/*
 * Contract with one inject method that accepts a MonthCashbacksFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.MonthCashbacksFragment;

public interface MonthCashbacksFragmentInjector {
    void inject(MonthCashbacksFragment monthCashbacksFragment);
}
