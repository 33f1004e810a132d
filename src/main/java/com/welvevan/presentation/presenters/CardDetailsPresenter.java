/*
 * Shows balance, card number and cardholder on the card-details screen, and nearly all of its
 * output is gated on the provider's country code being "KZ". onCreate shows the session balance,
 * sets up the card view and uses the user id as a first cardholder value. It then calls
 * showCardData, which listens for card-data events and either shows card data the session already
 * holds or asks for it to be loaded. Later balance emissions go through BalanceObserver to
 * showBalance. For any other country code only initCardView and the user id appear.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.data.models.AccountCardData;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.domain.processing.BalanceUpdates;
import com.welvevan.domain.processing.CardDataEvents;
import com.welvevan.domain.processing.LoadVenusProfile;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.CardDetailsView;

public class CardDetailsPresenter extends SessionPresenter<CardDetailsView> {
    static final String TAG = "o3";
    private final BalanceUpdates balanceChangedInteractor;
    private final AppSession typiClient;
    private final TypiSession venusSession;
    private final CardDataEvents venusDataLoadedInteractor;
    private final LoadVenusProfile getVenusDataInteractor;

    //region lifecycle

    public CardDetailsPresenter(CardDetailsView view,
                               AppSession typiClient,
                               TypiSession venusSession,
                               BalanceUpdates balanceChangedInteractor,
                               CardDataEvents venusDataLoadedInteractor,
                               LoadVenusProfile getVenusDataInteractor) {
        super(view, typiClient, venusSession);
        this.typiClient = typiClient;
        this.venusSession = venusSession;
        this.balanceChangedInteractor = balanceChangedInteractor;
        this.venusDataLoadedInteractor = venusDataLoadedInteractor;
        this.getVenusDataInteractor = getVenusDataInteractor;
    }

    @Override
    public void onCreate() {
        // The initial balance comes from the session, so the screen has a value before
        // balanceChangedInteractor emits.
        showBalance(typiClient.getBalance());
        view.initCardView(typiClient.getProvider().getCountryCode());
        // Placeholder cardholder; replaced by the card's cardholder name once card data is shown,
        // either from the session here or from CardDataObserver.
        view.showCardholder(typiClient.getUserId());

        showCardData();
        subscribe(balanceChangedInteractor.execute(null), new BalanceObserver());
    }

    //endregion

    private void showCardData() {
        String currencyBin = typiClient.getProvider().getCountryCode();
        switch(currencyBin) {
            case "KZ":
                // The event subscription is made in both branches below, so card data arriving
                // later still updates the number and cardholder, whether or not data was cached.
                subscribe(venusDataLoadedInteractor.execute(null), new CardDataObserver());

                AccountCardData venusCardGene = venusSession.getVenusData();
                // Cached session data is shown at once. When there is none, a load is requested,
                // and its success is not handled by VenusDataObserver.
                if (venusCardGene != null) {
                    view.showCardNumber(venusCardGene.getAccountData().getMaskedPan());
                    view.showCardholder(venusCardGene.getAccountData().getCardholderName());
                } else {
                    subscribe(getVenusDataInteractor.executeSingle(null), new VenusDataObserver());
                }
                break;
            default:
                break;
        }
    }

    public void copyCardNumber() {
        // The analytics event is sent for every country, but the card data is shown only for "KZ".
        AnalyticsEvents.requisitesEvent(AnalyticsEvents.REQUISITES_FROM_MY_CARD);
        String currencyBin = typiClient.getProvider().getCountryCode();
        switch(currencyBin) {
            case "KZ":
                view.showCardData();
                break;
            default:
                break;
        }
    }

    /**
     * Called both from onCreate and from BalanceObserver. The cashback always comes from the
     * session, not from the emission; for codes other than "KZ" nothing is shown.
     */
    void showBalance(float balance) {
        String currencyBin = typiClient.getProvider().getCountryCode();
        switch(currencyBin) {
            case "KZ":
                view.showBalance(balance, typiClient.getMonthCashback());
                break;
            default:
                break;
        }
    }

    /**
     * Each Float emission redraws the balance together with the session's current month cashback.
     */
    class BalanceObserver
            extends DisposableObserver<Float> {
        private final String PREFIX = BalanceObserver.class.getSimpleName();

        @Override
        public void onNext(Float balance) {
            showBalance(balance);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Overwrites the number and cardholder each time card data is emitted, including the user-id
     * placeholder set in onCreate.
     */
    class CardDataObserver
            extends DisposableObserver<AccountCardData> {
        private final String PREFIX = CardDataObserver.class.getSimpleName();

        @Override
        public void onNext(AccountCardData venusCardData) {
            view.showCardNumber(venusCardData.getAccountData().getMaskedPan());
            view.showCardholder(venusCardData.getAccountData().getCardholderName());
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    static class VenusDataObserver
            extends DisposableSingleObserver<AccountCardData> {
        private final String PREFIX = VenusDataObserver.class.getSimpleName();

        @Override
        public void onSuccess(AccountCardData venusCardData) {
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }
}
