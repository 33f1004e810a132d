package com.welvevan.stock_exchange;

/**
 * Data binding variable ids of this module, as its mapper's BrKeys names them (0 "_all", 3 "viewModel").
 */
public class BR {
  public static final int _all = 0;

  public static final int currency = 1;

  public static final int transaction = 2;

  public static final int viewModel = 3;
}
