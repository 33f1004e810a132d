/*
 * Root application contract: inject methods for TypiApplication, CallReceiver,
 * DownloadBackgroundImageService, DetectedActivitiesService and SplashActivity, plus accessors for
 * Context, UserSession and AppSession; Retrofit is not exposed here.
 */
package com.welvevan.di.components;

import android.content.Context;

import com.welvevan.TypiApplication;
import com.welvevan.AppSession;
import app.UserSession;
import com.welvevan.di.modules.NetworkModule;
import com.welvevan.domain.receivers.CallReceiver;
import com.welvevan.domain.services.DetectedActivitiesService;
import com.welvevan.domain.services.download.DownloadBackgroundImageService;
import com.welvevan.presentation.activities.SplashActivity;

/**
 * Base application level component.
 */
public interface TypiAppComponent {

    void inject(TypiApplication app);

    void inject(CallReceiver callReceiver);


    void inject(DownloadBackgroundImageService downloadBackgroundImageService);

    void inject(DetectedActivitiesService detectedActivitiesService);


    Context context();

    UserSession userProvider();

    AppSession typiClient();

    /**
     * Taking a NetworkModule yields an AppLevelComponent, whose accessors add retrofit() and a
     * further plus() step to those shared here.
     */
    AppLevelComponent plus(NetworkModule networkModule);


    void inject(SplashActivity splashActivity);
}
