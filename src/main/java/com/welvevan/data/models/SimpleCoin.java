/*
 * Coin subtype with no fields of its own; it reuses Coin's constructor, parcel layout and
 * writeToParcel unchanged.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleCoin extends Coin {

  public SimpleCoin(String id, String name, String icon, String code, String amount, String demoBalance, String costInUsd, String costInKzt, String color) {
    super(id, name, icon, code, amount, demoBalance, costInUsd, costInKzt, color);
  }

  protected SimpleCoin(Parcel in) {
    super(in);
  }

  /**
   * Shadows Coin.CREATOR so that unparcelling a SimpleCoin yields a SimpleCoin rather than a plain
   * Coin.
   */
  public static final Parcelable.Creator<SimpleCoin> CREATOR = new Parcelable.Creator<SimpleCoin>() {
    @Override
    public SimpleCoin createFromParcel(Parcel source) {
      return new SimpleCoin(source);
    }

    @Override
    public SimpleCoin[] newArray(int size) {
      return new SimpleCoin[size];
    }
  };
}
