/*
 * Contract with one inject method that accepts a StockSettingsActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.StockSettingsActivity;

public interface StockSettingsActivityInjector {
    void inject(StockSettingsActivity stockSettingsActivity);
}
