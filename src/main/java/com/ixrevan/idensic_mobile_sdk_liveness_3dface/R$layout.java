/*
 * One layout resource ID, which inflation uses to build a view.
 */
package com.ixrevan.idensic_mobile_sdk_liveness_3dface;

public final class R$layout {
  public static final int sns_fragment_liveness_3dface = 2131559005;
}
