/*
 * Holds the integer ids of bindable property names; ids 0 to 3 match the names in
 * DataBinderMapperImpl.BrKeys, and wallet is 4.
 */
package com.welvevan.stock_exchange;

public class BindingIds {
    public final static int _all;
    public final static int currency;
    public final static int transaction;
    public final static int viewModel;
    public final static int wallet = 4;

    static {
        _all = 0;
        currency = 1;
        transaction = 2;
        viewModel = 3;
    }
}
