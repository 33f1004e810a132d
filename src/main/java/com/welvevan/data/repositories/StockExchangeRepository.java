/*
 * Contract with one operation, create, reported as a Completable.
 */
package com.welvevan.data.repositories;

public interface StockExchangeRepository {

    io.reactivex.Completable create();
}
