/*
 * Parcelable record of one payment: an amount, a code, USD and KZT figures (all as strings), a
 * PaymentStatus and the id of the dialog it belongs to. It starts empty and is filled through
 * setters. writeToParcel and the Parcel constructor pass the six fields in one fixed order.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Transaction implements Parcelable {

  private String amount;
  private String code;
  private String usd;
  private String kzt;

  private PaymentStatus status;

  public String getDialogId() {
    return dialogId;
  }

  public void setDialogId(String dialogId) {
    this.dialogId = dialogId;
  }

  private String dialogId;

  public Transaction() {

  }

  public String getAmount() {
    return amount;
  }

  public String getCode() {
    return code;
  }

  public String getKzt() {
    return kzt;
  }

  public PaymentStatus getStatus() {
    return status;
  }

  public String getUsd() {
    return usd;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setKzt(String kzt) {
    this.kzt = kzt;
  }

  public void setStatus(PaymentStatus status) {
    this.status = status;
  }

  public void setUsd(String usd) {
    this.usd = usd;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.amount);
    dest.writeString(this.code);
    dest.writeString(this.usd);
    dest.writeString(this.kzt);
    // PaymentStatus goes through Java serialization, and a null status is written and read back as
    // null.
    dest.writeSerializable(this.status);
    dest.writeString(this.dialogId);
  }

  /**
   * Reads in exactly the order that writeToParcel writes. dialogId comes last even though it is
   * declared mid-class, because only this sequence matters, not the order of the field
   * declarations.
   */
  protected Transaction(Parcel in) {
    this.amount = in.readString();
    this.code = in.readString();
    this.usd = in.readString();
    this.kzt = in.readString();
    this.status = (PaymentStatus) in.readSerializable();
    this.dialogId = in.readString();
  }

  public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
    @Override
    public Transaction createFromParcel(Parcel source) {
      return new Transaction(source);
    }

    @Override
    public Transaction[] newArray(int size) {
      return new Transaction[size];
    }
  };
}
