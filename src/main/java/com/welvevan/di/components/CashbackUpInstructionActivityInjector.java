/*
 * Contract with one inject method accepting a CashbackUpInstructionActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.CashbackUpInstructionActivity;

public interface CashbackUpInstructionActivityInjector {
    void inject(CashbackUpInstructionActivity activity);
}
