/*
 * Contract with one inject method that accepts an FCMListenerService instance.
 */
package com.welvevan.di.components;

import com.welvevan.domain.services.FCMListenerService;

public interface FCMListenerServiceInjector {
    void inject(FCMListenerService fCMListenerService);
}
