/*
 * Pairs a value with a flag marking it as a header row; neither changes after construction.
 */
package com.welvevan.presentation.holders;

public class ListItem<T> {

    private boolean header;
    private T item;


    public ListItem(boolean header, T item) {
        this.header = header;
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public boolean isHeader() {
        return header;
    }
}
