/*
 * Names the two cash-out choices, Requisites and CashOut, with no data or behavior.
 */
package com.welvevan.presentation.models;

public enum CashOutOption {
    Requisites,
    CashOut
}
