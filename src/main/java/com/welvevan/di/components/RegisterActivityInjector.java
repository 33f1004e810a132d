/*
 * Contract with one inject method that accepts a RegisterActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.RegisterActivity;

public interface RegisterActivityInjector {
    void inject(RegisterActivity registerActivity);
}
