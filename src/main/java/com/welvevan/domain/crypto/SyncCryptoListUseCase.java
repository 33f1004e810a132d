/*
 * Loads the crypto list, stores each entry in the app session, and emits the list. Each emission
 * then triggers a background update of the repository's list. Nothing runs until subscription.
 * Errors from the update are printed and never reach the subscriber.
 */
package com.welvevan.domain.crypto;

import com.welvevan.AppSession;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.data.repositories.CryptoRepositoryImpl;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableCompletableObserver;

public class SyncCryptoListUseCase extends UseCase<List<SimpleMessage>, Void> {

    private final CryptoRepositoryImpl cryptoRepository;
    private final AppSession client;

    public SyncCryptoListUseCase(AppSession client, CryptoRepositoryImpl cryptoRepository) {
        this.client = client;
        this.cryptoRepository = cryptoRepository;
    }

    @Override
    public Observable<List<SimpleMessage>> execute(Void unused) {
        // The update started in doOnNext is subscribed separately, so it is not disposed together
        // with this stream.
        return Observable
                .<List<SimpleMessage>>defer(() -> cryptoRepository
                        .getCryptoList2()
                        .flatMap(data -> {
                            // Entries go to the session in list order. An empty list sets nothing
                            // but is still emitted.
                            for (int i = 0; i < data.size(); i++) {
                                client.setCryptoViewModel(data.get(i));
                            }
                            // Wrapping the same list again makes this flatMap a pass-through that
                            // only adds the session side effect.
                            return Observable.just(data);
                        }))
                .doOnNext(responseValue -> cryptoRepository
                        .updateCryptoList()
                        .subscribe(new LoggingObserver()));
    }

    @Override
    public Single<List<SimpleMessage>> executeSingle(Void unused) {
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
