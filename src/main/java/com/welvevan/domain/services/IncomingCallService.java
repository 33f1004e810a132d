package com.welvevan.domain.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.CallMediaType;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.ItemLayout;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.receivers.TypiCallReceiver;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.presentation.activities.IncomingCallActivity;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.DrawableUtils;
import com.welvevan.utils.NotificationUtils;
import com.welvevan.utils.PendingIntentFactory;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Foreground service for the incoming call notification: ACTION_SHOW loads the caller and posts
 * it, ACTION_HIDE removes it and broadcasts ACTION_HIDDEN.
 */
public class IncomingCallService extends Service {
    public static final String EXTRA_CALL_EVENT = "EXTRA_CALL_EVENT";
    public static final String ACTION_SHOW = "ACTION_SHOW";
    public static final String ACTION_HIDE = "ACTION_HIDE";
    public static final String ACTION_HIDDEN = "com.welvevan.domain.services.IncomingCallService.ACTION_HIDDEN";
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int callGeneration;

    @Inject FindOrCreateUserUseCase getOrCreateUserInteractor;

    public IncomingCallService() {
        super();
    }

    @Override public void onCreate() {
        super.onCreate();

        TypiApplication.get(this).getDataComponent().inject(this);
    }

    @Override public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || intent.getAction() == null) {
            // A null intent or one with no action changes nothing.
            return START_STICKY;
        }

        String action = intent.getAction();
        switch (action) {
            case ACTION_SHOW:
                // ACTION_SHOW expects a SignalMessage under EXTRA_CALL_EVENT.
                SignalMessage callEvent = (SignalMessage) intent.getSerializableExtra(EXTRA_CALL_EVENT);
                getUserAndShowNotification(callEvent);
                break;
            case ACTION_HIDE:
                // Listeners are told first. stopForeground(true) then removes the notification;
                // the service itself keeps running.
                callGeneration++;
                disposables.clear();
                sendBroadcast(new Intent(ACTION_HIDDEN));
                stopForeground(true);
                break;
            default:
                break;
        }
        // For current target SDKs the base Service returns START_STICKY.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Answer and decline share receiver and request code but differ in action, so they stay two
     * PendingIntents; FLAG_UPDATE_CURRENT gives each the newest call event.
     */
    private PendingIntent getAnswerIntent(SignalMessage callEvent) {
        Intent intent = new Intent(this, TypiCallReceiver.class);
        intent.setAction("ACTION_ANSWER");
        intent.putExtra(EXTRA_CALL_EVENT, callEvent);
        return PendingIntentFactory.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getDeclineIntent(SignalMessage callEvent) {
        Intent intent = new Intent(this, TypiCallReceiver.class);
        intent.setAction("ACTION_DECLINE");
        intent.putExtra(EXTRA_CALL_EVENT, callEvent);
        return PendingIntentFactory.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * One RemoteViews serves the collapsed, heads-up and expanded layouts. The avatar is converted
     * to a bitmap because RemoteViews cannot carry a Drawable.
     */
    private RemoteViews getContentView(UserViewModel user, SignalMessage callEvent, Drawable userAvatar, String callInfo) {
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_incoming_call);
        contentView.setTextViewText(R.id.txtUserName, ChatUtils.getFullNameOrId(user));
        contentView.setTextViewText(R.id.callInfo, callInfo);
        contentView.setImageViewBitmap(R.id.imgUserAvatar, DrawableUtils.drawableToBitmap(userAvatar));
        contentView.setOnClickPendingIntent(R.id.viewDecline, getDeclineIntent(callEvent));
        contentView.setOnClickPendingIntent(R.id.viewAnswer, getAnswerIntent(callEvent));
        return contentView;
    }

    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Looks up or creates the caller from callEvent.getFrom(), on the io thread; if that fails the
     * call is still shown, under the caller's id. The subscription is held in disposables so it
     * ends with the service.
     */
    private void getUserAndShowNotification(SignalMessage callEvent) {
        disposables.add(io.reactivex.Single.defer(() -> getOrCreateUserInteractor.executeSingle(callEvent.getFrom()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(user -> loadAvatarAndShowNotification(user, callEvent), error -> {
                            UserViewModel caller = new UserViewModel();
                            caller.setId(callEvent.getFrom());
                            loadAvatarAndShowNotification(caller, callEvent);
                        })
        );
    }

    private void loadAvatarAndShowNotification(UserViewModel user, SignalMessage callEvent) {
        // A notification is shown in every branch: placeholder without a thumbnail, otherwise the
        // loaded image or the error drawable.
        if (user.getAvatarThumb() == null) {
            showNotification(user, callEvent, AvatarPlaceholders.getPlaceholder(this, user, ItemLayout.SMALL_ITEM));
            return;
        }
        final int generation = callGeneration;

        ImageLoader.loadDrawableWithListener(this,
                user.getAvatarThumb(),
                AvatarPlaceholders.getPlaceholder(this, user, ItemLayout.SMALL_ITEM),
                new ImageLoader.DrawableLoadListener() {
                    @Override public void onSuccess(Drawable loaded) {
                        if (generation == callGeneration) {
                            showNotification(user, callEvent, loaded);
                        }
                    }

                    @Override public void onFailure(Drawable errorDrawable) {
                        if (generation == callGeneration) {
                            showNotification(user, callEvent, errorDrawable);
                        }
                    }
                }
        );
    }

    @SuppressWarnings("WeakerAccess")
    void showNotification(UserViewModel user, SignalMessage callEvent, Drawable userAvatar) {
        Intent fullScreenIntent = IncomingCallActivity.newIntent(this, callEvent);
        PendingIntent fullScreenPendingIntent =
                PendingIntentFactory.getActivity(this, 0, fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        String callInfo = getString(R.string.incoming_call);
        // Any media type other than VIDEO is labelled as a plain incoming call.
        if (callEvent.getAction() == CallMediaType.VIDEO) {
            callInfo = getString(R.string.incoming_video_call);
        }

        int icon = getNotificationIcon();
        RemoteViews contentViews = getContentView(user, callEvent, userAvatar, callInfo);

        // High priority and a full-screen intent let the system open IncomingCallActivity
        // directly, for example on a locked screen.
        Notification notification = new NotificationCompat.Builder(this, "incoming_calls_channel")
                .setSmallIcon(icon)
                .setColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorAccent))
                .setContentTitle(ChatUtils.getFullNameOrId(user))
                .setContentText(callInfo)
                .setOngoing(true)
                .setCustomContentView(contentViews)
                .setCustomHeadsUpContentView(contentViews)
                .setCustomBigContentView(contentViews)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory("call")
                .setVibrate(NotificationUtils.getVibrationPattern())
                .setSound(NotificationUtils.getDefaultRingtoneUri(this))
                .setFullScreenIntent(fullScreenPendingIntent, true)
                .build();
        // FLAG_INSISTENT repeats the ringtone until the notification is cancelled or the shade is
        // opened.
        notification.flags |= Notification.FLAG_INSISTENT;

        // The fixed id 932 makes a new call replace the current notification rather than add a
        // second one.
        startForeground(932, notification);
    }

    private int getNotificationIcon() {
        return R.mipmap.ic_notification_icon;
    }
}
