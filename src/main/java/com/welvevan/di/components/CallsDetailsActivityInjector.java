/*
 * Contract with one inject method that accepts a CallsDetailsActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.CallsDetailsActivity;

public interface CallsDetailsActivityInjector {
    void inject(CallsDetailsActivity callsDetailsActivity);
}
