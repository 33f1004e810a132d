/*
 * Contract with one inject method that accepts a BlackListActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.BlackListActivity;

public interface BlackListActivityInjector {
    void inject(BlackListActivity blackListActivity);
}
