/*
 * Contract with one inject method that accepts a CryptoSettingsActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.CryptoSettingsActivity;

public interface CryptoSettingsActivityInjector {
    void inject(CryptoSettingsActivity cryptoSettingsActivity);
}
