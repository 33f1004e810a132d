/*
 * Offers two exits from a dialog screen: continuing onboarding through the onboarding SDK, and
 * opening a support chat. continueOnboarding initializes the SDK singleton with the session token
 * and callbacks, then navigates at once without waiting for either callback. navigateToSupport
 * resolves a user for a fixed identifier and opens a chat with that user on success.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.common.models.VerificationStatus;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.utils.Logger;

import onboarding.OnboardingFlow;
import onboarding.OnboardingSdk;

import io.reactivex.observers.DisposableSingleObserver;

import views.DialogStatusView;

public class ChatSupportPresenter extends BasePresenter<DialogStatusView> {

    static final String TAG = "a2";
    private final Context context;
    private final FindOrCreateUserUseCase getOrCreateUserInteractor;
    private final AppSession client;

    public ChatSupportPresenter(DialogStatusView view, Context context, AppSession client, FindOrCreateUserUseCase getOrCreateUserInteractor) {
        super(view);
        this.context = context;
        this.client = client;
        this.getOrCreateUserInteractor = getOrCreateUserInteractor;
    }

    public void continueOnboarding(VerificationStatus status) {

        // Runs the Registration flow; the OTP callback forwards each code to the session provider.
        OnboardingSdk.Companion.getInstance().initialize(context,
                client.getAccessToken(),
                status,
                otp -> client.getProvider().setBankOtp(otp),
                onboardingStatus -> {
                    // Each status the SDK reports is stored on both the provider and the session,
                    // so the two hold the same value.
                    client.getProvider().setOnboardingStatus(onboardingStatus);
                    client.setOnboardingStatus(onboardingStatus);
                }, OnboardingFlow.Registration);
        view.navigateToOnboarding(client.getUserId());
    }

    public void navigateToSupport() {
        subscribe(getOrCreateUserInteractor.executeSingle("+70000000000"), new SupportChatObserver());
    }

    class SupportChatObserver extends DisposableSingleObserver<UserViewModel> {

        private final String PREFIX = SupportChatObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            // Errors are only logged, with the observer's simple class name as a prefix; the user
            // sees no message.
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onSuccess(UserViewModel user) {
            view.navigateToChat(user);
        }
    }
}
