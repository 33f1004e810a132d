/*
 * One user's reaction, combining a ReactionsResponse.ReactionItem with the reacting user's
 * UserViewModel, which is passed in separately.
 */
package com.welvevan.data.models;

import com.welvevan.data.network.responses.ReactionsResponse;

public class UserReaction {

  UserViewModel userViewModel;
  String username;

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  String name;
  long createdAt;
  String reaction;

  public UserViewModel getUserViewModel() {
    return userViewModel;
  }

  public void setUserViewModel(UserViewModel userViewModel) {
    this.userViewModel = userViewModel;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(long createdAt) {
    this.createdAt = createdAt;
  }

  public String getReaction() {
    return reaction;
  }

  public void setReaction(String reaction) {
    this.reaction = reaction;
  }

  /**
   * Copies username, createdAt and reaction from the item, which must be non-null. name is not
   * taken from the item and stays null until setName is called.
   */
  public UserReaction(ReactionsResponse.ReactionItem reactionItem, UserViewModel userViewModel) {
    this.setUserViewModel(userViewModel);
    this.setUsername(reactionItem.getUsername());
    this.setCreatedAt(reactionItem.getCreatedAt());
    this.setReaction(reactionItem.getReaction());
  }
}
