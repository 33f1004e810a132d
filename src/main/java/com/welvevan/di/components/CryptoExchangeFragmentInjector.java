/*
 * Contract with one inject method that accepts a CryptoExchangeFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.CryptoExchangeFragment;

public interface CryptoExchangeFragmentInjector {
    void inject(final CryptoExchangeFragment fragment);

}
