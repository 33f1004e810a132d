/*
 * Contract with one inject method accepting a GameTasksFinanceFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.GameTasksFinanceFragment;

public interface GameTasksFinanceFragmentInjector {
    void inject(GameTasksFinanceFragment gameTasksFinanceFragment);
}
