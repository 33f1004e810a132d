/*
 * The kinds of asset an AssetCard can represent: money, crypto or stock.
 */
package com.welvevan.data.models;

public enum AssetType {
    MONEY,
    CRYPTO,
    STOCK
}
