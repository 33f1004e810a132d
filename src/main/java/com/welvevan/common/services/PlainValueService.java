package com.welvevan.common.services;

/**
 * A service payload whose type the app does not know (or a file of unknown type), kept as the raw
 * JSON text it arrived as.
 */
public class PlainValueService implements MessageService {

    private final String value;

    public PlainValueService(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
