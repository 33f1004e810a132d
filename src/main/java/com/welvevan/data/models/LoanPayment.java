/*
 * Gson target for a loan calculation result: a monthly payment and a total overpayment as whole
 * ints, plus a rate as a float. Only the implicit no-argument constructor exists, so Gson fills
 * the fields by their JSON keys.
 */
package com.welvevan.data.models;

import com.google.gson.annotations.SerializedName;

public class LoanPayment {

  @SerializedName(value = "month_payment")
  private int monthlyPayment;

  @SerializedName(value = "overpayment")
  private int overpayment;

  /**
   * Read from the JSON key "percent".
   */
  @SerializedName(value = "percent")
  private float rate;

  public int getMonthlyPayment() {
    return monthlyPayment;
  }

  public int getOverpayment() {
    return overpayment;
  }

  public float getRate() {
    return rate;
  }

  public void setMonthlyPayment(int monthlyPayment) {
    this.monthlyPayment = monthlyPayment;
  }

  public void setOverpayment(int overpayment) {
    this.overpayment = overpayment;
  }

  public void setRate(float rate) {
    this.rate = rate;
  }
}
