/*
 * Demo account kinds, each carrying the lowercase string returned by getValue.
 */
package com.welvevan.data.models;

public enum DemoAccountType {
    DemoBalance("demo_balance"),
    DemoTypi("demo_typi");

    private final String value;

    DemoAccountType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
