/*
 * Contract with one inject method that accepts a SendActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.SendActivity;

public interface SendActivityInjector {
    void inject(SendActivity activity);
}
