/*
 * Theme attribute IDs, resolved against the active theme, not read directly.
 */
package com.ixrevan.internal;

public final class R$attr {
  public static final int sns_colorOnProcessing = 2130969943;

  public static final int sns_colorOnRejected = 2130969944;
}
