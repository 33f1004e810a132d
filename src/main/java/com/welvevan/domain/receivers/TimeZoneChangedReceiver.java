package com.welvevan.domain.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.data.network.requests.DeviceInfoRequest;
import com.welvevan.domain.auth.DeviceInfoUpload;
import com.welvevan.utils.Logger;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * Uploads the device info again when the time zone changes; the upload stores the new zone.
 */
public class TimeZoneChangedReceiver extends BroadcastReceiver {

    @Inject
    AppSession client;
    @Inject
    Lazy<DeviceInfoUpload> sendDeviceInfoInteractor;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) return;
        TypiApplication.get(context).getDataComponent().inject(this);
        if (!client.isAuthorized()) return;
        DeviceInfoRequest request = new DeviceInfoRequest();
        request.setManufacturer(Build.MANUFACTURER);
        request.setModel(Build.MODEL);
        request.setOsVersion(Build.VERSION.RELEASE);
        PendingResult result = goAsync();
        sendDeviceInfoInteractor.get().executeSingle(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(r -> result.finish(), e -> {
                    Logger.error(TimeZoneChangedReceiver.class.getSimpleName(), "sendDeviceInfo", e);
                    result.finish();
                });
    }
}
