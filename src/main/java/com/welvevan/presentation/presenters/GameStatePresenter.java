/*
 * Asks for the crypto game's state and reports it to a GameStatusCallback supplied by the caller.
 * Constructing the presenter also initialises the ExchangeModule and CryptoExchangeManager
 * singletons from the session's user id, access token and unread-count event sources. getGameState
 * subscribes a new GameStateObserver on each call. That observer turns the CompletionStatus into
 * callback calls and records the result in shouldExecute.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.data.models.CompletionStatus;
import com.welvevan.domain.users.GetGameStateUseCase;

import io.reactivex.observers.DisposableSingleObserver;

import core.CryptoExchangeManager;
import core.ExchangeModule;

import views.CryptoExchangeView;

public class GameStatePresenter extends BasePresenter<CryptoExchangeView> {
    static final String TAG = "o1";

    private final GetGameStateUseCase getCryptoGameStateInteractor;
    private final Context context;
    private final AppSession client;
    private boolean shouldExecute;

    //region lifecycle

    public GameStatePresenter(CryptoExchangeView view, Context context, AppSession client,
                              GetGameStateUseCase getCryptoGameStateInteractor) {
        super(view);
        this.context = context;
        this.client = client;
        this.getCryptoGameStateInteractor = getCryptoGameStateInteractor;
        // Runs on every construction, so the singletons receive whatever access token the session
        // holds at that moment.
        ExchangeModule.Companion.getInstance().initialize(context, client.getUserId(), client.getAccessToken(), client.getAtaixExchangeUnreadCountEvents());
        CryptoExchangeManager.Companion.getInstance().initialize(context, client.getAccessToken(), client.getCryptoExchangeUnreadCountEvents());
    }

    //endregion

    public void getGameState(GameStatusCallback callback) {
        subscribe(getCryptoGameStateInteractor.executeSingle(null), new GameStateObserver(callback));
    }

    class GameStateObserver extends DisposableSingleObserver<CompletionStatus> {
        private final GameStatusCallback gameStatusCallback;

        GameStateObserver(GameStatusCallback callback) {
            this.gameStatusCallback = callback;
        }

        @Override
        public void onSuccess(CompletionStatus status) {
            // Example outcomes: state true and all completed gives onGameStateTrue then
            // onGameStateCompleted. State true alone gives only onGameStateTrue. State false
            // resets the game-dialog tooltip to 0 and gives onGameStateFalse, whatever the
            // completed flag says.
            boolean cryptoGameExists = status.isState();
            boolean allQuestionsAnswered = status.isAllCompleted();
            if (cryptoGameExists) {
                GameStatePresenter.this.shouldExecute = true;
                gameStatusCallback.onGameStateTrue();
                if (allQuestionsAnswered) {
                    gameStatusCallback.onGameStateCompleted();
                }
            } else {
                AppSession.getInstance().getTooltipProvider().setGameDialogTooltipShown(0);
                GameStatePresenter.this.shouldExecute = false;
                gameStatusCallback.onGameStateFalse();
            }
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onGameStateCompleted is only ever called right after onGameStateTrue, never on its own.
     */
    public interface GameStatusCallback {
        void onGameStateTrue();
        void onGameStateCompleted();
        void onGameStateFalse();
    }
}
