/*
 * Child graph for ScanQrActivity, returned by DataComponent.plus(ScanQrModule); its inject method
 * fills the activity.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.ScanQrActivity;

public interface ScanQrSubcomponent {
    void inject(ScanQrActivity activity);
}
