/*
 * Contract with one inject method that accepts a SettingsActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.SettingsActivity;

public interface SettingsActivityInjector {
    void inject(SettingsActivity settingsActivity);
}
