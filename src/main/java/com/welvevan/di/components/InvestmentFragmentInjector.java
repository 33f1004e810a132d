/*
 * Child injector for InvestmentFragment, returned by DataComponent.plus(InvestmentModule).
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.InvestmentFragment;

public interface InvestmentFragmentInjector {
    void inject(InvestmentFragment fragment);
}
