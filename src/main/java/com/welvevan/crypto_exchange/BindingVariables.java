/*
 * Defines the integer ids of the data binding variables: _all is 0, and the named variables take 1
 * to 4.
 */
package com.welvevan.crypto_exchange;

public class BindingVariables {
    public static final int _all = 0;
    public static final int currency;
    public static final int transaction;
    public static final int viewModel;
    public static final int wallet = 4;

    static {
      currency = 1;
      transaction = 2;
      viewModel = 3;
    }
}
