package com.welvevan.presentation.components;

import android.content.Context;

import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.data.UploadNotificationConfig;

/**
 * The notification settings every file upload shows: the upload channel that TypiApplication
 * passed to UploadServiceConfig.
 */
public class UploadNotificationHelper {

    public static UploadNotificationConfig generateNotificationConfig(Context context) {
        return new UploadNotificationConfig(UploadServiceConfig.getDefaultNotificationChannel());
    }
}
