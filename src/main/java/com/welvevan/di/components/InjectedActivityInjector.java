/*
 * Contract with one inject method that accepts a PhoneRegistrationActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.PhoneRegistrationActivity;

public interface InjectedActivityInjector {
    void inject(PhoneRegistrationActivity phoneRegistrationActivity);
}
