/*
 * Contract with one inject method that accepts a MainActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
