/*
 * Contract with one inject method that accepts a CashbackHistoryActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.CashbackHistoryActivity;

public interface CashbackHistoryActivityInjector {
    void inject(CashbackHistoryActivity activity);
}
