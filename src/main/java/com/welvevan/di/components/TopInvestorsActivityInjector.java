/*
 * Contract with one inject method that accepts a TopInvestorsActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.TopInvestorsActivity;

public interface TopInvestorsActivityInjector {
    void inject(TopInvestorsActivity topInvestorsActivity);
}
