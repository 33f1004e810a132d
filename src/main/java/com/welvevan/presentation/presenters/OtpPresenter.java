/*
 * Handles entry of a one-time code for one of three flows chosen by a PayoutMethod: cashout,
 * transfer or donation. onViewReady stores the flow type and that flow's data, shows the amount
 * and forwards any retrieved SMS text to the view. Once the typed text is six characters long, the
 * code goes to the matching approve method. That method shows progress and subscribes a
 * completable whose observer hides progress and reports success or an error. onViewReady must run
 * before any typing, because approval and the description read the stored type and data.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;
import android.util.Log;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.TypiSession;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.OtpTransaction;
import com.welvevan.data.models.TransactionInfo;
import com.welvevan.domain.finik.DonateApproveUseCase;
import com.welvevan.domain.processing.ApproveCashout;
import com.welvevan.domain.processing.ApproveTransfer;
import com.welvevan.presentation.models.PayoutMethod;
import com.welvevan.utils.ErrorMessages;
import com.welvevan.utils.Logger;

import errors.ApiException;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

import views.OtpView;

public class OtpPresenter extends BasePresenter<OtpView> {
    final static String TAG = "d2";
    private final Context context;
    private final AppSession client;
    private final ApproveCashout approveCashoutInteractor;
    private final ApproveTransfer approveTransferInteractor;
    private final DonateApproveUseCase finikDonateApproveInteractor;
    /**
     * Only the data field that matches this type is read. For example, Cashout reads cashoutInfo
     * and never touches messageViewModel or finikInfo.
     */
    private PayoutMethod otpType;
    private OtpTransaction cashoutInfo;
    private ChatMessageViewModel messageViewModel;
    private TransactionInfo finikInfo;
    private TypiSession venusSession;

    public OtpPresenter(OtpView view, Context applicationContext, AppSession client, TypiSession venusSession,
                        ApproveCashout approveCashoutUseCase, ApproveTransfer approveTransferUseCase, DonateApproveUseCase approveUseCase) {
        super(view);
        context = applicationContext;
        this.client = client;
        this.venusSession = venusSession;
        this.approveCashoutInteractor = approveCashoutUseCase;
        this.approveTransferInteractor = approveTransferUseCase;
        this.finikDonateApproveInteractor = approveUseCase;
    }

    /**
     * Cashout and transfer share ApproveObserver, so both end the same way: success or a mapped
     * error message.
     */
    private void approveCashout(String otp) {
        view.showProgress();
        ApproveCashout.ApproveCashoutParams params = new ApproveCashout.ApproveCashoutParams(cashoutInfo, otp);
        subscribe(approveCashoutInteractor.executeCompletable(params), new ApproveObserver());
    }

    private void approveDonation(String otp) {
        view.showProgress();
        // The session token is read when the code is submitted, not when the screen is set up.
        DonateApproveUseCase.Params params = new DonateApproveUseCase.Params(venusSession.getToken(), otp, finikInfo);
        subscribe(finikDonateApproveInteractor.executeCompletable(params), new DonationApproveObserver());
    }

    private void approveOtp(String otp) {
        // Switching on a null type throws, so onViewReady must have set it. A constant not listed
        // here submits nothing and shows no progress.
        switch (otpType) {
            case Cashout:
                approveCashout(otp);
                break;
            case Transfer:
                approveTransfer(otp);
                break;
            case Finik:
                approveDonation(otp);
                break;
        }
    }

    private void approveTransfer(String otp) {
        view.showProgress();
        ApproveTransfer.ApproveTransferParams params = new ApproveTransfer.ApproveTransferParams(messageViewModel.getId(), otp);
        subscribe(approveTransferInteractor.executeCompletable(params), new ApproveObserver());
    }

    private void showDescription() {
        switch (otpType) {
            case Cashout:
                view.showDescription(cashoutInfo.getAmount());
                break;
            case Transfer:
                // The transfer amount is held as text and parsed here. For example, "12.50"
                // becomes 12.5, while non-numeric text throws NumberFormatException.
                float amount = Float.parseFloat(messageViewModel.getMcDuckInformationViewModel().getAmount());
                view.showDescription(amount);
                break;
            case Finik:
                view.showDescription(finikInfo.getAmount());
                break;
        }

    }

    private void showError(String message) {
        view.hideProgress();
        view.showError(message);
    }

    private void showSuccess() {
        view.hideProgress();
        view.showSuccess();
    }

    public void onTextChanged(String text) {
        // This fires only at exactly six characters and does not check that they are digits.
        // Deleting one character and typing it again submits again, and longer text never submits.
        if (text.length() == 6) {
            approveOtp(text);
        }
    }

    public void onViewReady(PayoutMethod otpType, OtpTransaction cashout, ChatMessageViewModel message, TransactionInfo finikInfo) {
        this.otpType = otpType;
        cashoutInfo = cashout;
        messageViewModel = message;
        this.finikInfo = finikInfo;
        showDescription();
        // The SMS subscription starts only after the description is shown. Retrieved text goes to
        // the view, not to onTextChanged.
        subscribe(client.getSmsRetrievedEvents(), new SmsRetrievedObserver());
    }

    class ApproveObserver extends DisposableCompletableObserver {
        private final String PREFIX = ApproveObserver.class.getSimpleName();

        @Override
        public void onComplete() {
            showSuccess();
        }

        @Override
        public void onError(Throwable info) {
            Log.e(TAG, "onError: " + PREFIX, info);
            // ApiException carries a server error that ErrorMessages turns into text. Any other
            // failure is shown as a connection problem.
            if (info instanceof ApiException) {
                showError(ErrorMessages.getErrorMessage((ApiException) info));
            } else {
                showError(context.getString(R.string.internet_connection_problem));
            }
        }
    }

    class DonationApproveObserver extends DisposableCompletableObserver {
        private final String PREFIX = DonationApproveObserver.class.getSimpleName();

        @Override
        public void onComplete() {
            // showSuccess hides progress before the donation screens are closed and the result is
            // shown.
            showSuccess();
            // The int cast drops any fraction, so an amount of 25.9 is reported as 25.
            int amount = (int) finikInfo.getAmount();
            view.closeFinikCardUser();
            view.closeFinikOtherSum();
            view.showSuccessfulDonation(amount);
        }

        @Override
        public void onError(Throwable info) {
            Log.e(TAG, "onError: " + PREFIX, info);
            if (info instanceof ApiException) {
                showError(ErrorMessages.getErrorMessage((ApiException) info));
            } else {
                showError(context.getString(R.string.internet_connection_problem));
            }
        }
    }

    class SmsRetrievedObserver extends DisposableObserver<String> {
        final String PREFIX = SmsRetrievedObserver.class.getSimpleName();

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onNext(String s) {
            // The raw SMS text is passed on unparsed; extracting the code is left to the view.
            view.smsRetrieved(s);
        }
    }
}
