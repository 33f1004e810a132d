package com.welvevan.data.models;

/**
 * Asset categories; ALL means no filter by kind.
 */
public enum AssetKind {
    CRYPTO, OBTEREL, CRYPTO_EXCHANGE, STOCK_EXCHANGE, ALL
}
