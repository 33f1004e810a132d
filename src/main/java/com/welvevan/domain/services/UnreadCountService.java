package com.welvevan.domain.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.welvevan.TypiApplication;
import com.welvevan.data.models.ExchangeType;
import com.welvevan.domain.messages.ChatUnreadCountUseCase;
import com.welvevan.domain.messages.FinanceUnreadCountEventsUseCase;
import com.welvevan.domain.messages.UnreadCountByExchangeUseCase;
import com.welvevan.utils.Logger;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Relays the unread counters to the screens that listen for them as broadcasts
 * (com.welvevan.ACTION_*_UNREAD_COUNT with the count in "UnreadCount"), for as long as the user
 * is signed in; LogoutService stops it.
 */
public class UnreadCountService extends Service {

    public static final String ACTION_CHAT_UNREAD_COUNT = "com.welvevan.ACTION_CHAT_UNREAD_COUNT";
    public static final String ACTION_FINANCE_UNREAD_COUNT = "com.welvevan.ACTION_FINANCE_UNREAD_COUNT";
    public static final String ACTION_CRYPTO_UNREAD_COUNT = "com.welvevan.ACTION_CRYPTO_UNREAD_COUNT";
    public static final String ACTION_STOCK_UNREAD_COUNT = "com.welvevan.ACTION_STOCK_UNREAD_COUNT";
    public static final String EXTRA_UNREAD_COUNT = "UnreadCount";

    @Inject
    ChatUnreadCountUseCase getChatUnreadCountInteractor;
    @Inject
    FinanceUnreadCountEventsUseCase financeUnreadCountEventsInteractor;
    @Inject
    UnreadCountByExchangeUseCase investmentUnreadCountEventsInteractor;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();
        TypiApplication.get(this).getDataComponent().inject(this);
        relay(getChatUnreadCountInteractor.execute(null), ACTION_CHAT_UNREAD_COUNT);
        relay(financeUnreadCountEventsInteractor.execute(null), ACTION_FINANCE_UNREAD_COUNT);
        relay(investmentUnreadCountEventsInteractor.execute(ExchangeType.CRYPTO_EXCHANGE), ACTION_CRYPTO_UNREAD_COUNT);
        relay(investmentUnreadCountEventsInteractor.execute(ExchangeType.STOCK_EXCHANGE), ACTION_STOCK_UNREAD_COUNT);
    }

    private void relay(Observable<Integer> counts, String action) {
        disposables.add(counts
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    Intent intent = new Intent(action);
                    intent.setPackage(getPackageName());
                    intent.putExtra(EXTRA_UNREAD_COUNT, (int) count);
                    sendBroadcast(intent);
                }, e -> Logger.error(UnreadCountService.class.getSimpleName(), action, e)));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
