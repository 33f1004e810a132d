/*
 * Runs PIN recovery. onCreate picks the description text based on whether the PIN is blocked.
 * startRecovery calls the recovery-init use case with progress shown. On success, continueRecovery
 * initialises the onboarding SDK in the Recovery flow and passes the user id to the view. On
 * failure, progress is hidden and the view shows the ApiException message or a connection-problem
 * text.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;
import android.util.Log;

import com.welvevan.R;
import com.welvevan.common.models.VerificationStatus;
import com.welvevan.domain.processing.InitRecovery;
import com.welvevan.utils.ErrorMessages;

import errors.ApiException;

import io.reactivex.observers.DisposableCompletableObserver;

import onboarding.OnboardingFlow;
import onboarding.OnboardingSdk;

import views.RecoveryView;

public class RecoveryPresenter extends BasePresenter<RecoveryView> {
    static final String TAG = "c4";
    private final com.welvevan.AppSession client;
    private final InitRecovery recoveryInitInteractor;
    private final Context context;

    public RecoveryPresenter(RecoveryView view, Context context,
                             com.welvevan.AppSession client,
                             InitRecovery recoveryInitInteractor) {
        super(view);
        this.context = context;
        this.client = client;
        this.recoveryInitInteractor = recoveryInitInteractor;
    }

    void continueRecovery() {
        view.hideProgress();
        // The SDK receives the access token, the current status and two callbacks. One stores a
        // bank OTP on the provider; the other writes a new onboarding status to both the provider
        // and the session, keeping them in step. Initialisation finishes before the view is told
        // to continue.
        OnboardingSdk.Companion.getInstance().initialize(
                context, client.getAccessToken(), client.getOnboardingStatus(),
                s -> client.getProvider().setBankOtp(s),
                s -> {
                    client.getProvider().setOnboardingStatus(s);
                    client.setOnboardingStatus(s);
                },
                OnboardingFlow.Recovery);
        view.continueRecovery(client.getUserId());
    }

    @Override
    public void onCreate() {
        // The PIN counts as blocked if either the session status is PIN_BLOCKED or the provider
        // flag is set. Otherwise the recovery text is formatted with the user id.
        if (client.getOnboardingStatus() != VerificationStatus.PIN_BLOCKED && !client.getProvider().isPinBlocked()) {
            view.showDescription(String.format(context.getString(R.string.recovery_pin_text), client.getUserId()));
        } else {
            view.showDescription(context.getString(R.string.pin_blocked_text));
        }
    }

    void showErrorMessage(String message) {
        // Progress shown by startRecovery is hidden before the message appears.
        view.hideProgress();
        view.showErrorMessage(message);
    }

    public void startRecovery() {
        view.showProgress();
        subscribe(
                recoveryInitInteractor.executeCompletable(null),
                new RecoveryObserver());
    }

    class RecoveryObserver extends DisposableCompletableObserver {
        private final String PREFIX = RecoveryObserver.class.getSimpleName();

        @Override
        public void onComplete() {
            continueRecovery();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
            if (e instanceof ApiException) {
                showErrorMessage(ErrorMessages.getErrorMessage((ApiException) e));
            } else {
                showErrorMessage(context.getString(R.string.internet_connection_problem));
            }
        }
    }
}
