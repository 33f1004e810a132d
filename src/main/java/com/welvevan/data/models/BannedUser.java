/*
 * Gson-mapped ban flag for one user, which can also be built from a UserStatusEntity by copying
 * its user id and banned flag.
 */
package com.welvevan.data.models;

import com.welvevan.data.entities.UserStatusEntity;

import com.google.gson.annotations.SerializedName;

public class BannedUser {

  /**
   * The JSON key "user" holds the user id, and "is_banned" below holds the flag.
   */
  @SerializedName(value = "user")
  private String userId;

  @SerializedName(value = "is_banned")
  private boolean isBanned;

  public BannedUser() {
  }

  public String getUserId() {
    return userId;
  }

  public boolean isBanned() {
    return isBanned;
  }

  public void setBanned(boolean banned) {
    isBanned = banned;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public BannedUser(String userId, boolean isBanned) {
    this.userId = userId;
    this.isBanned = isBanned;
  }

  public BannedUser(UserStatusEntity entity) {
    this.setUserId(entity.getUserId());
    this.setBanned(entity.isBanned());
  }
}
