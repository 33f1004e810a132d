/*
 * Registers the stored Firebase push token with the server until the session records it as sent.
 * execute checks authorization and the provider's sent flag, then builds a SupportSessionRequest
 * from the token, language and device id and calls the photo API. A successful response sets the
 * sent flag, so later calls short-circuit. Skipped cases emit an empty BaseResponse instead of an
 * error.
 */
package com.welvevan.domain.users;

import android.text.TextUtils;

import com.welvevan.AppSession;
import com.welvevan.data.network.requests.SupportSessionRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.domain.UseCase;
import com.welvevan.utils.Logger;

import app.api.PhotoApi;

import dagger.Lazy;

import io.reactivex.Observable;

public class RegisterPushTokenUseCase extends UseCase<BaseResponse, Void> {
    private static final String TAG = "u1";

    private final AppSession client;
    private final Lazy<PhotoApi> profileService;

    public RegisterPushTokenUseCase(AppSession client,
                                    Lazy<PhotoApi> profileService) {
        this.client = client;
        this.profileService = profileService;
    }

    @Override
    public Observable<BaseResponse> execute(Void input) {
        // An unauthorized session gets an empty BaseResponse, and no network call is made.
        if (!client.isAuthorized()) {
            return Observable.just(new BaseResponse());
        }
        boolean firebaseTokenSent = client.getProvider().isFirebaseTokenSent();
        String firebaseToken = client.getProvider().getFirebaseToken();
        Logger.debug(TAG, "Firebase Token present: " + !TextUtils.isEmpty(firebaseToken));

        // There is nothing to send if the token was already sent or is missing; TextUtils.isEmpty
        // treats null as empty.
        if (firebaseTokenSent || TextUtils.isEmpty(firebaseToken)) {
            return Observable.just(new BaseResponse());
        }
        final SupportSessionRequest request = new SupportSessionRequest(firebaseToken, client.getLang());
        request.setDeviceId(client.getDeviceId());
        request.setCallSupport(1);
        return profileService.get()
                .registerPushToken(request)
                .map(t -> {
                    // The flag is set only when a response arrives. If the request fails, the flag
                    // stays false and the next execute tries again.
                    client.getProvider()
                            .setFirebaseTokenSent(true);

                    return t;
                });
    }
}
