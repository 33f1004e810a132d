/*
 * Contract with one inject method that accepts a GoogleSamsungPayInstructionActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.GoogleSamsungPayInstructionActivity;

public interface GoogleSamsungPayInstructionActivityInjector {
    void inject(GoogleSamsungPayInstructionActivity activity);
}
