/*
 * Contract with one inject method accepting a GooglePayInstructionActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.GooglePayInstructionActivity;

public interface GooglePayInstructionActivityInjector {
    void inject(GooglePayInstructionActivity activity);
}
