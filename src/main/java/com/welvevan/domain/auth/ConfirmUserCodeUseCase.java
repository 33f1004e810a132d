/*
 * Confirms the verification code the user entered and sends it through AuthApi. The
 * PhoneCodeRequest carries the session's user id, country code, timezone and device id, the device
 * language and, when one is available, the FCM token. When the reply is OK, the returned profile
 * and tokens are stored. Only executeSingle works; the Observable and Completable entry points
 * throw UnsupportedOperationException. userProvider is read from the session once, at
 * construction.
 */
package com.welvevan.domain.auth;

import android.util.Log;

import app.UserSession;

import app.api.AuthApi;

import com.google.firebase.iid.FirebaseInstanceId;
import com.welvevan.AppSession;
import com.welvevan.data.network.requests.PhoneCodeRequest;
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
 * sending a verification code to the api
 */
public class ConfirmUserCodeUseCase extends UseCase<UserProfile, String> {
    private static final String TAG = "ConfirmUserCodeInteract";
    private final Lazy<AuthApi> service;
    private final AppSession client;
    private final UserSession userProvider;

    public ConfirmUserCodeUseCase(AppSession client, Lazy<AuthApi> service) {
        this.client = client;
        this.service = service;
        this.userProvider = client.getProvider();
    }

    @Override
    public Observable<UserProfile> execute(String code) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Completable executeCompletable(String params) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Single<UserProfile> executeSingle(String code) {
        // Single.defer builds the request only at subscription time. Each subscription, including
        // a retry, therefore reads the session, locale and FCM token as they are at that moment.
        return Single.defer(() -> {
            PhoneCodeRequest request = new PhoneCodeRequest(client.getUserId(), client.getCountryCode(),
                    TimeUtils.getTimezone());
            request.setCode(code);
            // The hash is MD5 of the user id followed by the code, so user id 42 and code 1234
            // hash the string 421234.
            request.setHash(buildHashFrom(client.getUserId(), code));
            request.setDeviceId(client.getDeviceId());
            request.setLang(Locale.getDefault().getLanguage());
            String fcmToken = FirebaseInstanceId.getInstance().getToken();
            if (fcmToken != null) {
                request.setToken(fcmToken);
                Log.d(TAG, "setting token");
            }

            return service.get().sendConfirmationCode(request)
                    .doOnSuccess(this::saveUserSession);
        });
    }

    private String buildHashFrom(String userId, String code) {
        return HashUtils.MD5(userId + code);
    }

    private void saveUserSession(UserProfile response) {
        // A non-OK profile is still emitted downstream unchanged; only the writes are skipped. On
        // OK, userProvider saves the client info, the AppSession access and refresh tokens are
        // set, and then the locale is marked as sent.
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
        this.client.setAccessToken(response.getToken());
        this.client.setRefreshToken(response.getRefreshToken());
        this.userProvider.setLocaleSent(true);
    }

}
