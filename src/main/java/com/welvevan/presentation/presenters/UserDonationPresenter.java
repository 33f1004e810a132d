/*
 * Sends a donation from the user's card and gates the amount screens on a zero balance.
 * donateFromUser subscribes CardDonationObserver, which asks the view for an OTP or reports to the
 * caller's callback. The balance checks read both the real and the demo balance from the session
 * each time. Each *Check method picks a balance to pass, but the method it calls ignores that
 * argument and tests the session directly.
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

import views.FinikCarduserView;

public class UserDonationPresenter extends BasePresenter<FinikCarduserView> {
    static final String TAG = "UserDonationPresenter";


    final private Context context;
    private final DonateFromUserUseCase finikDonateFromUserInteractor;
    private final AppSession client;
    private final TypiSession venusSession;

    public UserDonationPresenter(FinikCarduserView userDonationView, Context context,
                                 TypiSession venusSession, AppSession typiClient,
                                 DonateFromUserUseCase donateFromUserInteractor) {
        super(userDonationView);
        this.context = context;
        this.client = typiClient;
        this.venusSession = venusSession;
        this.finikDonateFromUserInteractor = donateFromUserInteractor;
    }

    /**
     * With TypiPay enabled the params carry the session token, otherwise an empty string. The
     * callback receives one outcome per request.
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
        // A zero real balance shows the demo balance, e.g. real 0 and demo 300 shows 300.
        // onBalanceZero then flags the view only when both balances are 0.
        if (client.getBalance() == 0) {
            showRestBalance(client.getDemoBalance());
            onBalanceZero(client.getDemoBalance());
        }
        else {
            showRestBalance(client.getBalance());
            onBalanceZero(client.getBalance());
        }
    }

    public void showRestBalance(float balance) {
        view.showBalanceView(balance);
    }

    /**
     * The balance argument is not read. The view is told the balance is zero only when the
     * session's real and demo balances are both exactly 0, so real 0 with demo 300 makes no call.
     */
    public void onBalanceZero(float balance) {
        if (client.getBalance() == 0 && client.getDemoBalance() == 0) {
            view.onBalanceZero();
        }
    }

    /**
     * Which balance is passed makes no difference, because onBalanceZero reads the session itself.
     */
    public void onBalanceZeroCheck(){
        if (client.getBalance() == 0)
            onBalanceZero(client.getDemoBalance());
        else
            onBalanceZero(client.getBalance());
    }

    /**
     * Chooses between two view paths without reading the argument. With both balances 0 the view
     * moves to the zero-balance transition; otherwise the other-sum entry opens.
     */
    public void onBalanceZeroOtherSum(float balance) {
        if (client.getBalance() == 0 && client.getDemoBalance() == 0) {
            view.onBalanceZeroTransition();
        }
        else {
            view.onOtherSumClicked();
        }
    }

    /**
     * The branch only changes the ignored argument; the real decision is made from the session
     * inside onBalanceZeroOtherSum.
     */
    public void onBalanceZeroOtherSumCheck(){
        if (client.getBalance() == 0)
            onBalanceZeroOtherSum(client.getDemoBalance());
        else
            onBalanceZeroOtherSum(client.getBalance());
    }

    /**
     * Like onBalanceZero, but triggers the transition instead of the zero-balance state, again
     * only when the real and demo balances are both 0.
     */
    public void onBalanceZeroTransition(float balance) {
        if (client.getBalance() == 0 && client.getDemoBalance() == 0) {
            view.onBalanceZeroTransition();
        }
    }

    /**
     * Passes a balance that onBalanceZeroTransition does not read; the outcome depends only on the
     * session values.
     */
    public void onBalanceZeroTransitionCheck(){
        if (client.getBalance() == 0)
            onBalanceZeroTransition(client.getDemoBalance());
        else
            onBalanceZeroTransition(client.getBalance());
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
            // hears onDonationOtp; any other result counts as a finished donation.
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
            // The toast runs in addition to the callback's onError, so both the caller and an
            // on-screen message report the failure.
            Toast.makeText(context, "Ошибка", Toast.LENGTH_SHORT).show();
            if (t instanceof ApiException) {

            }
        }
    }

    public interface DonationCallback {
        void onDonationSuccess();
        void onError();
        void onDonationOtp();
    }
}
