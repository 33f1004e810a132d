/*
 * Wraps the repository's donateFromTypi call as a use case that works only through
 * executeCompletable; execute and executeSingle throw UnsupportedOperationException.
 */
package com.welvevan.domain.finik;

import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class DonateFromTypiUseCase extends UseCase<List<Object>, Void> {

    private final FinikRepository finikRepository;

    public DonateFromTypiUseCase(FinikRepository finikRepository) {
        this.finikRepository = finikRepository;
    }

    @Override
    public Observable<List<Object>> execute(Void object) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Completable executeCompletable(Void object) {
        // defer delays the donateFromTypi call until subscription, so building the Completable has
        // no effect until it is subscribed.
        return Completable.defer(finikRepository::donateFromTypi);

    }

    @Override
    public Single<List<Object>> executeSingle(Void object) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

}
