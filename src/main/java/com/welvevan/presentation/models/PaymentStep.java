/*
 * Names four payment steps as plain constants; declaration order fixes their ordinal values.
 */
package com.welvevan.presentation.models;

public enum PaymentStep {
    TypiPay, CardData, ShareCardNumber, EnterAmount
}
