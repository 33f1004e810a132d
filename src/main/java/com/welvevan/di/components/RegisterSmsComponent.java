/*
 * Declares a single entry point that injects dependencies into a RegisterSmsActivity.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.RegisterSmsActivity;

public interface RegisterSmsComponent {

    void inject(RegisterSmsActivity activity);
}
