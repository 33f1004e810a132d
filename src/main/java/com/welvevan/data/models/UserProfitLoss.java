/*
 * UserViewModel extended with a profit-or-loss value held as a string. It is created from an
 * existing UserViewModel or restored from a Parcel.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserProfitLoss extends UserViewModel {

  public UserProfitLoss(UserViewModel userViewModel, String profitLoss) {
    super(userViewModel);
    this.profitLoss = profitLoss;
  }

  public String getProfitLoss() {
    return profitLoss;
  }

  public void setProfitLoss(String profitLoss) {
    this.profitLoss = profitLoss;
  }

  private String profitLoss;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parent's fields come first and profitLoss is appended after them. UserProfitLoss(Parcel)
    // matches this by reading the parent part before the string.
    super.writeToParcel(dest, flags);
    dest.writeString(this.profitLoss);
  }

  public UserProfitLoss(Parcel in) {
    super(in);
    this.profitLoss = in.readString();
  }

  /**
   * Its own creator makes unparcelling give a UserProfitLoss rather than a plain UserViewModel.
   */
  public static final Parcelable.Creator<UserProfitLoss> CREATOR = new Parcelable.Creator<UserProfitLoss>() {
    @Override
    public UserProfitLoss createFromParcel(Parcel source) {
      return new UserProfitLoss(source);
    }

    @Override
    public UserProfitLoss[] newArray(int size) {
      return new UserProfitLoss[size];
    }
  };
}
