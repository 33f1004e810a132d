/*
 * Contract with one inject method that accepts a FinikOtherSumFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.FinikOtherSumFragment;

public interface FinikOtherSumFragmentInjector {
    void inject(FinikOtherSumFragment fragment);
}
