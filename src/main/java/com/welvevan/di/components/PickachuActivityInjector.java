/*
 * Contract with one inject method that accepts a PickachuActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.PickachuActivity;

public interface PickachuActivityInjector {
    void inject(PickachuActivity screenshotActivity);
}
