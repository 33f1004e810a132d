package com.welvevan.data.models;

/**
 * Transaction states keyed by their uppercase names.
 */
public enum TransactionStatus2 {
  WAITING("WAITING"),
  SUCCESS("SUCCESS"),
  ERROR("ERROR");

  private final String status;

  TransactionStatus2(final String status) {
    this.status = status;
  }

  /**
   * Case-sensitive exact match; unlike PaymentStatus.find, an unknown or null value throws
   * IllegalArgumentException.
   */
  public static TransactionStatus2 find(final String value) {
    for (final TransactionStatus2 current : values()) {
      if (current.status.equals(value)) {
        return current;
      }
    }
    throw new IllegalArgumentException("No TransactionStatus with id: " + value);
  }
}
