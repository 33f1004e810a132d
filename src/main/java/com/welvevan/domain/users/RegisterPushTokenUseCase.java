package com.welvevan.domain.users;

import android.text.TextUtils;

import com.welvevan.AppSession;
import com.welvevan.data.network.requests.SupportSessionRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.domain.UseCase;
import com.welvevan.utils.Logger2;

import app.api.PhotoApi;

import ki.a_2;

import vj.o_2;

/**
 * Sends the Firebase push token to the server at most once until the sent flag is cleared
 * elsewhere.
 */
public class RegisterPushTokenUseCase extends UseCase<BaseResponse, Void> {
    private static final String TAG = "u1";

    private final AppSession client;
    private final a_2<PhotoApi> profileService;

    public RegisterPushTokenUseCase(AppSession client,
                                    a_2<PhotoApi> profileService) {
        this.client = client;
        this.profileService = profileService;
    }

    @Override
    public o_2<BaseResponse> execute(Void input) {
        // Unauthorized sessions get an empty response instead of an error, so callers need no
        // special case.
        if (!client.isAuthorized()) {
            return o_2.X(new BaseResponse());
        }
        boolean firebaseTokenSent = client.getProvider().isFirebaseTokenSent();
        String firebaseToken = client.getProvider().getFirebaseToken();
        Logger2.debug(TAG, "Firebase Token present: " + !TextUtils.isEmpty(firebaseToken));

        // Already sent or no token yet: nothing to register, reply with an empty response.
        if (firebaseTokenSent || TextUtils.isEmpty(firebaseToken)) {
            return o_2.X(new BaseResponse());
        }
        final SupportSessionRequest request = new SupportSessionRequest(firebaseToken, client.getLang());
        request.setDeviceId(client.getDeviceId());
        request.setCallSupport(1);
        return profileService.get()
                .registerPushToken(request)
                .Y(t -> {
                    client.getProvider()
                            .setFirebaseTokenSent(true);

                    return t;
                });
    }
}
