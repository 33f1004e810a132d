/*
 * Contract with one inject method that accepts a MyCardActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.MyCardActivity;

public interface MyCardActivityInjector {
    void inject(final MyCardActivity activity);
}
