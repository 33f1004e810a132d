package com.welvevan.domain.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.presentation.activities.SplashScreenActivity;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * All logout work starts from onCreate, so it runs once per service instance; later starts while
 * it is alive add nothing.
 */
public class LogoutService extends Service {

    @Inject AppSession client;
    @Inject UserRepository userRepository;

    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();

        TypiApplication.get(this).getDataComponent().inject(this);

        // The first callback tears the session down; the second, receiving a throwable, only
        // prints it and stops, leaving services and token as they were.
        userRepository.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    stopService(new Intent(this, ActivityRecognitionService.class));
                    stopService(new Intent(this, AppSyncService.class));
                    stopService(new Intent(this, CaliforniaStateService.class));
                    stopService(new Intent(this, CallEventsService.class));
                    stopService(new Intent(this, CallService.class));
                    stopService(new Intent(this, CommandsService.class));
                    stopService(new Intent(this, ContactSyncService.class));
                    stopService(new Intent(this, DetectedActivitiesService.class));
                    stopService(new Intent(this, IncomingCallService.class));
                    stopService(new Intent(this, PermissionsChangedService.class));
                    stopService(new Intent(this, UnreadCountService.class));
                    stopService(new Intent(this, VeniceService.class));

                    // The access token is cleared before the splash screen is launched.
                    client.setAccessToken(null);

                    Intent intent = new Intent(this, SplashScreenActivity.class);
                    // NEW_TASK is required to start an activity from a service; CLEAR_TASK empties
                    // the back stack so the logged-in screens cannot be reached with Back.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    client.logout();
                    stopSelf();
                },
                e -> {
                    e.printStackTrace();
                    stopSelf();
                });
    }
}
