/*
 * Sends a donation from the user and shows the remaining balance on the view. donateFromUser
 * builds the request parameters and subscribes CardDonationObserver. That observer either asks the
 * view for an OTP or reports success; on failure it logs, notifies the callback and shows a short
 * toast. onCreate draws the balance once, falling back to the demo balance when the real one is
 * zero.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.data.models.TransactionInfo;
import com.welvevan.domain.finik.DonateFromUserUseCase;

import errors.ApiException;

import io.reactivex.observers.DisposableSingleObserver;

import views.FinikView;

public class DonationPresenter extends BasePresenter<FinikView> {
    static final String TAG = "DonationPresenter";


    final private Context context;
    private final DonateFromUserUseCase finikDonateFromUserInteractor;
    private final AppSession client;
    private final TypiSession venusSession;

    public DonationPresenter(FinikView FinikView, Context context, AppSession typiClient, TypiSession venusSession, DonateFromUserUseCase finikDonateFromUserInteractor) {
        super(FinikView);
        this.context = context;
        this.client = typiClient;
        this.venusSession = venusSession;
        this.finikDonateFromUserInteractor = finikDonateFromUserInteractor;
    }

    /**
     * With TypiPay enabled the request carries the token from venusSession; otherwise an empty
     * string takes its place. The callback is held by the observer, and for each request it
     * receives one of its three outcomes.
     */
    public void donateFromUser(Float amount, DonationCallback callback) {
        DonateFromUserUseCase.Params params;
        if (client.isTypiPayEnabled())
            params = new DonateFromUserUseCase.Params(venusSession.getToken(), amount);
        else
            params = new DonateFromUserUseCase.Params("", amount);
        subscribe(finikDonateFromUserInteractor.executeSingle(params), new CardDonationObserver(callback));
    }

    @Override
    public void onCreate() {
        // Only a balance of exactly zero falls back to the demo balance. For example, balance 0
        // with demo 500 shows 500, while balance 120 shows 120 whatever the demo value.
        if (client.getBalance() == 0)
            showRestBalance(client.getDemoBalance());
        else
            showRestBalance(client.getBalance());
    }

    public void showRestBalance(float balance) {
        view.showBalanceView(balance);
    }

    class CardDonationObserver extends DisposableSingleObserver<TransactionInfo> {
        private final String PREFIX = CardDonationObserver.class.getSimpleName();
        private final DonationCallback cardDonationCallback;

        CardDonationObserver(DonationCallback callback) {
            cardDonationCallback = callback;
        }

        @Override
        public void onSuccess(TransactionInfo transactionInfo) {
            // An OTP-approval transaction is handed to the view for code entry before the callback
            // hears onDonationOtp; any other result is reported as a finished donation.
            if (transactionInfo.isOtpApproval()) {
                view.showEnterOtp(transactionInfo);
                cardDonationCallback.onDonationOtp();
            } else {
                cardDonationCallback.onDonationSuccess();
            }
        }

        @Override
        public void onError(Throwable t) {
            Log.e(TAG, "onError: " + PREFIX, t);
            cardDonationCallback.onError();
            // The toast is shown in addition to the callback's onError, so both the caller and an
            // on-screen message report the failure.
            Toast.makeText(context, "Ошибка", Toast.LENGTH_SHORT).show();
            if (t instanceof ApiException) {

            }
        }
    }

    /**
     * Outcomes of donateFromUser: success, failure, or a pending OTP step.
     */
    public interface DonationCallback {
        void onDonationSuccess();
        void onError();
        void onDonationOtp();
    }
}
