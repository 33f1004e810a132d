/*
 * Parcelable description of one coin: identifiers, display fields and several money values, all
 * held as strings, plus a selection flag. The public constructor sets everything except
 * isSelected, which starts false. The Parcel constructor and writeToParcel move all ten fields in
 * one fixed order, so an instance can pass between Android components. getDemoBalanceInCoin
 * divides the demo balance by the per-coin USD cost each time it is called.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.utils.MoneyFormatter;

public class Coin implements Parcelable {
  String id;
  String name;

  String icon;
  String code;
  String amount;
  String demoBalance;
  String costInUsd;
  String costInKzt;
  String color;
  /**
   * Not set by the public constructor; it is changed through setSelected and carried through
   * parcels as one byte.
   */
  boolean isSelected = false;

  public Coin(String id, String name, String icon, String code, String amount, String demoBalance, String costInUsd, String costInKzt, String color) {
    this.setId(id);
    this.setName(name);
    this.setIcon(icon);
    this.setCode(code);
    this.setAmount(amount);
    this.setDemoBalance(demoBalance);
    this.setCostInUsd(costInUsd);
    this.setCostInKzt(costInKzt);
    this.setColor(color);
  }

  public String getAmount() {
    return amount;
  }

  public String getId() {
    return id;
  }

  public String getColor() {
    return color;
  }

  public String getName() {
    return name;
  }

  public String getCode() {
    return code;
  }

  public String getCostInKzt() {
    return costInKzt;
  }

  public String getCostInUsd() {
    return costInUsd;
  }

  public String getDemoBalance() {
    return demoBalance;
  }

  /**
   * Parses both strings with MoneyFormatter.safeGetDoubleValue and divides the balance by the
   * cost, so values parsing to 100 and 25 give "4.0". This is double division, so a cost that
   * parses to zero yields "Infinity" or "NaN" instead of throwing.
   */
  public String getDemoBalanceInCoin() {
    return "" + (MoneyFormatter.safeGetDoubleValue(demoBalance) / MoneyFormatter.safeGetDoubleValue(getCostInUsd()));
  }

  public String getIcon() {
    return icon;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public void setCostInKzt(String costInKzt) {
    this.costInKzt = costInKzt;
  }

  public void setCostInUsd(String costInUsd) {
    this.costInUsd = costInUsd;
  }

  public void setDemoBalance(String demoBalance) {
    this.demoBalance = demoBalance;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeString(this.icon);
    dest.writeString(this.code);
    dest.writeString(this.amount);
    dest.writeString(this.demoBalance);
    dest.writeString(this.costInUsd);
    dest.writeString(this.costInKzt);
    dest.writeString(this.color);
    // The boolean is stored as a byte: 1 for true and 0 for false.
    dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
  }

  /**
   * SimpleCoin also reaches this constructor, so it relies on the same field layout.
   */
  protected Coin(Parcel in) {
    this.id = in.readString();
    this.name = in.readString();
    this.icon = in.readString();
    this.code = in.readString();
    this.amount = in.readString();
    this.demoBalance = in.readString();
    this.costInUsd = in.readString();
    this.costInKzt = in.readString();
    this.color = in.readString();
    this.isSelected = in.readByte() != 0;
  }

  /**
   * Rebuilds a Coin from a parcel. SimpleCoin declares its own creator so that its parcels come
   * back as SimpleCoin.
   */
  public static final Parcelable.Creator<Coin> CREATOR = new Parcelable.Creator<Coin>() {
    @Override
    public Coin createFromParcel(Parcel source) {
      return new Coin(source);
    }

    @Override
    public Coin[] newArray(int size) {
      return new Coin[size];
    }
  };
}
