/*
 * Lists integer ids for bindable properties: _all plus four named properties, numbered 0 through
 * 4.
 */
package com.welvevan.ataix;

public class BR {
  public static final int _all = 0;

  public static final int currency = 1;

  public static final int transaction = 2;

  public static final int viewModel = 3;

  public static final int wallet = 4;
}
