/*
 * Runs an app-state sync on the IO scheduler, at most once every two seconds, and asks the view to
 * refresh its conversation list when the sync ends. The last-start time lives on the App object,
 * so every caller that shares it also shares the two-second window. The inner observer sends both
 * completion and failure to onAppResponseReceived, so the list is refreshed in either case.
 */
package com.welvevan.presentation.presenters;

import android.annotation.SuppressLint;

import com.welvevan.domain.SyncUseCase;
import com.welvevan.domain.crypto.SyncCryptoListUseCase;
import com.welvevan.domain.obterel.SyncObterelListUseCase;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.Date;

import app.App;
import views.AppSyncScreenView;

public class AppSyncPresenter extends BasePresenter<AppSyncScreenView> {
    static final String TAG = "b";
    private final App appProvider;
    private final SyncUseCase appSyncInteractor;
    private final SyncCryptoListUseCase getCryptoListInteractor;
    private final SyncObterelListUseCase getObterelListInteractor;

    public AppSyncPresenter(AppSyncScreenView view, App appProvider,
                            SyncUseCase appSyncInteractor,
                            SyncCryptoListUseCase getCryptoListInteractor,
                            SyncObterelListUseCase getObterelListInteractor) {
        super(view);
        this.appProvider = appProvider;
        this.appSyncInteractor = appSyncInteractor;
        this.getCryptoListInteractor = getCryptoListInteractor;
        this.getObterelListInteractor = getObterelListInteractor;
    }

    /**
     * No observeOn is applied to the sync, so this runs on whatever thread the completable signals
     * on.
     */
    void onAppResponseReceived() {
        Logger.debug(TAG, "Nuvra Finished Executing app sync state: " + new Date());
        view.updateConversationList();
    }

    @SuppressLint("CheckResult")
    public void syncAppState() {
        Logger.debug(TAG, "Nuvra Executing app sync state: " + new Date());
        // Skips the sync if the previous one started less than 2 seconds ago
        if (System.currentTimeMillis() - appProvider.getLastSyncStartTime() < 2000) {
            return;
        }
        // The start time is stored before subscribing. A call 1,500 ms later gives 1500 < 2000 and
        // returns, even if the first sync is still running or fails.
        appProvider.setLastSyncStartTime(System.currentTimeMillis());
        // The subscribeWith result is not kept, which is why CheckResult is suppressed. The sync
        // cannot be disposed from this presenter.
        appSyncInteractor
                .executeCompletable(null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(new AppSyncObserver());
    }

    class AppSyncObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            onAppResponseReceived();
        }

        @Override
        public void onError(Throwable e) {
            // The refresh still happens after a failure, so the view is not left waiting on a sync
            // that will never complete.
            Logger.error(TAG, "onError: ", e);
            onAppResponseReceived();
        }
    }
}
