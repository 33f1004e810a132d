package com.welvevan.domain.services;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import c8.h_2;
import c8.l;

import com.welvevan.utils.PendingIntentFactory;

import s7.a_2;

/**
 * Keeps activity recognition running for as long as the service lives, sending updates to
 * DetectedActivitiesService.
 */
public class ActivityRecognitionService extends Service {
    /**
     * Interval in milliseconds between activity detections, here 10 seconds.
     */
    private static final int DETECTION_INTERVAL = 10 * 1000;

    private static final String TAG = a_2.class.getSimpleName();

    private a_2 activityRecognitionClient;

    private PendingIntent pendingIntent;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        activityRecognitionClient = new a_2(this);
        // Request code 1 with FLAG_UPDATE_CURRENT yields the same PendingIntent each time, so the
        // later removal matches the registration.
        pendingIntent = PendingIntentFactory.getService(this, 1, new Intent(this, DetectedActivitiesService.class), PendingIntent.FLAG_UPDATE_CURRENT);
        startActivityRecognition();
    }

    @Override
    public void onDestroy() {
        stopActivityRecognition();
        super.onDestroy();
    }

    @SuppressLint("MissingPermission")
    private void startActivityRecognition() {
        // Registers for updates; success and failure are only logged, and nothing retries on
        // failure.
        l task = activityRecognitionClient.t(DETECTION_INTERVAL, pendingIntent);
        task.g((h_2<Void>) aVoid -> Log.d(TAG, "Successfully requested activity updates"));
        task.e(e -> {
            Log.d(TAG, "Requesting activity updates failed to start");
            e.printStackTrace();
        });
    }

    @SuppressLint("MissingPermission")
    private void stopActivityRecognition() {
        // Must pass the same pendingIntent used in startActivityRecognition, or the updates are
        // not removed.
        l task = activityRecognitionClient.s(pendingIntent);
        task.g((h_2<Void>) aVoid -> Log.d(TAG, "Removed activity updates successfully"));
        task.e(e -> {
            Log.d(TAG, "Failed to remove activity updates");
            e.printStackTrace();
        });
    }
}
