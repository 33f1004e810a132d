/*
 * Sets up the promo banner screen. onCreate first initializes the crypto and stock exchange
 * manager singletons, passing each the context, the session's access token and its own
 * unread-count event source. It then requests the banner and hands it to the view. Tapping the
 * promo reports a click event whose result and errors are both ignored. Every request goes through
 * the base subscribe, so onDestroy cancels any that are still pending.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.data.network.responses.BannerResponse;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableSingleObserver;

import core.CryptoExchangeManager;
import core.StockExchangeManager;
import com.welvevan.domain.pulling.AsarUmePromoClickEventInteractor;
import com.welvevan.domain.pulling.AsarUmePromoInteractor;
import views.PromoView;

public class PromoPresenter extends BasePresenter<PromoView> {
    static final String TAG = "g3";

    private final Context context;
    private final AppSession client;
    private final AsarUmePromoInteractor asarUmePromoInteractor;
    private final AsarUmePromoClickEventInteractor asarUmePromoClickEventInteractor;

    public PromoPresenter(final PromoView view,
                          final Context context,
                          final AppSession client,
                          final AsarUmePromoInteractor asarUmePromoInteractor,
                          final AsarUmePromoClickEventInteractor asarUmePromoClickEventInteractor) {
        super(view);
        this.context = context;
        this.client = client;
        this.asarUmePromoInteractor = asarUmePromoInteractor;
        this.asarUmePromoClickEventInteractor = asarUmePromoClickEventInteractor;
    }

    @Override
    public void onCreate() {
        // Both initialize calls run on the calling thread before the banner request is subscribed,
        // and they run again each time onCreate is called.
        CryptoExchangeManager.Companion.getInstance().initialize(context, client.getAccessToken(), client.getCryptoExchangeUnreadCountEvents());
        StockExchangeManager.Companion.getInstance().initialize(context, client.getAccessToken(), client.getStockExchangeUnreadCountEvents());

        subscribe(asarUmePromoInteractor.executeSingle(null), new PromoInfoObserver());
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base, which clears the subscriptions made here.
        super.onDestroy();
    }

    public void onPromoClicked() {
        subscribe(asarUmePromoClickEventInteractor.executeSingle(null), new PromoClickObserver());
    }

    /**
     * Both callbacks are empty, so the click request is made only for its side effect.
     */
    class PromoClickObserver extends DisposableSingleObserver<Boolean> {

        @Override
        public void onSuccess(final Boolean aBoolean) {

        }

        @Override
        public void onError(final Throwable e) {

        }
    }
    class PromoInfoObserver extends DisposableSingleObserver<BannerResponse> {

        final String PREFIX = PromoInfoObserver.class.getSimpleName();

        @Override
        public void onSuccess(final BannerResponse response) {
            view.initAsarUmePromo(response);
        }

        @Override
        public void onError(final Throwable e) {
            // A failed banner load never reaches the view; it is only printed and logged.
            e.printStackTrace();
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }



}
