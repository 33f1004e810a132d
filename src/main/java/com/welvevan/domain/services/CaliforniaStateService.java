/*
 * Keeps the California state in step with detected user activity, a 15-minute turn-off countdown
 * and per-user expiry times. onCreate injects dependencies and wires three Rx chains: confident,
 * changed activity records become DetectedActivityType events, those events go to the realtime
 * service while the app is resumed, and user events feed the expiry timer. onStartCommand starts
 * or stops the turn-off countdown according to the client's ToggleState. Two main-thread
 * CountDownTimers hold the timing state, and onDestroy cancels both and clears every subscription.
 */
package com.welvevan.domain.services;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.DetectedActivityType;
import com.welvevan.common.models.UserActivityState;
import com.welvevan.data.models.ActivityRecord;
import com.welvevan.data.models.PlaybackState;
import com.welvevan.data.models.ToggleState;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.utils.CaliforniaUtils;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class CaliforniaStateService extends Service {

    /**
     * Broadcast on each countdown tick, with the remaining milliseconds under EXTRA_MILLIS.
     */
    public static final String ACTION_CALIFORNIA_TIME_LEFT = "com.welvevan.ACTION_CALIFORNIA_TIME_LEFT";
    public static final String EXTRA_MILLIS = "EXTRA_MILLIS";

    /**
     * Broadcast when an expiry timer finishes and the stored expiry is cleared.
     */
    public static final String ACTION_CALIFORNIA_UPDATE = "com.welvevan.ACTION_CALIFORNIA_UPDATE";
    /**
     * Broadcast by turnOff after the client state is switched off.
     */
    public static final String ACTION_CALIFORNIA_OFF = "com.welvevan.ACTION_CALIFORNIA_OFF";

    /**
     * Null when no turn-off countdown runs; stopTurnsOffTimer cancels it and resets it to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Never reset to null after it finishes, so expireTurnsOff's guard keeps treating it as an
     * existing timer.
     */
    private CountDownTimer expireTimer;

    @Inject
    CaliforniaClient californiaClient;

    @Inject
    RealtimeService realtimeService;

    @Inject
    AppSession typiClient;

    @Inject
    UserRepository userRepository;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before the subscriptions below, since every chain reads the injected
        // typiClient.
        TypiApplication.get(this).getDataComponent().inject(this);
        //listen to activity events
        disposables.add(typiClient.getUserActivityEvents()
                .filter(detectedActivity -> detectedActivity.getConfidence() >= 60)
                .distinctUntilChanged(ActivityRecord::getType)
                .map(CaliforniaUtils::parseStatusType)
                .filter(detectedActivityType -> detectedActivityType != DetectedActivityType.UNKNOWN)
                .subscribe(detectedActivityType -> {
                    //post user activity
                    typiClient.getCaliforniaDetectedStatusEvents().onNext(detectedActivityType);
                })
        );

        //send status to the realtime service if app is in foreground
        disposables.add(typiClient.getCaliforniaDetectedStatusEvents()
                .filter(detectedActivityType -> typiClient.getApplicationEvents().getValue() == PlaybackState.RESUME)
                .subscribe(this::sendCaliforniaStatus)
        );

        //listen for user updates and expire
        disposables.add(typiClient.getUserEvents()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::expireTurnsOff)
        );

        // Runs after the chains are subscribed, so the replayed or default record can pass through
        // the first chain; the default has confidence 60 and passes its >= 60 filter.
        sendLastOrDefaultUserActivityEvent();
        //check whether session is expired
        checkExpireTurnsOff();
    }


    @Override
    public void onDestroy() {
        // Timers are cancelled before the subscriptions are cleared, so no tick or finish callback
        // can fire after the service is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (expireTimer != null) {
            expireTimer.cancel();
        }
        // Disposes subscriptions; expireTimer is cancelled above.
        dispose();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ToggleState turnsOffState = californiaClient.getCaliforniaState();
        // Any ToggleState other than TurnedOn or TurnsOff leaves the countdown as it is.
        switch (turnsOffState) {
            case TurnedOn:
                stopTurnsOffTimer();
                break;
            case TurnsOff:
                startTurnsOffTimer();
                break;
        }
        return Service.START_STICKY;
    }

    private void dispose() {
        // clear() removes and disposes the current subscriptions but keeps the container usable;
        // isDisposed stays false unless dispose() is called on it.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
    }

    /**
     * Sends current California event to server
     *
     * @param detectedActivityType current user activity type
     */
    private void sendCaliforniaStatus(DetectedActivityType detectedActivityType) {
        // The flag sent is true only when the client state is exactly TurnedOn.
        realtimeService.sendCaliforniaStatus(detectedActivityType, californiaClient.getCaliforniaState() == ToggleState.TurnedOn);
    }


    void checkExpireTurnsOff() {
        // Each call adds a new subscription; an empty optional leaves the expiry timer untouched.
        disposables.add(userRepository.getCaliforniaExpiredUser()
                .subscribe(optional -> {
                    if (optional.isPresent()) {
                        UserViewModel californiaExpiredUser = optional.get();
                        expireTurnsOff(californiaExpiredUser);
                    }
                }));
    }

    /**
     * Starts a timer that clears the stored expire data once the user's active time is reached.
     *
     * @param californiaExpiredUser user whose active time expires
     */
    private void expireTurnsOff(UserViewModel californiaExpiredUser) {
        // Absolute expiry stored for the current timer; 0 means none is stored.
        long currentExpireTime = typiClient.getProvider().getCaliforniaExpireTime();
        long newExpireTime = californiaExpiredUser.getActive();

        // Keeps the earlier pending expiry; a later or equal time is ignored unless none is stored
        // (0) or no timer runs in this instance.
        if (expireTimer != null && currentExpireTime > 0 && newExpireTime >= currentExpireTime) {
            return;
        }
        if (expireTimer != null) {
            expireTimer.cancel();
        }
        // The absolute time is stored before it is turned into a delay, so the next call compares
        // absolute times: with 5000 stored, 7000 is ignored while 4000 replaces the timer.
        typiClient.getProvider().setCaliforniaExpireId(californiaExpiredUser.getId());
        typiClient.getProvider().setCaliforniaExpireTime(newExpireTime);
        //subtract server time
        newExpireTime = newExpireTime - typiClient.getNtpTimeProvider().getServerTime();

        // A past expiry is clamped to 0 so the timer finishes at once instead of receiving a
        // negative length; for example, active 100000 at server time 94000 gives a 6000 ms timer.
        if (newExpireTime < 0) {
            newExpireTime = 0;
        }

        // The one-second tick does nothing; only onFinish has effect.
        expireTimer = new CountDownTimer(newExpireTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Resetting to "" and 0 lets the next checkExpireTurnsOff accept any expiry time.
                typiClient.getProvider().setCaliforniaExpireId("");
                typiClient.getProvider().setCaliforniaExpireTime(0);
                sendBroadcast(new Intent(ACTION_CALIFORNIA_UPDATE));
                //check for the next expiring user
                checkExpireTurnsOff();
            }
        };
        expireTimer.start();
    }


    ///////// TURN OFF TIMER
    void turnOff() {
        // stopSelf leads to onDestroy, which cancels both timers and clears the subscriptions.
        californiaClient.turnOff();
        sendBroadcast(new Intent(ACTION_CALIFORNIA_OFF));
        stopSelf();
    }

    private void startTurnsOffTimer() {
        // Cancels any running countdown so two never run together.
        stopTurnsOffTimer();
        // Fifteen minutes after the stored off time, measured against server time: with the off
        // time at T and the server at T + 600000, timeLeft is 900000 - 600000 = 300000 ms; zero or
        // less turns off at once.
        long timeLeft = 15 * 60 * 1000L + typiClient.getProvider().getCaliforniaOffTime() - typiClient.getNtpTimeProvider().getServerTime();
        if (timeLeft <= 0) {
            turnOff();
            return;
        }
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Intent intent = new Intent(ACTION_CALIFORNIA_TIME_LEFT);
                // Reports one second more than remains, so 59400 ms is sent as 60400.
                long minuteWithSeconds = millisUntilFinished + 1000;
                intent.putExtra(EXTRA_MILLIS, minuteWithSeconds);
                sendBroadcast(intent);
            }

            @Override
            public void onFinish() {
                // When the full countdown ends, the state is turned off and the service stops.
                turnOff();
            }
        };
        countDownTimer.start();
    }

    private void stopTurnsOffTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Cleared so startTurnsOffTimer and onDestroy do not cancel the finished timer again.
            countDownTimer = null;
        }
    }

    private void sendLastOrDefaultUserActivityEvent() {
        // Null when no activity record has been emitted yet.
        ActivityRecord userActivityEvents = typiClient.getUserActivityEvents().getValue();
        if (userActivityEvents == null) {
            // With no record, STANDING_WAVE is posted as this user's status and a record of type 3
            // with confidence 60 is emitted.
            realtimeService.getMyCaliforniaStatusEvents().onNext(UserActivityState.STANDING_WAVE);
            typiClient.getUserActivityEvents().onNext(new ActivityRecord(3, 60));
        } else {
            // Re-emits the existing record through the activity chain.
            typiClient.getUserActivityEvents().onNext(userActivityEvents);
        }

    }
}
