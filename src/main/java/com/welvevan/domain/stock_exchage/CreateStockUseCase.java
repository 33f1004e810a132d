/*
 * Exposes StockExchangeRepositoryImpl.create as a Completable through executeCompletable and
 * ignores its Void input, while execute throws UnsupportedOperationException.
 */
package com.welvevan.domain.stock_exchage;

import com.welvevan.data.repositories.StockExchangeRepositoryImpl;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class CreateStockUseCase extends UseCase<Void, Void> {

    private final StockExchangeRepositoryImpl repository;

    public CreateStockUseCase(StockExchangeRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Void> execute(Void data) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }
    @Override
    public Completable executeCompletable(Void data) {
        // defer delays the create call until subscription, so building the Completable has no side
        // effect and each subscription calls create again.
        return Completable.defer(repository::create);
    }
}
