/*
 * Drives a game entry point on a stock-exchange screen. It shows or hides an Ataix banner based on
 * payment capabilities, reports a game state to a callback, and can open a game dialog after a
 * delay. GameStateObserver writes the shouldExecute flag that OpenGameDialogObserver reads, so the
 * dialog opens only if a game-state response with a true state arrived before the delay ended. The
 * banner check runs in onCreate and again on every onResume.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import ataix.GetAtaixGiftInteractor;

import com.welvevan.AppSession;

import core.StockExchangeManager;
import com.welvevan.data.models.CompletionStatus;
import com.welvevan.data.models.PaymentCapabilities;
import com.welvevan.domain.obterel.GetObterelStatusUseCase;
import com.welvevan.domain.users.GetObterelGameStateUseCase;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

import views.StockExchangeView;

public class GamePresenter extends BasePresenter<StockExchangeView> {

    private final Context context;
    private final AppSession client;

    private final GetObterelStatusUseCase getObterelStatusInteractor;
    private final GetObterelGameStateUseCase getGameStateInteractor;
    /**
     * Starts false; it is written by GameStateObserver and read when the dialog timer completes.
     */
    private boolean shouldExecute;
    private final GetAtaixGiftInteractor getAtaixGiftInteractor;

    static final String TAG = "u4";

    public GamePresenter(StockExchangeView view,
                         Context context,
                         AppSession client,
                         GetObterelStatusUseCase getObterelStatusInteractor,
                         GetObterelGameStateUseCase getGameStateInteractor,
                         GetAtaixGiftInteractor getAtaixGiftInteractor) {

        super(view);
        this.context = context;
        this.client = client;
        this.getObterelStatusInteractor = getObterelStatusInteractor;
        this.getGameStateInteractor = getGameStateInteractor;
        this.getAtaixGiftInteractor = getAtaixGiftInteractor;
        // Runs on every construction, so each new presenter re-initializes the shared
        // StockExchangeManager instance with the session's access token and unread-count events.
        StockExchangeManager.Companion.getInstance().initialize(context, client.getAccessToken(), client.getStockExchangeUnreadCountEvents());
    }

    public void checkGameDialogOpenStatus() {
        // The timer starts only while the tooltip provider reports -1; opening the dialog or a
        // false game state writes other values (the open-app count, or 0).
        if (client.getTooltipProvider().isGameDialogTooltipShown() == -1) {
            TimeUnit unit = TimeUnit.SECONDS;
            // The timer fires after 3 seconds and delay adds 3 more, so onComplete arrives about 6
            // seconds after the call.
            subscribe(Completable.timer(3L, unit)
                            .delay(3L, unit),
                    new OpenGameDialogObserver());
        }
    }

    public void getAtaixGift() {
        DisposableSingleObserver<PaymentCapabilities> observer = new AtaixGiftObserver();
        subscribe(getAtaixGiftInteractor.executeSingle(null), observer);
    }

    public void getGameState(GameStateCallback gameStateCallback) {
        subscribe(getGameStateInteractor.executeSingle(null),
                new GameStateObserver(gameStateCallback));
    }

    class OpenGameDialogObserver extends DisposableCompletableObserver {
        @Override
        public void onError(Throwable e) {
            // Do nothing
        }

        @Override
        public void onComplete() {
            // If no true game state has arrived yet, the completed timer does nothing and the
            // tooltip value is left as it was.
            if (shouldExecute) {
                view.openGameDialog();

                int openAppCount = AppSession.getInstance().getProvider().getOpenAppCount();
                // Stores the current open-app count as the tooltip value, replacing the -1 that
                // let the timer start.
                client.getTooltipProvider().setGameDialogTooltipShown(openAppCount);
            }
        }
    }

    class GameStateObserver extends DisposableSingleObserver<CompletionStatus> {

        private final String PREFIX = GameStateObserver.class.getSimpleName();
        private final GameStateCallback gameStatusCallback;

        GameStateObserver(GameStateCallback gameStatusCallback) {
            this.gameStatusCallback = gameStatusCallback;
        }

        /**
         * Errors are ignored, leaving shouldExecute and the callback untouched.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onSuccess(CompletionStatus completionStatus) {
            boolean showIcon = completionStatus.isState();
            boolean allCompleted = completionStatus.isAllCompleted();
            // A true state allows the dialog and is reported; completion is reported only inside
            // this branch, so onGameStateCompleted always follows onGameStateTrue.
            if (showIcon) {
                shouldExecute = true;
                gameStatusCallback.onGameStateTrue();
                if (allCompleted) {
                    gameStatusCallback.onGameStateCompleted();
                }
            } else {
                // Writes 0 through the singleton session rather than the injected client, and
                // clears the flag so a pending dialog timer does nothing.
                AppSession.getInstance().getTooltipProvider().setGameDialogTooltipShown(0);
                shouldExecute = false;
                gameStatusCallback.onGameStateFalse();
            }
        }
    }

    class AtaixGiftObserver extends DisposableSingleObserver<PaymentCapabilities> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onSuccess(PaymentCapabilities paymentCapabilities) {
            boolean isPapyrus = paymentCapabilities.isPapyrus();
            boolean isFullVerified = paymentCapabilities.isFullVerified();
            boolean isAvailable = paymentCapabilities.isAvailable();
            // Example: available true, papyrus false and fully verified false shows the banner;
            // papyrus or fully verified set to true, or available set to false, hides it.
            if (isPapyrus || isFullVerified || !isAvailable) {
                view.hideAtaixBanner();
            } else {
                view.showAtaixBanner();
            }
        }
    }

    public interface GameStateCallback {
        void onGameStateTrue();

        void onGameStateFalse();

        void onGameStateCompleted();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        getAtaixGift();
    }

    public void onResume() {
        getAtaixGift();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
