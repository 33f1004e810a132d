/*
 * Transaction states whose exchanged strings are the same as their constant names.
 */
package com.welvevan.data.models;

public enum VenusTransactionStatus {
  WAITING("WAITING"),
  SUCCESS("SUCCESS"),
  ERROR("ERROR");

  private final String status;

  VenusTransactionStatus(final String status) {
    this.status = status;
  }

  /**
   * Makes an exact, case-sensitive match. Unlike PaymentStatus.find, an unknown value or null
   * throws IllegalArgumentException instead of falling back to a default.
   */
  public static VenusTransactionStatus find(final String value) {
    for (final VenusTransactionStatus current : values()) {
      if (current.status.equals(value)) {
        return current;
      }
    }
    throw new IllegalArgumentException("No TransactionStatus with id: " + value);
  }
}
