/*
 * Wraps a single name string that toString returns unchanged, possibly null.
 */
package com.welvevan.presentation.holders;

public class NamedItem {

    private String name;

    public NamedItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
