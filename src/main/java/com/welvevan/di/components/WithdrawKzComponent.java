/*
 * Declares a single entry point that injects dependencies into a WithdrawKzActivity.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.WithdrawKzActivity;

public interface WithdrawKzComponent {

    void inject(WithdrawKzActivity activity);
}
