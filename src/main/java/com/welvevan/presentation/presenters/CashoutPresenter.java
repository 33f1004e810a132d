/*
 * Drives a card cash-out screen. On create it shows the balance and the saved cards. Each time the
 * card number and amount change to a valid pair, it requests a commission quote. Numbers starting
 * with 5 go through MasterCashout, which may end in a 3-D Secure step finished by
 * approveMasterCashout; other cards go through Cashout, which may require an OTP. The fields
 * cardNumber and amount are written by validate, commission and text are written by
 * CommissionObserver, and send reads all four. When the commission, cash-out or approval calls
 * fail, an ApiException becomes its mapped message and any other error becomes the no-internet
 * text.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.TypiSession;
import com.welvevan.data.models.BankCard;
import com.welvevan.data.models.OtpTransaction;
import com.welvevan.data.models.ThreeDsV2Data;
import com.welvevan.data.network.responses.CommissionInfo;
import com.welvevan.domain.processing.ApproveMasterCashout;
import com.welvevan.domain.processing.BalanceUpdates;
import com.welvevan.domain.processing.Cashout;
import com.welvevan.domain.processing.CommissionQuery;
import com.welvevan.domain.processing.MasterCashout;
import com.welvevan.utils.ErrorMessages;
import com.welvevan.utils.Logger;

import errors.ApiException;

import com.welvevan.domain.processing.GetSavedCards;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import views.CardPaymentView;

public class CashoutPresenter extends SessionPresenter<CardPaymentView> {
    private static final String TAG = "c6";
    private final GetSavedCards getSavedCardsInteractor;
    private final CommissionQuery getCommissionInteractor;
    private final Cashout cashoutInteractor;
    private final MasterCashout masterCashoutInteractor;
    private final ApproveMasterCashout approveMasterCashoutInteractor;
    private final BalanceUpdates balanceChangedInteractor;
    private final AppSession client;
    /**
     * Used here only to read string resources for error messages.
     */
    private final Context context;

    /**
     * Null until onTextsChanged first runs. send and every success screen read this value, so send
     * expects at least one validate call first.
     */
    private String cardNumber;
    private int amount;
    /**
     * Holds the last received quote together with text. validate does not reset either one, so
     * they keep their earlier values until a new quote succeeds.
     */
    private float commission;
    private String text;

    public CashoutPresenter(CardPaymentView view, Context context,
                            AppSession client,
                            TypiSession typi,
                            GetSavedCards getSavedCardsInteractor,
                            CommissionQuery getCommissionInteractor,
                            Cashout cashoutInteractor,
                            MasterCashout masterCashoutInteractor,
                            ApproveMasterCashout approveMasterCashoutInteractor,
                            BalanceUpdates balanceChangedInteractor) {
        super(view, client, typi);
        this.context = context;
        this.client = client;
        this.getSavedCardsInteractor = getSavedCardsInteractor;
        this.getCommissionInteractor = getCommissionInteractor;
        this.cashoutInteractor = cashoutInteractor;
        this.masterCashoutInteractor = masterCashoutInteractor;
        this.approveMasterCashoutInteractor = approveMasterCashoutInteractor;
        this.balanceChangedInteractor = balanceChangedInteractor;
    }

    // Mastercard numbers start with 5
    private boolean isMaster(String cardNumber) {
        // Only the first digit is checked. "5123…" takes the master flow and "4111…" takes the
        // regular one.
        return cardNumber.startsWith("5");
    }

    private void validate(String cardNumber, int amount) {
        // An unchanged pair returns early, so repeated text events for the same input do not
        // re-request the commission. The incoming number must be non-null because equals is called
        // on it.
        if (cardNumber.equals(this.cardNumber) && amount == this.amount) {
            return;
        }

        this.cardNumber = cardNumber;
        this.amount = amount;
        // A quote is requested only for exactly 16 characters and a positive amount. For example,
        // 15 digits, or amount 0 from an empty field, goes to the else branch. The view flag is
        // true while a quote is pending; the failure path also sets it back to false.
        if (this.cardNumber.length() == 16 && this.amount > 0) {
            view.disableButton(true);
            subscribe(
                    getCommissionInteractor.executeSingle(
                            new CommissionQuery.CommissionParams(this.cardNumber, this.amount)),
                    new CommissionObserver());
        } else {
            view.disableButton(false);
        }
    }

    public void approveMasterCashout(ThreeDsV2Data data) {
        view.showProgress();
        subscribe(approveMasterCashoutInteractor.executeCompletable(data), new ApproveMasterCashoutObserver());
    }

    @Override
    public void onCreate() {
        showBalance(client.getBalance());
        // Saved cards are fetched once per onCreate.
        subscribe(getSavedCardsInteractor.executeSingle(null), new SavedCardsObserver());
        // The balance stream keeps emitting until it completes. Each emission triggers a fresh
        // read, see onNext.
        subscribe(balanceChangedInteractor.execute(null), new BalanceChangedObserver());
    }

    public void onTextsChanged(String cardNumber, String amountStr) {
        // An empty amount becomes 0, which validate treats as invalid. A non-numeric string, or
        // one outside int range, makes parseInt throw NumberFormatException.
        validate(cardNumber, !TextUtils.isEmpty(amountStr) ? Integer.parseInt(amountStr) : 0);
    }

    public void scanCard() {
        view.navigateToScanCard();
    }

    public void send() {
        view.showProgress();
        // The choice of flow uses the last validated card number. The master flow sends only the
        // number and amount, while the other flow also passes the stored commission and its text.
        if (isMaster(cardNumber)) {
            subscribe(
                    masterCashoutInteractor.executeSingle(new MasterCashout.MasterCashoutParams(cardNumber, amount)),
                    new MasterCashoutObserver());
        } else {
            subscribe(
                    cashoutInteractor.executeSingle(
                            new Cashout.CashoutParams(
                                    this.cardNumber,
                                    amount,
                                    commission,
                                    text)
                    ),
                    new CashoutObserver());
        }
    }

    void showBalance(float balance) {
        view.showBalance(balance, client.getMonthCashback());
    }

    public void switchSelectCard(boolean state) {
        view.switchSelectCard(state);
    }

    class BalanceChangedObserver extends DisposableObserver<Float> {
        private final String PREFIX = BalanceChangedObserver.class.getSimpleName();

        @Override
        public void onNext(Float value) {
            // The emitted Float is ignored. The balance is re-read from the session and shown
            // together with the month cashback.
            showBalance(client.getBalance());
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    private class SavedCardsObserver extends DisposableSingleObserver<List<BankCard>> {
        private final String PREFIX = GetSavedCards.class.getSimpleName();

        @Override
        public void onSuccess(List<BankCard> cards) {
            view.setSavedCards(cards);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    private class CommissionObserver extends DisposableSingleObserver<CommissionInfo> {
        private final String PREFIX = CommissionObserver.class.getSimpleName();

        @Override
        public void onSuccess(CommissionInfo info) {
            // Both values are stored before the branch, so send gets them whichever one the view
            // displays.
            commission = info.getCommission();
            text = info.getTextCommission();
            // A text form of the commission takes precedence. The numeric commission is shown only
            // when the text is null.
            if (info.getTextCommission() != null) {
                view.onCommissionTextReceived(info.getTextCommission());
            } else {
                view.showCommission(info.getCommission());
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            // A failed quote sets the flag back to false, the same value used for invalid input.
            view.disableButton(false);
            if (e instanceof ApiException) view.showErrorMessage(ErrorMessages.getErrorMessage((ApiException) e));
            else view.showErrorMessage(context.getString(R.string.internet_is_not_available));
        }
    }

    private class CashoutObserver extends DisposableSingleObserver<OtpTransaction> {
        private final String PREFIX = CashoutObserver.class.getSimpleName();

        @Override
        public void onSuccess(OtpTransaction otp) {
            view.hideProgress();
            // If an OTP approval is needed, the view gets the transaction to collect the code;
            // otherwise the cash-out is shown as finished for the stored card number.
            if (otp.isOtpApproval()) {
                view.showEnterOtp(otp);
            } else {
                view.showSuccessful(cardNumber);
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            view.hideProgress();
            if (e instanceof ApiException) view.showErrorMessage(ErrorMessages.getErrorMessage((ApiException) e));
            else view.showErrorMessage(context.getString(R.string.internet_is_not_available));
        }
    }

    private class MasterCashoutObserver extends DisposableSingleObserver<ThreeDsV2Data> {
        private final String PREFIX = MasterCashoutObserver.class.getSimpleName();

        @Override
        public void onSuccess(ThreeDsV2Data data) {
            view.hideProgress();
            // Only the flow value "FRICTIONLESS" counts as finished. Any other value opens 3-D
            // Secure, and its result is later sent back through approveMasterCashout.
            if (data.getMaster3DSFlow().equals("FRICTIONLESS")) {
                view.showSuccessful(cardNumber);
            } else {
                view.show3DSecure(data);
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            view.hideProgress();
            if (e instanceof ApiException) view.showErrorMessage(ErrorMessages.getErrorMessage((ApiException) e));
            else view.showErrorMessage(context.getString(R.string.internet_is_not_available));
        }
    }

    private class ApproveMasterCashoutObserver extends DisposableCompletableObserver {
        private final String PREFIX = ApproveMasterCashoutObserver.class.getSimpleName();

        @Override
        public void onComplete() {
            // Progress from approveMasterCashout is hidden before success is shown for the card
            // number still stored from send.
            view.hideProgress();
            view.showSuccessful(cardNumber);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            view.hideProgress();
            if (e instanceof ApiException) view.showErrorMessage(ErrorMessages.getErrorMessage((ApiException) e));
            else view.showErrorMessage(context.getString(R.string.internet_is_not_available));
        }
    }
}
