/*
 * Base contract for use cases: subclasses must supply the Observable execute, and may override the
 * Completable and Single variants, which otherwise throw UnsupportedOperationException.
 */
package com.welvevan.domain;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public abstract class UseCase<T, Params> {

    public abstract Observable<T> execute(Params data);

    public Completable executeCompletable(Params data) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    public Single<T> executeSingle(Params data) {
        throw new UnsupportedOperationException("Not implemented yet");
    }
}
