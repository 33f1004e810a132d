/*
 * Holds int identifier constants for a few names; only success_game is assigned in the static
 * block, so it alone is read at run time rather than copied into the classes that use it.
 */
package com.welvevan.stock_exchange;

public final class StringRes {
  public static final int gift_invest = 0x7f12004f;

  public static final int graph_slider = 0x7f120050;

  public static final int stock_game_success = 0x7f120081;

  public static final int stock_success = 0x7f120082;

  public static final int success_confetti = 0x7f120083;

  /**
   * The static block sets it to 0x7f120084, which sits between success_confetti and support and
   * keeps the rising order.
   */
  public static final int success_game;

  public static final int support = 0x7f120085;

  public static final int support_message = 0x7f120086;

  static {
    success_game = 0x7f120084;
  }

  private StringRes() {
  }
}
