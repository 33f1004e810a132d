/*
 * Records one animation played on a photo: the user and photo ids, a list of event frames with
 * each frame held as a list of floats, and a duration derived from the frame count.
 */
package com.welvevan.data.models;

import java.util.List;

public class PhotoAnimation {
  String userId;
  String photoId;
  List<List<Float>> animEvents;
  long duration;

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getPhotoId() {
    return photoId;
  }

  public void setPhotoId(String photoId) {
    this.photoId = photoId;
  }

  public List<List<Float>> getAnimEvents() {
    return animEvents;
  }

  public void setAnimEvents(List<List<Float>> animEvents) {
    this.animEvents = animEvents;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public long getDuration() {
    return duration;
  }

  public PhotoAnimation(String userId, String photoId, List<List<Float>> animEvents) {
    this.setUserId(userId);
    this.setPhotoId(photoId);
    this.setAnimEvents(animEvents);
    // The duration is the number of frames times coefToMillis, so 30 events give 30 × 33 = 990.
    // Field initializers run before the constructor body, so coefToMillis is already 33 here even
    // though it is declared below. A null list throws NullPointerException.
    this.setDuration(animEvents.size() * coefToMillis);
  }

  private int coefToMillis = 33;

}
