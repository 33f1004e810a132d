/*
 * Contract with one inject method that accepts a DemoTicketActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.DemoTicketActivity;

public interface DemoTicketActivityInjector {
    void inject(DemoTicketActivity activity);
}
