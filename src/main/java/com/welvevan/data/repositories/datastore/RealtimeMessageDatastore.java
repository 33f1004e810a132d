/*
 * Bridges realtime messaging into RxJava streams. Message, status and typed event streams from
 * RealtimeMessaging are turned into buffered Flowables, sending goes straight to the messaging
 * layer, and connection state comes from RealtimeService. sendAcknowledgement logs every
 * acknowledgement to Firebase Analytics. It then sends a status back only when the connection is
 * up and authenticated and the message came from someone else. Both services are held as Lazy and
 * resolved on first use.
 */
package com.welvevan.data.repositories.datastore;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.models.SyncedMessage;
import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.events.CryptoMessageEvent;
import com.welvevan.realtime.events.MiscServiceMessageEvent;
import com.welvevan.realtime.events.PapyrusMessageEvent;
import com.welvevan.realtime.events.TypedMessageEvent;

import java.util.List;

import dagger.Lazy;

import connection.ConnectionState;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Messaging datastore
 */
public class RealtimeMessageDatastore implements MessagesDatastore {
  private static final String TAG = "o4";
  private AppSession client;
  private Lazy<RealtimeService> realtimeService;
  private final Lazy<RealtimeMessaging> messagesService;
  private final FirebaseAnalytics firebaseAnalytics;

  RealtimeMessageDatastore(AppSession client,
                    Lazy<RealtimeService> realtimeService,
                    Lazy<RealtimeMessaging> messagesService,
                    FirebaseAnalytics firebaseAnalytics) {
    this.client = client;
    this.realtimeService = realtimeService;
    this.messagesService = messagesService;
    this.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Start receiving the incoming messages.
   *
   * @return messages subscribable stream
   */
  public Flowable<ChatMessage> getIncomingMessages() {
    // BUFFER keeps every event until the subscriber requests it. A slow consumer therefore makes
    // memory use grow rather than dropping messages.
    return messagesService.get().getMessageEvents().toFlowable(BackpressureStrategy.BUFFER);
  }

  public Flowable<ChatMessage> getAcknowledgmentMessages() {
    return messagesService.get().getMessageStatusEvents().toFlowable(BackpressureStrategy.BUFFER);
  }

  @Override
  public Completable sendMessage(ChatMessage message) {
    // The message is handed to the messaging layer at call time, and an already completed
    // Completable is returned. The result does not reflect delivery, and subscribing to it does
    // not send the message again.
    messagesService.get().sendMessage(message);

    return Completable.complete();
  }

  @Override
  public Observable<List<Message2>> getUnreadMessages() {
    throw new UnsupportedOperationException("Method not implemented yet!!!");
  }

  public Flowable<PapyrusMessageEvent> getObterelEvents() {
    return messagesService.get().getObterelEvents()
            .toFlowable(BackpressureStrategy.BUFFER);
  }

  public Flowable<MiscServiceMessageEvent> getMcDuckEvents() {
    return messagesService.get().getMcDuckEvents()
            .toFlowable(BackpressureStrategy.BUFFER);
  }

  @Override
  public Observable<List<Message2>> getMediaFiles(String userId) {
    throw new UnsupportedOperationException("Method not implemented yet!!!");
  }

  public BehaviorSubject<ConnectionState> getConnectionEvents() {
    return realtimeService.get().getConnectionEvents();
  }

  /**
   * Returns true only when a status event was actually sent back to the sender.
   */
  public boolean sendAcknowledgement(ChatMessage message) {

    try {
      // Serializes the message as a SyncedMessage for the analytics event. Any failure here is
      // only logged, so it cannot stop the acknowledgement checks that follow.
      String acknowledgement = new Gson().toJson(new SyncedMessage(message));

      Bundle logData = new Bundle();
      logData.putString("MessageItem", acknowledgement);
      firebaseAnalytics.logEvent("SendAcknowledgement", logData);
    } catch (Exception e) {
      Log.d(TAG, "SendAcknowledgement logging: " + e.toString());
    }

    // Stops when there is no connection, it is not connected or not authenticated, the sender is
    // unknown, or the sender is the current user. The user's own messages are therefore never
    // acknowledged.
    if (realtimeService.get().getConnection() == null || !realtimeService.get().getConnection().isConnected()
        || !realtimeService.get().getConnection().isAuthenticated() || message.getFrom() == null
        || message.getFrom().equals(client.getUserId()))
      return false;
    // For messages without a type, the sender's user id must also be present and differ from the
    // current user.
    if (message.getMessageType() == null && (message.getFromUserId() == null || message.getFromUserId().equals(client.getUserId())))
      return false;
    // Only DELIVERED and READ statuses are echoed back. For example, a READ message from user B to
    // current user A has its recipient set to B, so the status goes to B. The passed message is
    // changed in place.
    if (message.getStatus() == MessageStatus.DELIVERED || message.getStatus() == MessageStatus.READ) {
      // Send the status back to the original sender
      message.setTo(message.getFrom());
      messagesService.get().sendMessageStatusEvent(message);
      return true;
    }

    return false;
  }

  public Flowable<TypedMessageEvent> getExtraServiceEvents() {
    return messagesService.get().getExtraServiceEvents().toFlowable(BackpressureStrategy.BUFFER);
  }

  public Flowable<CryptoMessageEvent> getCryptoEvents() {
    return messagesService.get().getCryptoEvents().toFlowable(BackpressureStrategy.BUFFER);
  }
}
