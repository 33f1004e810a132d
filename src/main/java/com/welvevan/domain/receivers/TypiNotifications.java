package com.welvevan.domain.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.common.models.ChatType;
import com.welvevan.data.models.AlertState;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ConversationNotification;
import com.welvevan.data.models.PushPayload;
import com.welvevan.domain.chat.NotificationPayloadUseCase;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.adapters.groups.MessageTimestampComparator;
import com.welvevan.utils.NotificationUtils;
import com.welvevan.utils.PendingIntentFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Builds and shows message notifications from unread messages and creates the app's notification
 * channels.
 */
public class TypiNotifications {

  final String TAG = TypiNotifications.class.getSimpleName();
  public static final String KEY_NOTIFICATION_GROUP = "TYPI_NOTIFICATION_GROUP";
  public static final String SUMMARY_NOTIFICATION_TAG = "TYPI_SUMMARY_NOTIFICATION";
  /**
   * Every notify and cancel call here uses this id, but showNotification itself posts with a
   * random id.
   */
  public static int MESSAGE_ID = 1;
  /**
   * Shared across instances and set lazily on first use by getNotificationManager.
   */
  public static NotificationManager mNotificationManager;
  /**
   * Changed on the observer thread by EventTypeObserver and read when builders are made; NOT_ALERT
   * makes notifications alert only once.
   */
  AlertState eventType = AlertState.ALERT;
  private static final int MAX_MESSAGE_COUNT = 5;
  final Context context;
  private final NotificationPayloadUseCase getUnreadMessagesInteractor;


  public TypiNotifications(AppSession client,
      Context context, NotificationPayloadUseCase getUnreadMessagesInteractor) {
    this.context = context;
    this.getUnreadMessagesInteractor = getUnreadMessagesInteractor;

    // The shared stream is split into one-second windows, each ending one second after an event
    // opens it, so a burst of events is handled as one list.
    Observable<AlertState> newMessageEvents = client.getNewMessageEvents().share();
    newMessageEvents
        .buffer(newMessageEvents.switchMap(myEvern -> Observable.just(myEvern).delay(1, TimeUnit.SECONDS)))
        .subscribeOn(Schedulers.io())
        .subscribeWith(new EventTypeObserver());
    // Create the notification channels, but only on API 26+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // The channel with this id is removed each time before the current channels are created.
      getNotificationManager(context).deleteNotificationChannel("typi_channel_new");

      CharSequence name = context.getString(R.string.notification_channel_name);

      int importance = NotificationManager.IMPORTANCE_HIGH;

      NotificationChannel channel =
          new NotificationChannel("typi_notification_channel", name, importance);

      channel.enableVibration(true);
      channel.setVibrationPattern(NotificationUtils.getVibrationPattern());
      channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
      getNotificationManager(context).createNotificationChannel(channel);

      name = context.getString(R.string.incoming_calls_channel_name);
      importance = NotificationManager.IMPORTANCE_HIGH;

      channel = new NotificationChannel("incoming_calls_channel", name, importance);

      channel.enableLights(true);
      channel.setLightColor(ContextCompat.getColor(context, R.color.colorAccent));
      channel.enableVibration(true);
      channel.setVibrationPattern(NotificationUtils.getVibrationPattern());
      channel.setSound(NotificationUtils.getDefaultRingtoneUri(context), null);
      channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

      getNotificationManager(context).createNotificationChannel(channel);


      name = context.getString(R.string.calls_channel_name);
      importance = NotificationManager.IMPORTANCE_HIGH;

      channel = new NotificationChannel("calls_channel", name, importance);

      channel.setSound(null,null);

      getNotificationManager(context).createNotificationChannel(channel);
    }
  }

  private NotificationCompat.InboxStyle getInboxStyle(final List<PushPayload> notificationMessagePayloads,
      boolean grouped) {
    NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();


    // At most MAX_MESSAGE_COUNT lines are added; with 7 payloads, lines 0 to 4 are shown and then
    // an ellipsis is added.
    for (int i = 0; i < Math.min(MAX_MESSAGE_COUNT, notificationMessagePayloads.size()); i++) {

      if (grouped) {
        inboxStyle.addLine(
            " " + notificationMessagePayloads.get(i).getText());
      } else {

        // Group chats use "title @ text" and direct chats use "title: text"; grouped mode shows
        // the text only.
        if (ChatType.GROUP.getType().equals(notificationMessagePayloads.get(i).getChatType())) {
          inboxStyle.addLine(notificationMessagePayloads.get(i).getTitle() + " @ "
              + notificationMessagePayloads.get(i).getText());
        } else {
          inboxStyle.addLine(notificationMessagePayloads.get(i).getTitle() + ": "
              + notificationMessagePayloads.get(i).getText());
        }
      }
    }
    if (notificationMessagePayloads.size() > MAX_MESSAGE_COUNT) {
      if (grouped) {
        inboxStyle.addLine(" ...");
      } else {
        inboxStyle.addLine("...");
      }
    }

    return inboxStyle;
  }

  public static NotificationManager getNotificationManager(Context context) {
    // The manager is cached from the first context given, and later contexts are ignored.
    if (mNotificationManager == null) {
      mNotificationManager = (NotificationManager) context
          .getSystemService(Context.NOTIFICATION_SERVICE);
    }
    return mNotificationManager;
  }

  private PendingIntent getPendingIntent(PushPayload payload) {
    Intent intent = new Intent(context, ConversationDetailActivity.class);
    Conversation model = new Conversation();
    model.setId(payload.getConversationId());
    model.setName(payload.getTitle());
    model.setType(ChatType.find(payload.getChatType()));
    model.setAvatar(payload.getAvatarUrl());
    model.setAvatarThumb(payload.getAvatarThumbUrl());
    // Member size and left state are copied only for group chats.
    if (ChatType.GROUP.getType().equals(payload.getChatType())) {
      model.setMemberSize(payload.getMemberSize());
      model.setLeft(payload.isLeft());
    }

    model.setUserViewModel(payload.getUserViewModel());
    intent.putExtra("CONVERSATION_MODEL_EXTRA", model);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // A random request code keeps pending intents apart, so FLAG_UPDATE_CURRENT does not overwrite
    // another conversation's extras.
    return PendingIntentFactory.getActivity(context, new Random().nextInt(),
        intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * One string is chosen from three: one message in one chat, many messages in one chat, or
   * anything else, including many chats.
   */
  private String getSummaryText(int total, int conversationCount) {
    String title;
    if (total == 1 && conversationCount == 1) {
      title = context.getString(R.string.notification_summary_title_one_message_one_chat,

          String.valueOf(total),
          String.valueOf(conversationCount));
    } else {
      if (total > 1 && conversationCount == 1) {
        title = context.getString(R.string.notification_summary_title_many_message_one_chat,

            String.valueOf(total),
            String.valueOf(conversationCount));
      } else {
        title =
            context.getString(R.string.notification_summary_title_many_message_many_chats,
                String.valueOf(total),
                String.valueOf(conversationCount));
      }
    }
    return title;
  }

  /**
   * Returns 0 below API 23, where active notifications cannot be listed.
   */
  public static int getTypiNotificationCount(Context context) {
    int count = 0;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      StatusBarNotification[] notifications = TypiNotifications
          .getNotificationManager(context).getActiveNotifications();
      for (StatusBarNotification not : notifications) {
        if (TypiNotifications.KEY_NOTIFICATION_GROUP.equals(not.getNotification()
            .getGroup())) {
          count += 1;
        }
      }
    }
    return count;
  }

  public static void removeConversationNotifications(Context context, String conversationId) {
    TypiNotifications
        .getNotificationManager(context).cancel(conversationId,
        MESSAGE_ID);
    // A count of 1 is taken to mean that only the summary remains, so the summary is cancelled as
    // well.
    if (getTypiNotificationCount(context) == 1) {
      TypiNotifications.getNotificationManager(context)
          .cancel(SUMMARY_NOTIFICATION_TAG,
              MESSAGE_ID);
    }
  }

  public NotificationCompat.Builder createNotificationBuilder(Bitmap bitmap, boolean grouped) {

    boolean nonAlerting = eventType == AlertState.NOT_ALERT;

    NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
        "typi_notification_channel")
        .setPriority(Notification.PRIORITY_HIGH)
        .setCategory(Notification.CATEGORY_MESSAGE)
        .setDefaults(Notification.VISIBILITY_SECRET)
        .setSmallIcon(getNotificationIcon())
        .setLargeIcon(bitmap)
        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
        .setAutoCancel(true)
        .setVibrate(NotificationUtils.getVibrationPattern())
        .setGroup(TypiNotifications.KEY_NOTIFICATION_GROUP)
        .setOnlyAlertOnce(nonAlerting);

    if (grouped) {
      // In a group only the summary alerts, so each child does not buzz separately.
      builder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
    }
    return builder;
  }

  public void getUnreadMessages() {

    getUnreadMessagesInteractor.execute(null)
        .subscribeOn(Schedulers.io())
        .subscribeWith(new UnreadMessagesObserver());
  }

  /**
   * Posts one notification per conversation, tagged by conversation id, and then a summary that
   * opens MainActivity.
   */
  public void showGroupedNotification(
      List<ConversationNotification> notifications) {
    NotificationCompat.Builder grouper = createNotificationBuilder(null, true)
        .setContentIntent(getPendingIntent());
    grouper.setPriority(Notification.PRIORITY_HIGH)
        .setCategory(Notification.CATEGORY_MESSAGE)
        .setDefaults(Notification.VISIBILITY_SECRET)
        .setGroupSummary(true);

    int total = 0;
    for (int i = 0; i < notifications.size(); i++) {
      ConversationNotification notification = notifications.get(i);
      List<PushPayload> notificationMessagePayloads = notification.getNotificationMessagePayloads();
      total += notificationMessagePayloads.size();
      // Each conversation must have at least one payload, because get(0) throws on an empty list.
      NotificationCompat.Builder builder = createNotificationBuilder(
          notification.getAvatar(), true)
          .setContentIntent(getPendingIntent(notificationMessagePayloads.get(0)))
          .setContentText(" " + notificationMessagePayloads.get(0).getText());
      NotificationCompat.InboxStyle inboxStyle = getInboxStyle(notificationMessagePayloads, true);

      String title;
      if (notificationMessagePayloads.size() == 1) {
        title = context.getString(R.string.notification_title_one_message,
            notificationMessagePayloads.get(0).getTitle(),
            String.valueOf(notificationMessagePayloads.size()));
      } else {
        title = context.getString(R.string.notification_title_many_messages,
            notificationMessagePayloads.get(0).getTitle(),
            String.valueOf(notificationMessagePayloads.size()));
      }
      builder.setContentTitle(title);
      inboxStyle.setBigContentTitle(title);
      builder.setStyle(inboxStyle);
      builder.setWhen(notificationMessagePayloads.get(0).getTimestamp());
      // The conversation id is used as the tag, which removeConversationNotifications relies on.
      showNotification(notification.getConversationId(), builder.build(), MESSAGE_ID);
    }
    String summaryTitle = getSummaryText(total, notifications.size());
    grouper.setSubText(summaryTitle);
    showNotification(TypiNotifications.SUMMARY_NOTIFICATION_TAG,
        grouper.build(),
        MESSAGE_ID);
  }

  /**
   * Merges the payloads of all conversations, sorts them by timestamp and shows the first one;
   * payloads must not be empty.
   */
  public void showNotification(List<ConversationNotification> notifications) {
    int total = notifications.size();
    List<PushPayload> payloads = new ArrayList<>();
    for (int i = 0; i < notifications.size(); i++) {
      payloads.addAll(notifications.get(i).getNotificationMessagePayloads());
    }

    Collections.sort(payloads, new MessageTimestampComparator());

    final int payloadSize = payloads.size();
    NotificationCompat.Builder builder = createNotificationBuilder(null, false)
        .setPriority(Notification.PRIORITY_HIGH)
        .setCategory(Notification.CATEGORY_MESSAGE)
        .setContentText(payloads.get(0).getText())
        .setDefaults(Notification.VISIBILITY_SECRET);

    builder.setVibrate(NotificationUtils.getVibrationPattern());

    builder.setContentTitle(payloads.get(0).getTitle());
    builder.setContentText(payloads.get(0).getText());
    builder.setLargeIcon(notifications.get(0).getAvatar());
    builder.setContentIntent(getPendingIntent(payloads.get(0)));

    showNotification(null, builder.build(), MESSAGE_ID);
  }

  private PendingIntent getPendingIntent() {
    Intent intent = new Intent(context, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return PendingIntentFactory.getActivity(context, new Random().nextInt(),
        intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private void showNotification(String identifier, Notification notification, int notificationId) {
    if (identifier != null) {
      // The random id means a later notify with the same tag adds a notification instead of
      // replacing the existing one.
      getNotificationManager(context).notify(identifier, new Random().nextInt(),
          notification);
    } else {
      getNotificationManager(context)
          .notify(new Random().nextInt(), notification);
    }
  }

  private int getNotificationIcon() {
    return R.mipmap.ic_notification_icon;
  }

  class EventTypeObserver extends DisposableObserver<List<AlertState>> {

    @Override
    public void onNext(List<AlertState> inAppEventTypes) {
      // The window counts as alerting if it holds any ALERT event; an empty list leaves NOT_ALERT.
      eventType = AlertState.NOT_ALERT;
      for (AlertState inAppEventType : inAppEventTypes) {
        if (inAppEventType == AlertState.ALERT) {
          eventType = AlertState.ALERT;
          break;
        }
      }
      getUnreadMessages();
    }

    @Override
    public void onError(Throwable error) {
      Log.e(TAG, "onError: ", error);
    }

    @Override
    public void onComplete() {

    }
  }

  class UnreadMessagesObserver extends DisposableObserver<HashMap<String, ConversationNotification>> {

    @Override
    public void onNext(HashMap<String, ConversationNotification> notifications) {
      // With no unread messages, every notification this app has posted is cleared.
      if (notifications.values().size() == 0) {
        getNotificationManager(context).cancelAll();
        return;
      } else {
        // Events that should not alert only update notifications that are already showing; on API
        // 23 and above, nothing new is posted when none are shown.
        if (eventType == AlertState.NOT_ALERT) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (TypiNotifications.getTypiNotificationCount(context) == 0) {
              return;
            }
          }
        }

        showNotification(new ArrayList<>(notifications.values()));
      }
    }

    @Override
    public void onError(Throwable error) {
      Log.e(TAG, "onError: ", error);
    }

    @Override
    public void onComplete() {

    }
  }

}
