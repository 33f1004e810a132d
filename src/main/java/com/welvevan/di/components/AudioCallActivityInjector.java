/*
 * Contract with one inject method that accepts an AudioCallActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.AudioCallActivity;

public interface AudioCallActivityInjector {
    void inject(AudioCallActivity audioCallActivity);
}
