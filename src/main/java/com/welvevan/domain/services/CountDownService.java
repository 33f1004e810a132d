package com.welvevan.domain.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.welvevan.TypiApplication;

import javax.inject.Inject;

import app.App;

/**
 * Started service that counts down once, sends ACTION_TICK every second with the remaining time,
 * and sends ACTION_FINISH at the end.
 */
public class CountDownService extends Service {
    public static final String ACTION_START = "com.welvevan.ACTION_START";
    public static final String ACTION_TICK = "com.welvevan.ACTION_TICK";
    public static final String ACTION_FINISH = "com.welvevan.ACTION_FINISH";

    private static final String EXTRA_DURATION = "EXTRA_DURATION";
    private static final long DEFAULT_DURATION = 60_000;
    public static final String EXTRA_MILLIS = "Millis";

    private CountDownTimer countDownTimer;

    @Inject
    App appProvider;

    /**
     * millisecondsInFuture is the total length of the countdown.
     */
    public static Intent newIntent(Context context, long millisecondsInFuture) {
        Intent intent = new Intent(context, CountDownService.class);
        intent.setAction(CountDownService.ACTION_START);
        intent.putExtra(CountDownService.EXTRA_DURATION, millisecondsInFuture);
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TypiApplication.get(this).getRegistrationComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // Null when no ACTION_START was ever handled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_START.equals(intent.getAction())) {
            // With no extra the countdown runs DEFAULT_DURATION, 60 000 ms.
            long duration = intent.getLongExtra(EXTRA_DURATION, DEFAULT_DURATION);
            startTimer(duration);
        }
        // START_STICKY lets the system recreate the service with a null intent; the check above
        // then starts no timer.
        return START_STICKY;
    }

    private void startTimer(long duration) {
        // Ticks every 1000 ms, so the default 60 000 ms gives about 60 ACTION_TICK broadcasts,
        // each with the remaining millis in EXTRA_MILLIS.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Intent broadcastIntent = new Intent(ACTION_TICK);
                broadcastIntent.putExtra(EXTRA_MILLIS, millisUntilFinished);

                CountDownService.this.sendBroadcast(broadcastIntent);
            }

            @Override
            public void onFinish() {
                // The flag is set before ACTION_FINISH goes out, so receivers of that broadcast
                // read true.
                appProvider.setTimerFinished(true);
                CountDownService.this.sendBroadcast(new Intent(ACTION_FINISH));
                stopSelf();
            }
        }.start();
    }
}
