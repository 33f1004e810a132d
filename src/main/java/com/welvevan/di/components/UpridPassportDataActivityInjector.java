/*
 * Contract with one inject method that accepts an UpridPassportDataActivity instance, nothing
 * else.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.uprid.UpridPassportDataActivity;

public interface UpridPassportDataActivityInjector {
    void inject(UpridPassportDataActivity passportDataActivity);
}
