/*
 * Drives phone verification by incoming call. onCreate subscribes to the session's incoming-number
 * events. An event flagged as a report sends the number to the server as another caller; any other
 * event turns reject mode off and submits the number as the confirmation code. Confirming shows a
 * progress dialog that each outcome hides, then opens the main screen or shows an error, and a
 * failure also offers a retry. sendSmsCode is the fallback: it requests an SMS code and, on
 * success, moves on to SMS verification.
 */
package com.welvevan.presentation.presenters;

import app.App;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.models.PhoneReport;
import com.welvevan.data.network.requests.CallerRequest;
import com.welvevan.data.network.responses.OtpRequestResponse;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.domain.auth.ConfirmUserCodeUseCase;
import com.welvevan.domain.auth.SendAnotherIncomingNumberUseCase;
import com.welvevan.domain.auth.SendCodeUseCase;
import com.welvevan.presentation.activities.RegisterVerifyByCallActivity;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.RegisterVerifyByCallView;

public class RegisterVerifyByCallPresenter extends BasePresenter<RegisterVerifyByCallView> {

    static final String TAG = RegisterVerifyByCallActivity.class.getSimpleName();

    private final AppSession client;
    private final ConfirmUserCodeUseCase confirmUserCodeInteractor;
    private final SendAnotherIncomingNumberUseCase anotherIncomingNumberInteractor;
    private final SendCodeUseCase sendSmsInteractor;

    /**
     * Kept so that reject mode can be switched off when a caller number arrives that is not a
     * report.
     */
    final App appProvider;


    public RegisterVerifyByCallPresenter(final RegisterVerifyByCallView view,
                                         final AppSession client,
                                         final App appProvider,
                                         final ConfirmUserCodeUseCase confirmUserCodeInteractor,
                                         final SendAnotherIncomingNumberUseCase anotherIncomingNumberInteractor,
                                         final SendCodeUseCase sendSmsInteractor) {
        super(view);
        this.client = client;
        this.appProvider = appProvider;
        this.confirmUserCodeInteractor = confirmUserCodeInteractor;
        this.anotherIncomingNumberInteractor = anotherIncomingNumberInteractor;
        this.sendSmsInteractor = sendSmsInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Subscribed through the base class, so the listener lives until onDestroy and can fire
        // more than once.
        subscribe(client.getIncomingNumberEvents(), new IncomingNumberObserver());
    }

    public void sendAnotherIncomingNumber(String number) {
        // The request pairs the session's user id with the reported number; its completion is
        // ignored and its errors are only logged.
        subscribe(anotherIncomingNumberInteractor.executeCompletable(
                new CallerRequest(client.getUserId(), number)), new AnotherIncomingNumberObserver());
    }

    public void sendIncomingNumber(String number) {
        // The dialog goes up before the request, and ConfirmCodeObserver hides it on success and
        // on error alike.
        view.showProgressDialog();
        subscribe(confirmUserCodeInteractor.executeSingle(number), new ConfirmCodeObserver());
    }

    public void sendSmsCode() {
        subscribe(sendSmsInteractor.executeSingle(null), new SendSmsFallbackObserver());
    }

    class IncomingNumberObserver extends DisposableObserver<PhoneReport> {

        @Override
        public void onNext(final PhoneReport phoneReport) {
            // Example: a report event with number N calls sendAnotherIncomingNumber(N) and leaves
            // reject mode as it was. A non-report event with N sets reject mode to false and then
            // confirms N as the code.
            if (phoneReport.isReport()) {
                sendAnotherIncomingNumber(phoneReport.getNumber());
            } else {
                appProvider.setRejectMode(false);
                sendIncomingNumber(phoneReport.getNumber());
            }
        }

        @Override
        public void onError(final Throwable e) {
        }

        @Override
        public void onComplete() {

        }
    }

    class ConfirmCodeObserver extends DisposableSingleObserver<UserProfile> {

        final String PREFIX = ConfirmCodeObserver.class.getSimpleName();

        @Override
        public void onSuccess(final UserProfile userProfile) {
            view.hideProgressDialog();
            // A response that arrives but is not ok is shown as a code-entry error, not handled as
            // a failure.
            if (userProfile.isOk()) {
                view.navigateToMainActivity(userProfile);
            } else {
                view.showErrorMessage(R.string.error_during_writing_code);
            }
        }

        @Override
        public void onError(Throwable e) {
            view.hideProgressDialog();
            Logger.error(TAG, "onError: " + PREFIX, e);
            // A failure shows the mapped error text and a retry dialog tagged 0. The SMS
            // fallback's failure passes 1 instead, which is the only difference between the two
            // retry requests.
            view.showErrorMessage(errors.ErrorMessages.getErrorMessage(e));
            view.showErrorMessageWithRetryRequest(R.string.registration_by_call_error_dialog_text, 0);
            e.printStackTrace();
        }
    }

    class AnotherIncomingNumberObserver extends DisposableCompletableObserver {

        final String PREFIX = SendSmsFallbackObserver.class.getSimpleName();

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            e.printStackTrace();
        }
    }

    class SendSmsFallbackObserver extends DisposableSingleObserver<OtpRequestResponse> {
        final String PREFIX = SendSmsFallbackObserver.class.getSimpleName();

        @Override
        public void onSuccess(final OtpRequestResponse response) {
            // Only an ok response moves on to SMS verification; otherwise the user stays here with
            // an SMS error.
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
            view.showErrorMessageWithRetryRequest(R.string.registration_by_call_error_dialog_text, 1);
            e.printStackTrace();
        }
    }

}
