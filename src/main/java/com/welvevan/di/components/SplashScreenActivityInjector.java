/*
 * Contract with one inject method that accepts a SplashScreenActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.SplashScreenActivity;

public interface SplashScreenActivityInjector {
    void inject(SplashScreenActivity activity);
}
