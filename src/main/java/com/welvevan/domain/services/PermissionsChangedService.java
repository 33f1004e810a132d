package com.welvevan.domain.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.domain.users.UpdatePermissionsUseCase;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Sends the permission state on every start command and on every permissions-changed event.
 */
public class PermissionsChangedService extends Service {
    public static String EXTRA_FORCE = "EXTRA_FORCE";

    @Inject UpdatePermissionsUseCase sendPermissionsInteractor;
    @Inject AppSession client;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each send is added to disposables and ends when the service is destroyed.
     */
    private void sendPermissions(boolean force) {
        disposables.add(sendPermissionsInteractor.executeCompletable(force)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> {}, Throwable::printStackTrace));
    }

    @Override public void onCreate() {
        super.onCreate();

        TypiApplication.get(this).getDataComponent().inject(this);

        // Event-driven sends are never forced; only a start intent with EXTRA_FORCE true forces.
        disposables.add(client.getPermissionsChangedEvents()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(b -> sendPermissions(false)));
    }

    @Override public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent still triggers a non-forced send.
        boolean force = intent != null ? intent.getBooleanExtra(EXTRA_FORCE, false) : false;
        sendPermissions(force);
        return START_STICKY;
    }
}
