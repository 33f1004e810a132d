/*
 * Enum of bank product pages, each pairing a base web address with a medium tag. getUrl returns
 * the bare address, and getUtmUrl appends a tracking query built from the shared source tag and
 * the constant's own medium.
 */
package com.welvevan.presentation.models;

public enum BankProduct {
    LOANS("https://lender.example/ru/individuals/loans", "kredit"),
    CASH_LOAN("https://lender.example/ru/individuals/loans/nuzhnyy-kredit-nalichnymi", "nuzhnyy-kredit-nalichnymi"),
    GOODS_LOAN("https://lender.example/ru/individuals/loans/nuzhnyy-kredit-na-tovar", "nuzhnyy-kredit-na-tovar"),
    GOODS_INSTALLMENT("https://lender.example/ru/individuals/loans/nuzhnyy-tovar-v-rassrochku", "nuzhnyy-tovar-v-rassrochku"),
    MORTGAGE("https://lender.example/ru/individuals/mortgage", "kredit-ipoteka"),
    MORTGAGE_7_20_25("https://lender.example/ru/individuals/mortgage/nuzhnyy-kredit-ipoteka-7-20-25", "nuzhnyy-kredit-ipoteka-7-20-25"),
    TRANSFERS("https://lender.example/ru/individuals/transfer", "transfer"),
    DEPOSITS("https://lender.example/ru/individuals/deposits", "deposits"),
    CREDIT_CARD("https://lender.example/ru/individuals/card/cards/credit-card", "credit-card"),
    CARDS("https://lender.example/ru/individuals/card/cards", "");

    /**
     * Shared by every constant, so all tracking links carry the same source value.
     */
    private static final String utmSource = "app-partner";

    private final String url;
    private final String utmMedium;

    BankProduct(String url, String utmMedium) {
        this.url = url;
        this.utmMedium = utmMedium;
    }

    public String getUrl() {
        return url;
    }

    public String getUtmUrl() {

        // Always appends "?", so a base url must hold no query of its own; values are inserted as
        // is, without encoding. For example, LOANS gives its url followed by
        // ?utm_source=app-partner&utm_medium=kredit.
        return String.format("%s?utm_source=%s&utm_medium=%s", url, utmSource, utmMedium);
    }
}
