/*
 * Two int identifiers that the static block assigns instead of inline initializers, so readers
 * load them from this class at run time.
 */
package com.welvevan.stock_exchange;

public final class MenuRes {
  public static final int menu_stock_currency;

  public static final int menu_stock_exchange;

  static {
    menu_stock_currency = 0x7f0f001a;
    menu_stock_exchange = 0x7f0f001b;
  }

  private MenuRes() {
  }
}
