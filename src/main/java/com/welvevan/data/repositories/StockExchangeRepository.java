package com.welvevan.data.repositories;

/**
 * Contract for setting up the stock exchange.
 */
public interface StockExchangeRepository {

    vj.b_2 create();
}
