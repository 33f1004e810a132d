/*
 * Maps provider type strings to constants; find does an exact, case-sensitive match and falls back
 * to UNKNOWN instead of null.
 */
package com.welvevan.presentation.models;

public enum ProviderType {
    CRYPTO("crypto"),
    OBTEREL("obterel"),
    CRYPTO_EXCHANGE("crypto_exchange"),
    STOCK_EXCHANGE("stock_exchange"),
    ATAIX_EXCHANGE("ataix_exchange"),
    TYPI_SUPPORT("typi_support"),
    TYPI_PAY("typi_pay"),
    UNKNOWN("unknown");

    String name;

    ProviderType(String name) {
        this.name = name;
    }

    public static ProviderType find(String name) {
        for (ProviderType item : values()) {
            if (item.name.equals(name)) {
                return item;
            }
        }
        // Also reached for null or unmatched input; for example, find("Crypto") gives UNKNOWN
        // because the case differs.
        return UNKNOWN;
    }

}
