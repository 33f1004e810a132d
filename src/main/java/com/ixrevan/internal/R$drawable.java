/*
 * Drawable resource IDs; Android resources turn each into its image on load.
 */
package com.ixrevan.internal;

public final class R$drawable {
  public static final int circular_progress_bar_countdown = 2131231015;

  public static final int circular_progress_bar_recording = 2131231016;

  public static final int sns_ic_warning_triangle = 2131232250;
}
