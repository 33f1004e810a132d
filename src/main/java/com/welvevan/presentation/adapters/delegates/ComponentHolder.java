/*
 * Wraps a list of components: one constructor stores the given list reference, the varargs one
 * wraps its arguments with Arrays.asList, giving a fixed-size list.
 */
package com.welvevan.presentation.adapters.delegates;

import java.util.Arrays;
import java.util.List;

public class ComponentHolder<T> {

    private final List<T> components;

    public ComponentHolder(List<T> components) {
        this.components = components;
    }

    public List<T> getComponents() {
        return components;
    }

    @SafeVarargs
    public ComponentHolder(T... args) {
        components = Arrays.asList(args);
    }
}
