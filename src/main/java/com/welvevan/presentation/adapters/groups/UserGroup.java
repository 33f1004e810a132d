/*
 * Holds a label and a TreeSet of items ordered by the comparator given at construction; items that
 * compare 0 are kept only once. getItems returns a new ArrayList copy in sorted order.
 */
package com.welvevan.presentation.adapters.groups;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class UserGroup<T> {
    private String label;
    private TreeSet<T> items;

    UserGroup(String label, Comparator<T> comparator) {
        this.label = label;
        this.items = new TreeSet<>(comparator);
    }

    public void add(T item) {
        items.add(item);
    }

    List<T> getItems() {
        return new ArrayList<>(items);
    }

    String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
