package com.welvevan.domain.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.realtime.RealtimeService;

import javax.inject.Inject;

/**
 * Background service of the Venice face-mask call; it holds the session and the realtime
 * connection that carries the Venice signalling. LogoutService stops it.
 */
public class VeniceService extends Service {

    @Inject
    AppSession typiClient;
    @Inject
    RealtimeService realtimeService;

    @Override
    public void onCreate() {
        super.onCreate();
        TypiApplication.get(this).getDataComponent().inject(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
