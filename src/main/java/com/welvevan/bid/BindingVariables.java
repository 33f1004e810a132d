/*
 * Integer ids for binding variables: 0 is _all, then 1 to 4.
 */
package com.welvevan.bid;

public class BindingVariables {
    public static final int _all = 0;
    public static final int currency = 1;
    public static final int transaction = 2;
    public static final int viewModel = 3;
    public static final int wallet = 4;
}
