/*
 * Names three payout methods as plain constants, without fields or methods.
 */
package com.welvevan.presentation.models;

public enum PayoutMethod {
    Cashout, Transfer, Finik
}
