/*
 * Declares the injection entry point for IntroActivity members.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.IntroActivity;

public interface IntroComponent {
    void inject(IntroActivity introActivity);
}
