/*
 * Handles entry of a one-time code sent by SMS or WhatsApp. onCreate listens for codes read from
 * incoming SMS and passes each one to the view. sendCode submits a code and, when the returned
 * profile is ok, clears the roster-update flag and opens the main screen. updatePhoneNumber should
 * run before resendCode, because it stores the channel that resendCode checks. Request errors are
 * logged and shown as mapped messages.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.models.VerificationChannel;
import com.welvevan.data.network.responses.OtpRequestResponse;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.domain.auth.ConfirmUserCodeUseCase;
import com.welvevan.domain.auth.SendCodeUseCase;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.SmsCodeView;

public class SmsCodePresenter extends BasePresenter<SmsCodeView> {

    static final String TAG = "com.welvevan.presentation.presenters.g4";

    /**
     * Null until updatePhoneNumber is called; resendCode treats null like any channel other than
     * WhatsApp.
     */
    private VerificationChannel registrationMode;

    private final AppSession client;
    private final ConfirmUserCodeUseCase confirmUserCodeInteractor;
    private final SendCodeUseCase sendSmsInteractor;

    public SmsCodePresenter(final SmsCodeView view,
                            final AppSession client,
                            final ConfirmUserCodeUseCase confirmUserCodeInteractor,
                            final SendCodeUseCase sendSmsInteractor) {
        super(view);
        this.client = client;
        this.confirmUserCodeInteractor = confirmUserCodeInteractor;
        this.sendSmsInteractor = sendSmsInteractor;

    }
    void navigateToMain(UserProfile profile) {
        // Reached only after a profile that is ok, so the flag changes only on a successful
        // confirmation.
        client.setUpdateRoster(false);
        view.navigateToMainActivity(profile);
    }

    @Override
    public void onCreate() {
        subscribe(client.getSmsRetrievedEvents(), new SmsRetrievedObserver());
    }

    public void resendCode() {
        // Example: after a WhatsApp code, resend requests an SMS code instead. For SMS, or when no
        // channel is set, the user goes back to the phone entry screen.
        if (registrationMode == VerificationChannel.WHATSAPP) {
            sendSmsCode();
        } else {
            view.navigateToPhoneRegister();
        }
    }

    public void sendCode(String code) {
        subscribe(confirmUserCodeInteractor.executeSingle(code), new CodeConfirmObserver());
    }

    public void sendSmsCode() {
        subscribe(sendSmsInteractor.executeSingle(null), new SendSmsCodeObserver());
    }

    class SendSmsCodeObserver extends DisposableSingleObserver<OtpRequestResponse> {
        final String PREFIX = SendSmsCodeObserver.class.getSimpleName();

        @Override
        public void onSuccess(final OtpRequestResponse response) {
            // Only an ok reply moves on. A reply that is not ok and a failed request both leave
            // the user here with an error message and no retry.
            if (response.isOk()) {
                view.navigateToRegisterVerifyBySms();
            } else {
                view.showErrorMessage(R.string.error_during_send_sms);
            }
        }

        @Override
        public void onError(final Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            view.showErrorMessage(errors.ErrorMessages.getErrorMessage(e));
            e.printStackTrace();
        }
    }

    class CodeConfirmObserver extends DisposableSingleObserver<UserProfile> {
        final String PREFIX = CodeConfirmObserver.class.getSimpleName();

        @Override
        public void onSuccess(final UserProfile profile) {
            if (profile.isOk()) {
                navigateToMain(profile);
            } else {
                view.showErrorMessage(R.string.error_during_writing_code);
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            view.showErrorMessage(errors.ErrorMessages.getErrorMessage(e));
        }
    }

    public void updatePhoneNumber(final VerificationChannel registrationMode, final String message) {
        this.registrationMode = registrationMode;
        String phoneNumber = client.getUserId();
        // The number shown is the session's user id, read again on every call.
        view.initPhoneNumber(phoneNumber);
        // The channel and the message are handled separately, and the message alone picks the
        // hint. Null and "sms" show the SMS hint, "whatsapp" shows the WhatsApp hint, and any
        // other text shows neither.
        if (message == null) {
            view.showSmsCodeHint();
            return;
        }
        switch (message) {
            case "sms":
                view.showSmsCodeHint();
                break;
            case "whatsapp":
                view.showWhatsappCodeHint();
                break;
            default:
                break;
        }

    }

    class SmsRetrievedObserver extends DisposableObserver<String> {

        final String PREFIX = SmsRetrievedObserver.class.getSimpleName();

        @Override
        public void onNext(String otp) {
            // Each code read from an SMS goes straight to the view; it is submitted only when
            // something calls sendCode.
            view.smsRetrieved(otp);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }
}
