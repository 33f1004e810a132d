/*
 * Plain set of three currency constants with no attached codes or lookup.
 */
package com.welvevan.data.models;

public enum CurrencyType {
    USD,
    RUB,
    KZT
}
