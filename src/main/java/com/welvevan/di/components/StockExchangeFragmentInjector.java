/*
 * Contract with one inject method that accepts a StockExchangeFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.StockExchangeFragment;

public interface StockExchangeFragmentInjector {
    void inject(StockExchangeFragment stockExchangeFragment);
}
