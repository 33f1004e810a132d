/*
 * Contract with one inject method that accepts a TransfersActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.TransfersActivity;

public interface TransfersActivityInjector {
    void inject(final TransfersActivity transfersActivity);

}
