/*
 * Contract with one inject method that accepts a HistoryKzActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.HistoryKzActivity;

public interface HistoryKzActivityInjector {
    void inject(HistoryKzActivity historyKzActivity);

}
