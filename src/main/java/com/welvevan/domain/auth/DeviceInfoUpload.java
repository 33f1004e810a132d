/*
 * Uploads device info after stamping it with the session's device id, and on a successful upload
 * stores the current timezone in the session provider. Only executeSingle works; execute throws.
 */
package com.welvevan.domain.auth;

import com.welvevan.AppSession;
import com.welvevan.data.network.requests.DeviceInfoRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.domain.UseCase;
import com.welvevan.utils.TimeUtils;

import app.api.AuthApi;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Single;

public class DeviceInfoUpload extends UseCase<BaseResponse, DeviceInfoRequest>{

    private final AppSession client;
    private static final String TAG = "z";

    private final Lazy<AuthApi> service;

    public DeviceInfoUpload(AppSession client, Lazy<AuthApi> service) {
        this.client = client;
        this.service = service;
    }

    @Override
    public Observable<BaseResponse> execute(DeviceInfoRequest parameter) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Single<BaseResponse> executeSingle(DeviceInfoRequest parameter) {
        // The id is set as soon as executeSingle is called, not on subscription, so the caller's
        // request object changes even if the Single is never subscribed.
        parameter.setUid(client.getProvider().getDeviceId());
        // defer waits until subscription to resolve the lazy API and build the call. The timezone
        // is saved only on success, so a failed upload keeps the earlier stored value.
        return Single.defer(() -> service.get()
                .sendDeviceInfo(parameter))
                .doOnSuccess(baseResponse -> client.getProvider().setTimeZone(TimeUtils.getTimezone()));
    }
}
