package com.welvevan.transcard;

/**
 * Data binding variable ids read by this module's binding classes; the value is the app-wide BR id
 * of "viewModel", the same as in the other modules' BR classes.
 */
public class BindingIds {
    public static final int viewModel = 3;
}
