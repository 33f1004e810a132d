/*
 * Plain enum of exchange categories, with ALL as a further constant.
 */
package com.welvevan.data.models;

public enum ExchangeType {
    CRYPTO_EXCHANGE,
    STOCK_EXCHANGE,
    ATAIX_ECHANGE,
    INVESTMENT,
    ALL
}
