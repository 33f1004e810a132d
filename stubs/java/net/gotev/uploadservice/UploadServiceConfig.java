// Stand-in for Upload Service 4 (net.gotev:uploadservice 4.x is not served here; only 3.x, another API): the application-wide upload settings.
package net.gotev.uploadservice;

import android.app.Application;
import android.content.Context;

import net.gotev.uploadservice.data.UploadNotificationConfig;
import net.gotev.uploadservice.network.HttpStack;

import okhttp3.OkHttpClient;

public final class UploadServiceConfig {
    public interface NotificationConfigFactory {
        UploadNotificationConfig create(Context context, String uploadId);
    }

    private static Application context;
    private static String defaultNotificationChannel;
    private static boolean debug;
    private static NotificationConfigFactory notificationConfigFactory;
    private static HttpStack httpStack;

    private UploadServiceConfig() {
    }

    public static void initialize(Application context, String defaultNotificationChannel, boolean debug) {
        UploadServiceConfig.context = context;
        UploadServiceConfig.defaultNotificationChannel = defaultNotificationChannel;
        UploadServiceConfig.debug = debug;
    }

    public static Application getContext() {
        return context;
    }

    public static String getDefaultNotificationChannel() {
        return defaultNotificationChannel;
    }

    public static void setNotificationConfigFactory(NotificationConfigFactory factory) {
        notificationConfigFactory = factory;
    }

    public static NotificationConfigFactory getNotificationConfigFactory() {
        return notificationConfigFactory;
    }

    public static void setHttpStack(HttpStack stack) {
        httpStack = stack;
    }

    public static HttpStack getHttpStack() {
        if (httpStack == null) {
            OkHttpClient client = new OkHttpClient();
            httpStack = () -> client;
        }
        return httpStack;
    }
}
