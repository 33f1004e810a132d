package com.welvevan.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Static utility methods pertaining to {@code List} instances.
 */
public final class Lists {

    /** Returns an unmodifiable copy of the given items; throws if any item is null. */
    public static <T> List<T> toUnmodifiableList(T[] items) {
        // Presizing to items.length avoids regrowth; an empty array yields an empty list.
        List<T> list = new ArrayList<T>(items.length);
        for (T item : items) {
            // Rejects nulls item by item, so a null aborts before any list is returned.
            list.add(Objects.requireNonNull(item));
        }
        return Collections.unmodifiableList(list);
    }
}
