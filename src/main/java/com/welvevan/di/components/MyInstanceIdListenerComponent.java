/*
 * Declares a single entry point that injects dependencies into MyInstanceIDListenerService.
 */
package com.welvevan.di.components;

import com.welvevan.domain.services.MyInstanceIDListenerService;

public interface MyInstanceIdListenerComponent {

    void inject(MyInstanceIDListenerService service);
}
