/*
 * Confirms login with an access token rather than a typed code and sends it through AuthApi. The
 * DeviceSessionRequest carries the session's user id, country code, timezone and device id, the
 * device language and the FCM token if one exists. When the reply is OK, the returned profile is
 * saved into the user session. Only executeSingle is usable; the other entry points throw
 * UnsupportedOperationException.
 */
package com.welvevan.domain.auth;

import app.UserSession;

import app.api.AuthApi;

import com.google.firebase.iid.FirebaseInstanceId;
import com.welvevan.AppSession;
import com.welvevan.data.network.requests.DeviceSessionRequest;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.domain.UseCase;
import com.welvevan.utils.TimeUtils;

import util.codec.HashUtils;

import java.util.Locale;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * sending a confirmation token to the api
 */
public class ConfirmUserTokenUseCase extends UseCase<UserProfile, String> {

    private final Lazy<AuthApi> service;
    private final AppSession client;
    private final UserSession userProvider;

    public ConfirmUserTokenUseCase(AppSession client, Lazy<AuthApi> service) {
        this.client = client;
        this.service = service;
        this.userProvider = client.getProvider();
    }

    @Override
    public Observable<UserProfile> execute(String params) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Completable executeCompletable(String params) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Single<UserProfile> executeSingle(String access_token) {
        // Single.defer delays building the request until subscription, so the session values and
        // the FCM token are read fresh for each subscription. No hash is set on this request.
        return Single.defer(() ->{
            DeviceSessionRequest request = new DeviceSessionRequest(client.getUserId(), client.getCountryCode(),
                    TimeUtils.getTimezone());
            request.setAccessToken(access_token);
            request.setDeviceId(client.getDeviceId());
            request.setLang(Locale.getDefault().getLanguage());
            String fcmToken = FirebaseInstanceId.getInstance().getToken();
            if (fcmToken != null) {
                request.setToken(fcmToken);
            }

            return service.get().sendConfirmationToken(request)
                    .doOnSuccess(this::saveUserSession);
        });
    }

    private String buildHashFrom(String userId, String code) {
        return HashUtils.MD5(userId + code);
    }

    private void saveUserSession(UserProfile response) {
        // Non-OK replies pass through unchanged and nothing is saved. Unlike
        // ConfirmUserCodeUseCase, an OK reply updates only userProvider and the locale-sent flag;
        // setAccessToken and setRefreshToken on AppSession are not called here.
        if (!response.isOk()) {
            return;
        }
        this.userProvider.saveClientInfo(response.getId(),
                response.getDomain(),
                response.getVenice(),
                response.getToken(),
                response.getRefreshToken(),
                response.getMcDuck(),
                Locale.getDefault().getLanguage());
        this.userProvider.setLocaleSent(true);
    }

}
