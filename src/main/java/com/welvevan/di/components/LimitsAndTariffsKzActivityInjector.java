/*
 * Contract with one inject method accepting a LimitsAndTariffsKzActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.LimitsAndTariffsKzActivity;

public interface LimitsAndTariffsKzActivityInjector {
    void inject(LimitsAndTariffsKzActivity activity);

}
