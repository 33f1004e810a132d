/*
 * One string resource ID; its text is read from resources.
 */
package com.ixrevan.internal;

public final class R$string {
  public static final int sns_gallery_type = 2131952900;
}
