/*
 * Checks a locally stored four-digit PIN, then starts a server session with it. onCreate loads the
 * remaining attempt count and, from the onboarding status, the stored secret and the stored PIN,
 * chooses recovery, a biometric prompt or the keyboard. onTextChanged compares each complete PIN:
 * a match resets the counter and starts the session, and a miss decrements and saves it. Running
 * out of tries clears the secret and sets PIN_BLOCKED, so the next onCreate also goes to recovery.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.common.models.VerificationStatus;
import com.welvevan.domain.processing.ConfirmVenusPin;
import com.welvevan.utils.ErrorMessages;

import errors.ApiException;

import app.UserSession;

import io.reactivex.observers.DisposableCompletableObserver;

import views.PinCodeView;

public class VenusPinPresenter extends BasePresenter<PinCodeView> {

    static final String TAG = "e2";

    private final Context context;
    private final AppSession client;
    private final UserSession userProvider;
    private final ConfirmVenusPin startVenusSessionInteractor;

    /**
     * Remaining PIN tries, written back to the provider after every change.
     */
    private int attempts;

    public VenusPinPresenter(PinCodeView view,
                             Context context,
                             AppSession typiClient,
                             UserSession venusProvider,
                             ConfirmVenusPin startVenusSessionInteractor) {

        super(view);

        this.context = context;
        this.client = typiClient;
        this.userProvider = venusProvider;
        this.startVenusSessionInteractor = startVenusSessionInteractor;
    }

    /**
     * Passes the stored PIN to the view's authenticated callback.
     */
    public void authenticated() {
        view.authenticated(userProvider.getVenusPin());
    }

    @Override
    public void onCreate() {
        // Must be loaded before any onTextChanged call, which decrements this field.
        attempts = client.getProvider().getPinAttempts();

        switch (client.getOnboardingStatus()) {
            case RECOVERY_CONFIRM:
            case RECOVERY_LIVE_FRAME:
            case PIN_BLOCKED:
                view.showRecoveryPin();
                break;
            default:
                // An empty secret also leads to recovery; with a secret, a stored PIN leads to the
                // biometric prompt and no PIN leads to the keyboard.
                if (TextUtils.isEmpty(userProvider.getVenusSecret())) {
                    view.showRecoveryPin();
                } else {
                    if (!TextUtils.isEmpty(userProvider.getVenusPin())) {
                        view.biometricAuthenticate();
                    } else {
                        view.showKeyboard();
                    }
                }
                break;
        }
    }

    public void onTextChanged(String pin) {
        // Input of any other length is ignored, so a check happens only once four characters are
        // entered.
        if (pin.length() == 4) {
            if (pin.equals(userProvider.getVenusPin())) {
                client.getProvider().resetPinAttempts();
                attempts = client.getProvider().getPinAttempts();
                startSession(pin);
            } else {
                // With 3 tries left, a wrong PIN saves 2 and shows an error; with 1 left, the miss
                // saves 0, clears the secret and blocks.
                attempts--;
                client.getProvider().setPinAttempts(attempts);
                if (attempts > 0) {
                    view.showErrorMessage(context.getString(R.string.pin_incorrect));
                } else {
                    client.getProvider().setVenusSecret("");
                    client.getProvider().setOnboardingStatus(VerificationStatus.PIN_BLOCKED);
                    // Both the provider and the session client are updated, so the next onCreate
                    // takes the PIN_BLOCKED branch.
                    client.setOnboardingStatus(VerificationStatus.PIN_BLOCKED);
                    view.showRecoveryPin();
                }
            }
        }
    }

    private void startSession(String pin) {
        view.showProgress();
        subscribe(startVenusSessionInteractor.executeCompletable(pin), new StartSessionObserver());
    }

    /**
     * Hides progress in both outcomes. An ApiException shows its mapped message, and any other
     * error is shown as no internet connection.
     */
    private class StartSessionObserver extends DisposableCompletableObserver {

        private final String PREFIX = StartSessionObserver.class.getSimpleName();

        @Override
        public void onComplete() {
            view.hideProgress();
            view.sessionStarted();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
            view.hideProgress();
            if(e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                view.showErrorMessage(ErrorMessages.getErrorMessage(apiException));
            } else {
                view.showErrorMessage(context.getString(R.string.internet_is_not_available));
            }
        }
    }
}
