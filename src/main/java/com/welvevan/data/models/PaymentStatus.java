/*
 * Payment states, each paired with the lowercase string used to exchange it.
 */
package com.welvevan.data.models;

public enum PaymentStatus {
  UNKNOWN("unknown"),
  IN_PROGRESS("in_progress"),
  FINISHED("finished"),
  SENDED("sended"),
  ERROR("error"),
  UNSUPPORTED("unsupported");


  private String status;

  PaymentStatus(String status) {
    this.status = status;
  }

  /**
   * Makes an exact, case-sensitive match on the string. Null or any unmatched value, such as
   * "Finished", falls back to UNKNOWN instead of throwing.
   */
  public static PaymentStatus find(final String value) {
    for (final PaymentStatus current : values()) {
      if (current.status.equals(value)) {
        return current;
      }
    }
    return UNKNOWN;
  }


  public String getStatus() {
    return status;
  }
}
