/*
 * Contract with one inject method that accepts a GetLocationActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.GetLocationActivity;

public interface GetLocationActivityInjector {
    void inject(GetLocationActivity getLocationActivity);
}
