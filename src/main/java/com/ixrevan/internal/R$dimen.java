/*
 * Dimension resource IDs; the sizes themselves come from resources at runtime.
 */
package com.ixrevan.internal;

public final class R$dimen {
  public static final int sns_collapsed_intro_height = 2131165995;

  public static final int sns_margin_medium = 2131166007;

  public static final int sns_margin_small_tiny = 2131166010;
}
