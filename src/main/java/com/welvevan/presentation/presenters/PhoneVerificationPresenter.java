package com.welvevan.presentation.presenters;

import android.text.TextUtils;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.network.responses.OtpTypeResponse;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.domain.auth.ConfirmUserTokenUseCase;
import com.welvevan.domain.auth.GetOtpTypeUseCase;
import com.welvevan.utils.Logger;

import errors.ErrorMessages;

import io.reactivex.observers.DisposableSingleObserver;

import views.PhoneVerificationView;

/**
 * Splash-screen routing: a signed-in user goes to the main screen; a stored access token is
 * confirmed with the server; anyone else is sent to phone registration with the OTP channels the
 * server allows.
 */
public class PhoneVerificationPresenter extends BasePresenter<PhoneVerificationView> {

    static final String TAG = PhoneVerificationPresenter.class.getSimpleName();

    private final AppSession client;
    private final ConfirmUserTokenUseCase confirmUserTokenInteractor;
    private final GetOtpTypeUseCase getOtpTypeInteractor;

    public PhoneVerificationPresenter(PhoneVerificationView view, AppSession client,
                                      ConfirmUserTokenUseCase confirmUserTokenInteractor,
                                      GetOtpTypeUseCase getOtpTypeInteractor) {
        super(view);
        this.client = client;
        this.confirmUserTokenInteractor = confirmUserTokenInteractor;
        this.getOtpTypeInteractor = getOtpTypeInteractor;
    }

    @Override
    public void onCreate() {
        if (client.isAuthorized()) {
            view.navigateToMainActivity(null);
        } else if (!TextUtils.isEmpty(client.getAccessToken()) && !TextUtils.isEmpty(client.getUserId())) {
            confirmToken(client.getAccessToken());
        } else {
            getOtpType();
        }
    }

    public void confirmToken(String accessToken) {
        subscribe(confirmUserTokenInteractor.executeSingle(accessToken), new DisposableSingleObserver<UserProfile>() {
            @Override
            public void onSuccess(UserProfile profile) {
                if (profile.isOk()) {
                    view.navigateToMainActivity(profile);
                } else {
                    getOtpType();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(TAG, "confirmToken", e);
                getOtpType();
            }
        });
    }

    public void getOtpType() {
        subscribe(getOtpTypeInteractor.executeSingle(null), new DisposableSingleObserver<OtpTypeResponse>() {
            @Override
            public void onSuccess(OtpTypeResponse response) {
                boolean onlyCall = response != null && response.getOtpType() != null
                        && !response.getOtpType().equalsIgnoreCase("default");
                view.navigateToRegister(onlyCall);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(TAG, "getOtpType", e);
                view.showErrorMessage(ErrorMessages.getErrorMessage(e));
                view.navigateToRegister(false);
            }
        });
    }
}
