/*
 * Contract with one inject method that accepts a DemoInvestmentFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.DemoInvestmentFragment;

public interface DemoInvestmentFragmentInjector {
    void inject(DemoInvestmentFragment fragment);

}
