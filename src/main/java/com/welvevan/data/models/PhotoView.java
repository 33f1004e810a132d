/*
 * View-side record of one viewer of a photo. It is built from a
 * PhotoViewsSummaryResponse.PhotoViewSummary plus the viewer's UserViewModel, which the caller
 * supplies separately. The constructor copies the username, photo URL, view id, seen time and
 * duration from the summary item. After that, every field can be changed through its setter.
 */
package com.welvevan.data.models;

import com.welvevan.data.network.responses.PhotoViewsSummaryResponse;

public class PhotoView {

  UserViewModel userViewModel;
  String username;
  String photoUrl;
  String photoViewId;
  /**
   * seenAt and duration keep whatever unit the response item uses, because no conversion happens
   * here.
   */
  long seenAt;
  long duration;

  public UserViewModel getUserViewModel() {
    return userViewModel;
  }

  public void setUserViewModel(UserViewModel userViewModel) {
    this.userViewModel = userViewModel;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getPhotoUrl() {
    return photoUrl;
  }

  public void setPhotoUrl(String photoUrl) {
    this.photoUrl = photoUrl;
  }

  public String getPhotoViewId() {
    return photoViewId;
  }

  public void setPhotoViewId(String photoViewId) {
    this.photoViewId = photoViewId;
  }

  public long getSeenAt() {
    return seenAt;
  }

  public void setSeenAt(long seenAt) {
    this.seenAt = seenAt;
  }

  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  /**
   * The summary item must not be null, because a getter is called on it for each field.
   * userViewModel is stored as given.
   */
  public PhotoView(PhotoViewsSummaryResponse.PhotoViewSummary item, UserViewModel userViewModel) {
    this.setUsername(item.getUsername());
    this.setPhotoUrl(item.getPhotoUrl());
    this.setPhotoViewId(item.getPhotoViewId());
    this.setSeenAt(item.getSeenAt());
    this.setUserViewModel(userViewModel);
    this.setDuration(item.getDuration());
  }

}
