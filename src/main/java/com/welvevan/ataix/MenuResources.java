/*
 * Holds integer ids of two menu resources; the private constructor prevents instances.
 */
package com.welvevan.ataix;

/**
 * Collection of menu resources.
 */
public final class MenuResources {
  private MenuResources() {
  }

  public static final int menu_ataix_exchange = 2131689472;

  public static final int menu_main = 2131689488;
}
