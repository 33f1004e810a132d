/*
 * Drives a crypto-exchange screen. On create it initializes two exchange singletons from the
 * session, asks for unread counts for both exchanges, and creates an Ataix account. Only after
 * that succeeds does it fetch first-purchase data. That data is cached in usdtState and balance so
 * onResume can redraw or hide the Ataix balance without a new request. Each onResume also reloads
 * promo banners and may schedule one delayed tooltip, based on the stored tooltip flags and the
 * entrance counter. The crypto balance goes to a callback the caller supplies, not to the view.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvevan.domain.pulling.AsarUmePromoClickEventInteractor;
import com.welvevan.domain.pulling.AsarUmePromoInteractor;
import ataix.CreateAtaixAccountInteractor;
import ataix.GetAtaixFirstPurchaseInteractor;
import app.data.EmptyResponse;
import core.ExchangeModule;
import core.CryptoExchangeManager;

import com.welvevan.data.models.ExchangeType;
import com.welvevan.data.models.PromoViewModel;
import com.welvevan.data.network.responses.PromoBanner;
import com.welvevan.data.network.responses.PromoResponse;
import com.welvevan.data.network.responses.BalanceResponse;
import app.data.FirstPurchaseResponse;
import com.welvevan.domain.investment.PromoListUseCase;
import com.welvevan.domain.messages.UnreadCountByExchangeUseCase;
import com.welvevan.domain.users.GetBalanceUseCase;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import views.AtaixPromoView;

public class ExchangePresenter extends BasePresenter<AtaixPromoView> {

    /**
     * Used as the log tag by the promo and unread-count observers.
     */
    static final String TAG = PromoPresenter.class.getSimpleName();
    private final Context context;
    private final com.welvevan.AppSession client;
    private final PromoListUseCase getPromoListInteractor;

    private final UnreadCountByExchangeUseCase getInvestmentUnreadCountEventsInteractor;
    private final AsarUmePromoInteractor asarUmePromoInteractor;
    private final AsarUmePromoClickEventInteractor asarUmePromoClickEventInteractor;
    private final GetBalanceUseCase getCryptoBalanceInteractor;
    private final CreateAtaixAccountInteractor createAtaixAccountInteractor;
    private final GetAtaixFirstPurchaseInteractor getAtaixFirstPurchaseInteractor;

    /**
     * In-memory copy of the persisted entrance count. Only getEntranceNumber changes it, so it
     * stays 0 until that runs, and until then neither tooltip branch in onResume can fire.
     */
    private int entranceCounter = 0;
    /**
     * usdtState and balance hold the last first-purchase result. Both are set together in
     * AtaixBalanceObserver.onNext, and onResume shows balance only while usdtState is true. Before
     * any response arrives, onResume hides the balance, so the initial string is never displayed.
     */
    private boolean usdtState = false;
    private String balance = "5";

    public ExchangePresenter(AtaixPromoView view, Context context, com.welvevan.AppSession client, PromoListUseCase getPromoListInteractor, UnreadCountByExchangeUseCase getInvestmentUnreadCountEventsInteractor, AsarUmePromoInteractor asarUmePromoInteractor, AsarUmePromoClickEventInteractor asarUmePromoClickEventInteractor, GetBalanceUseCase getCryptoBalanceInteractor, CreateAtaixAccountInteractor createAtaixAccountInteractor, GetAtaixFirstPurchaseInteractor getAtaixFirstPurchaseInteractor) {
        super(view);
        this.context = context;
        this.client = client;
        this.getPromoListInteractor = getPromoListInteractor;
        this.getInvestmentUnreadCountEventsInteractor = getInvestmentUnreadCountEventsInteractor;
        this.asarUmePromoInteractor = asarUmePromoInteractor;
        this.asarUmePromoClickEventInteractor = asarUmePromoClickEventInteractor;
        this.getCryptoBalanceInteractor = getCryptoBalanceInteractor;
        this.createAtaixAccountInteractor = createAtaixAccountInteractor;
        this.getAtaixFirstPurchaseInteractor = getAtaixFirstPurchaseInteractor;

    }


    /**
     * Sends the request with no parameters. A successful response reaches the callback as a Float
     * taken straight from the response.
     */
    public void getCryptoBalance(CryptoBalanceCallback cryptoBalanceCallback) {
        subscribe(getCryptoBalanceInteractor.executeSingle(null), new CryptoBalanceObserver(cryptoBalanceCallback));
    }

    // Counts how many times the crypto screen has been entered and stores the new value
    public void getEntranceNumber() {
        // A missing key reads as 0, so the first call stores 1. For example, a stored 2 becomes
        // entranceCounter 3, which is written back.
        SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        int count = prefs.getInt("cryptoEntranceCounter", 0);
        entranceCounter = count+1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("cryptoEntranceCounter", entranceCounter);
        // apply() writes in the background. The field already holds the new count, so onResume
        // does not wait for the write.
        editor.apply();
    }


    @Override
    public void onCreate() {
        // Each exchange singleton gets the session's access token and its own unread-count event
        // source. The Ataix one also receives the user id.
        ExchangeModule.Companion.getInstance().initialize(context, client.getUserId(), client.getAccessToken(), client.getAtaixExchangeUnreadCountEvents());
        CryptoExchangeManager.Companion.getInstance().initialize(context, client.getAccessToken(), client.getCryptoExchangeUnreadCountEvents());
        updateUnreadCount();
        // The first-purchase request is made only from this observer's onSuccess, so a failed
        // account creation leaves the cached balance state at its defaults.
        subscribe(createAtaixAccountInteractor.executeSingle(null), new AtaixAccountObserver());

    }

    class AtaixAccountObserver extends DisposableSingleObserver<EmptyResponse> {
        @Override
        public void onSuccess(EmptyResponse emptyResponse) {
            // Uses execute rather than executeSingle, so AtaixBalanceObserver can receive several
            // emissions. Each one overwrites the cached state.
            subscribe(getAtaixFirstPurchaseInteractor.execute(null), new AtaixBalanceObserver());
        }
        @Override
        public void onError(Throwable e) {

        }
    }

    class AtaixBalanceObserver extends DisposableObserver<FirstPurchaseResponse> {
        @Override
        public void onNext(FirstPurchaseResponse ataixBalanceResponse) {
            // The state is cached before the view is updated, so a later onResume repeats the same
            // show or hide decision with the same amount.
            usdtState = ataixBalanceResponse.getData().getState();
            balance = ataixBalanceResponse.getData().getCoinAmount().getUsdt();
            if (ataixBalanceResponse.getData().getState()) {
                view.showAtaixBalance(ataixBalanceResponse.getData().getCoinAmount().getUsdt());
            } else {
                view.hideAtaixBalance();
            }

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
        }
    }

    class PromoListObserver extends DisposableSingleObserver<PromoResponse> {
        @Override
        public void onSuccess(PromoResponse promoResponse) {
            // Banners are mapped one to one in response order. An empty data list sends an empty
            // list to the view.
            List<PromoViewModel> promos = new ArrayList<>();
            for (PromoBanner banner : promoResponse.getData()) {
                promos.add(new PromoViewModel(banner));
            }
            view.updatePromoPage(promos);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: PromoListObserver", e);
        }
    }

    class CryptoBalanceObserver extends DisposableSingleObserver<BalanceResponse> {
        private final CryptoBalanceCallback cryptoBalanceCallback;

        CryptoBalanceObserver(CryptoBalanceCallback cryptoBalanceCallback) {
            this.cryptoBalanceCallback = cryptoBalanceCallback;
        }

        @Override
        public void onSuccess(BalanceResponse cryptoBalanceResponse) {
            Float balance = cryptoBalanceResponse.getBalance();
            cryptoBalanceCallback.onBalanceReceived(balance);
        }
        @Override
        public void onError(Throwable e) {

        }
    }

    public void updateUnreadCount() {
        // Two separate subscriptions are made, each observer bound to its own exchange type, so
        // each count reaches the matching view method.
        subscribe(getInvestmentUnreadCountEventsInteractor.execute(ExchangeType.CRYPTO_EXCHANGE), new UnreadCountObserver(ExchangeType.CRYPTO_EXCHANGE));
        subscribe(getInvestmentUnreadCountEventsInteractor.execute(ExchangeType.ATAIX_ECHANGE), new UnreadCountObserver(ExchangeType.ATAIX_ECHANGE));
    }

    public void onCryptoExchangeClicked() {
        view.navigateToCryptoExchange();
    }

    class UnreadCountObserver extends DisposableObserver<Integer> {
        /**
         * The observer's simple class name, appended to the error log message to tell it apart
         * from the promo observer.
         */
        private final String PREFIX = UnreadCountObserver.class.getSimpleName();
        ExchangeType filter;

        public UnreadCountObserver(ExchangeType filter) {
            this.filter = filter;
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onNext(Integer count) {
            switch (filter) {
                case CRYPTO_EXCHANGE:
                    view.showCryptoExchangeUnreadCount(count);
                    break;
                case ATAIX_ECHANGE:
                    view.showAtaixExchangeUnreadCount(count);
                    break;
                // Any other ExchangeType value is ignored.
                default:
                    break;
            }
        }

        @Override
        public void onComplete() {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onResume() {
        // The promo list is requested on every resume, so banners refresh each time the screen
        // returns.
        subscribe(getPromoListInteractor.executeSingle(null), new PromoListObserver());

        // Tooltips are shown two seconds after resume, the Ataix one only after the crypto one
        if (!client.getTooltipProvider().isCryptoTooltipShown() && entranceCounter > 0) {
            // The timer is subscribed on the io scheduler and completes on the main thread, so the
            // flag update and the view call run on the UI thread.
            addDisposables(io.reactivex.Completable.timer(2L, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        // The flag is set in the same completion that shows the tooltip, so later
                        // resumes skip this branch.
                        client.getTooltipProvider().setCryptoTooltipShown(true);
                        view.showCryptoExchangeTooltip();
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe());

        }

        else if (!client.getTooltipProvider().isAtaixTooltipShown() && client.getTooltipProvider().isCryptoTooltipShown() && entranceCounter > 1) {
            addDisposables(io.reactivex.Completable.timer(2L, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        client.getTooltipProvider().setAtaixTooltipShown(true);
                        view.showAtaixExchangeTooltip();
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe());
        }

        // Uses the cached first-purchase state, which may come from an earlier fetch. No new
        // balance request is made here.
        if (usdtState) {
            view.showAtaixBalance(balance);
        }
        else
        {
            view.hideAtaixBalance();
        }
    }

    /**
     * Delivers the balance from getCryptoBalance to whoever asked for it.
     */
    public interface CryptoBalanceCallback {
        void onBalanceReceived(Float balance);
    }
}
