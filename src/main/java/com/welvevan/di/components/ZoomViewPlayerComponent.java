/*
 * Declares the injection entry point for ZoomViewPlayerActivity members.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.ZoomViewPlayerActivity;

public interface ZoomViewPlayerComponent {
    void inject(ZoomViewPlayerActivity zoomViewPlayerActivity);
}
