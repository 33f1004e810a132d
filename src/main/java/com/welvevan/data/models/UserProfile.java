/*
 * User profile built on BaseModel that adds a first and a last name. It can be built from a
 * UserEntity, whose id goes to BaseModel and whose name and lastname become the two name fields.
 * It can also be restored from a Parcel, which reads BaseModel's part before the names.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.entities.UserEntity;

public class UserProfile extends BaseModel {
  protected String firstName;
  protected String lastName;

  /**
   * This package-private no-argument constructor leaves both names null.
   */
  UserProfile() {
  }

  public UserProfile(UserEntity userEntity) {
    super(userEntity.getId());
    this.setFirstName(userEntity.getName());
    this.setLastName(userEntity.getLastname());
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  /**
   * Two profiles are equal only when BaseModel's equality holds and both names match, with null
   * matching null. Because the check uses instanceof rather than getClass, a subclass instance can
   * compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UserProfile)) return false;
    if (!super.equals(o)) return false;

    UserProfile that = (UserProfile) o;

    if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null) return false;
    return lastName != null ? lastName.equals(that.lastName) : that.lastName == null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parent's fields are written first and read first in UserProfile(Parcel), and the two
    // names must stay after them in both places.
    super.writeToParcel(dest, flags);
    dest.writeString(this.firstName);
    dest.writeString(this.lastName);
  }

  UserProfile(Parcel in) {
    super(in);
    this.firstName = in.readString();
    this.lastName = in.readString();
  }

  public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
    @Override
    public UserProfile createFromParcel(Parcel source) {
      return new UserProfile(source);
    }

    @Override
    public UserProfile[] newArray(int size) {
      return new UserProfile[size];
    }
  };
}
