/*
 * Declares a single entry point that injects dependencies into an IncomingCallActivity.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.IncomingCallActivity;

public interface IncomingCallComponent {

    void inject(IncomingCallActivity activity);
}
