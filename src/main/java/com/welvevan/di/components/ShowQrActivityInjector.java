/*
 * Contract with one inject method that accepts a ShowQrActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.ShowQrActivity;

public interface ShowQrActivityInjector {
    void inject(ShowQrActivity showQrActivity);
}
