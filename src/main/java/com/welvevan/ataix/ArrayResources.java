package com.welvevan.ataix;

/**
 * Collection of array resources.
 */
public final class ArrayResources {
  private ArrayResources() {
  }

  /**
   * Resource id used to look up this string array at runtime.
   */
  public static final int contact_options_ataix = 2130903046;
}
