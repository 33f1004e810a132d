/*
 * Loads the obterel list, stores each coin in the app session, and emits the list. Each emission
 * triggers a background update of the repository's list. The source is requested from the
 * repository while execute runs, but the session writes happen only on subscription. Errors from
 * the update are printed and never reach the subscriber.
 */
package com.welvevan.domain.obterel;

import com.welvevan.AppSession;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.repositories.ObterelRepositoryImpl;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableCompletableObserver;

public class SyncObterelListUseCase extends UseCase<List<SimpleCoin>, Boolean> {

    private final ObterelRepositoryImpl obterelRepository;
    private final AppSession client;

    public SyncObterelListUseCase(AppSession client, ObterelRepositoryImpl obterelRepository) {
        this.client = client;
        this.obterelRepository = obterelRepository;
    }

    @Override
    public Observable<List<SimpleCoin>> execute(Boolean forcedRefresh) {
        // getObterelList is called here when execute runs, outside the defer. When forcedRefresh
        // is true it is called a second time below, and only that second result is used.
        Observable<List<SimpleCoin>> list = obterelRepository
                .getObterelList();
        // Both branches call getObterelList, so forcedRefresh does not change the source here;
        // a null Boolean would throw when it is unboxed.
        Observable<List<SimpleCoin>> _if = forcedRefresh ?
                obterelRepository.getObterelList() : list;

        // A local that is effectively final, so the deferred lambda can capture it.
        Observable<List<SimpleCoin>> mappedRepository = _if;
        // Every emitted list starts one update. That update is subscribed separately, so it is not
        // disposed together with this stream.
        return Observable
                .defer(() -> mappedRepository
                        .flatMap(data -> {
                            // Coins go to the session in list order. An empty list sets nothing
                            // but is still emitted.
                            for (int i = 0; i < data.size(); i++) {
                                client.setObterelViewModel(data.get(i));
                            }
                            return Observable.just(data);
                        }))
                .doOnNext(responseValue -> obterelRepository
                        .updateObterelList()
                        .subscribe(new LoggingObserver()));
    }

    @Override
    public Single<List<SimpleCoin>> executeSingle(Boolean unused) {
        // The Single form is not supported; execute is the entry point.
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    /**
     * Ignores completion and prints the stack trace of a failed update instead of passing the
     * error on.
     */
    class LoggingObserver extends DisposableCompletableObserver {
        @Override public void onComplete() { }
        @Override public void onError(Throwable e) { e.printStackTrace(); }
    }

}
