package com.welvevan.data.models;

/**
 * Currencies the app supports.
 */
public enum Currency2 {
    USD,
    RUB,
    KZT
}
