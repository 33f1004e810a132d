package com.welvevan.domain.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.di.components.MyInstanceIdListenerComponent;
import com.welvevan.di.modules.MyInstanceIdListenerModule;
import com.welvevan.domain.users.RegisterPushTokenUseCase;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

/**
 * Reacts to Firebase instance ID token refreshes by storing the new token and registering it with
 * the server.
 */
public class MyInstanceIDListenerService extends FirebaseInstanceIdService {
    static final String TAG = MyInstanceIDListenerService.class.getSimpleName();

    @Inject RegisterPushTokenUseCase interactor;

    MyInstanceIdListenerComponent component;

    @Override public void onCreate() {
        super.onCreate();

        component = TypiApplication.get(this).getDataComponent()
                .plus(new MyInstanceIdListenerModule());

        component.inject(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        component = null;
    }

    @Override public void onTokenRefresh() {
        super.onTokenRefresh();
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token received");

        // Uses the application-wide session instead of an injected field.
        AppSession typiClient = TypiApplication.get(getApplicationContext()).getTypiClient();

        // Saving reg id
        typiClient.getProvider().setFirebaseToken(refreshedToken);

        // Mark the token as not yet sent, then send it to the server
        typiClient.getProvider().setFirebaseTokenSent(false);

        // The token and its unsent flag are saved before the request, so a failed request still
        // leaves the new token stored locally and marked unsent.
        interactor.execute(null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(new TokenSyncObserver());
    }

    /**
     * Static, so it keeps no reference to the service; results are only logged.
     */
    static class TokenSyncObserver extends DisposableObserver<BaseResponse> {
        @Override public void onNext(BaseResponse response) {
            Log.i(TAG, "onNext: " + response.isOk());
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
        }

        @Override public void onComplete() {
            Log.d(TAG, "onComplete: ");
        }
    }
}
