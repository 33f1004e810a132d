package com.welvevan.data.models;

/** An item of the mixed user and contact lists, known by its id. */
public interface Identifiable {
    String getId();
}
