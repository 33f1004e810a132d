/*
 * Contract with one inject method that accepts a SendMoneyActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.SendMoneyActivity;

public interface SendMoneyActivityInjector {
    void inject(SendMoneyActivity sendMoneyActivity);
}
