/*
 * Five channels for verification, such as SMS, a call or WhatsApp.
 */
package com.welvevan.data.models;

public enum VerificationChannel {
    SMS,
    CODE,
    CALL,
    WHATSAPP,
    BANK_SMS
}
