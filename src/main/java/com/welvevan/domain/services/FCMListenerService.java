package com.welvevan.domain.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.XmppServiceStarter;
import com.welvevan.common.models.CallMediaType;
import com.welvevan.common.models.CallSignalType;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.PhotoMessage;
import com.welvevan.data.models.PushModel;
import com.welvevan.data.models.PushPayload;
import com.welvevan.di.components.FCMListenerServiceInjector;
import com.welvevan.di.modules.FCMListenerServiceModule;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.utils.Logger;
import com.welvevan.utils.PendingIntentFactory;
import com.welvevan.utils.ServiceUtils;

import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import dagger.Lazy;

import views.FCMListenerView;

/**
 * Receives Firebase data messages and dispatches them by the "ntf" key; as an FCMListenerView it lets the
 * presenter show notifications or forward call events.
 */
public class FCMListenerService extends FirebaseMessagingService implements FCMListenerView {
    private static final String TAG = FCMListenerService.class.getSimpleName();
    /**
     * Data key choosing the handling; a missing or empty value is treated as NTF_MESSAGE.
     */
    private static final String ATTR_NTF = "ntf";
    private static final String NTF_PUSH = "push";
    private static final String NTF_ZOOM = "zoom";
    private static final String NTF_CALL = "call";
    private static final String NTF_MESSAGE = "msg";

    private NotificationManager notificationManager;

    @Inject AppSession typiClient;
    @Inject Lazy<ReceivedEventsPresenter> presenter;
    @Inject Lazy<XmppServiceStarter> xmppClientLazy;

    FCMListenerServiceInjector component;

    /**
     * Reopens MainActivity, clearing activities above it. Request code 0 with FLAG_UPDATE_CURRENT
     * means every push notification shares this PendingIntent.
     */
    private PendingIntent getPushPendingIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntentFactory.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Same target as the push intent, but a random request code gives each zoom notification its
     * own PendingIntent, so its photo id extras are not replaced by later notifications.
     */
    private PendingIntent getZoomPendingIntent(String photoId) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("INTENT_TYPE", 360);
        intent.putExtra("EXTRA_PHOTO_ID", photoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntentFactory.getActivity(this, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The recipient is always the current user. A missing "vers" gives version 0; a non-numeric
     * one makes Integer.valueOf throw NumberFormatException.
     */
    private SignalMessage parseCallEvent(Map<String, String> data) {
        String fromUserId = data.get("call_from");
        String toUserId = typiClient.getUserId();
        String callId = data.get("uid");
        CallSignalType callSignalType = CallSignalType.find(data.get("tp"));
        CallMediaType callMediaType = CallMediaType.find(data.get("action"));
        String versionString = data.get("vers");
        String body = data.get("body");
        int version = versionString != null ? Integer.valueOf(versionString) : 0;

        return new SignalMessage(fromUserId, toUserId, callId, callSignalType, callMediaType, version, body);
    }

    /**
     * Hands the call event to CallEventsService as "ACTION_CALL_EVENT", with the message under
     * "EXTRA_CALL_EVENT".
     */
    @Override
    public void handleCallEvent(SignalMessage message) {
        Intent intent = new Intent(this, CallEventsService.class);
        intent.setAction("ACTION_CALL_EVENT");
        intent.putExtra("EXTRA_CALL_EVENT", message);
        ServiceUtils.startService(this, intent);
    }

    @Override public void onCreate() {
        super.onCreate();

        // Inject dependencies
        component = TypiApplication.get(this).getDataComponent()
                .plus(new FCMListenerServiceModule(this));
        // Injection happens here so typiClient and the presenter are set before onMessageReceived
        // runs.
        component.inject(this);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        component = null;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Logger.debug(TAG, "onMessageReceived: " + message.getData());

        // While the session is not authorized every message is dropped: no service start, no
        // notification.
        if (!typiClient.isAuthorized()) {
            return;
        }

        // Runs for every authorized message, before and regardless of its type.
        xmppClientLazy.get().startTypiXmppService();

        String notification = message.getData().get(ATTR_NTF);
        if (notification == null || notification.isEmpty()) {
            notification = NTF_MESSAGE;
        }

        // An unknown "ntf" value matches no case and is ignored, after the service start above.
        switch (notification) {
            case NTF_MESSAGE:
                PushPayload pushPayload = PushPayload.from(message.getData());
                presenter.get().onMessageReceived(pushPayload);
                break;
            case NTF_PUSH:
                PushModel pushModel = PushModel.from(message.getData());
                presenter.get().onPushReceived(pushModel);
                break;
            case NTF_ZOOM:
                PhotoMessage photoMessage = PhotoMessage.from(message.getData());
                presenter.get().onZoomReceived(photoMessage);
                break;
            case NTF_CALL:
                SignalMessage callEvent = parseCallEvent(message.getData());
                presenter.get().onCallEventReceived(callEvent);
                break;
        }
    }

    @Override
    public void showPushNotification(PushModel push) {
        Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int icon = getNotificationIcon();

        // On Android 8.0 and later this channel must already exist or the notification is not
        // shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "typi_notification_channel")
                .setSmallIcon(icon)
                .setColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorAccent))
                .setContentTitle(push.getTitle())
                .setContentText(push.getText())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(push.getText()))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSound(ringtone)
                .setContentIntent(getPushPendingIntent());

        // A random id keeps each push as its own notification instead of replacing the previous
        // one.
        notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
    }

    @Override
    public void showZoomNotification(PhotoMessage zoom) {
        Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int icon = getNotificationIcon();

        // Zoom notifications carry text only, no title.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "typi_notification_channel")
                .setSmallIcon(icon)
                .setColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorAccent))
                .setContentText(zoom.getText())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(zoom.getText()))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSound(ringtone)
                .setContentIntent(getZoomPendingIntent(zoom.getPhotoId()));

        notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
    }

    private int getNotificationIcon() {
        return R.mipmap.ic_notification_icon;
    }
}
