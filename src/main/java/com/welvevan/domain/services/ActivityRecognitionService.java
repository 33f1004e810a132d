/*
 * Keeps Google Play activity-recognition updates registered while this service lives, and delivers
 * each update to DetectedActivitiesService through a PendingIntent. onCreate builds the client and
 * the PendingIntent, then requests updates every ten seconds. onDestroy removes the updates with
 * that same PendingIntent instance, so both calls depend on the field set in onCreate. Success and
 * failure of either request are only logged.
 */
package com.welvevan.domain.services;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.welvevan.utils.PendingIntentFactory;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;

public class ActivityRecognitionService extends Service {
    /**
     * Detection interval in milliseconds: 10 * 1000 = 10000 ms between requested updates.
     */
    private static final int DETECTION_INTERVAL = 10 * 1000;

    private static final String TAG = ActivityRecognitionClient.class.getSimpleName();

    private ActivityRecognitionClient activityRecognitionClient;

    private PendingIntent pendingIntent;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and only runs as a started service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then registers the updates again.
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        activityRecognitionClient = ActivityRecognition.getClient(this);
        // Built before startActivityRecognition runs, because the request and the later removal
        // both use this PendingIntent, with request code 1 and FLAG_UPDATE_CURRENT.
        pendingIntent = PendingIntentFactory.getService(this, 1, new Intent(this, DetectedActivitiesService.class), PendingIntent.FLAG_UPDATE_CURRENT);
        startActivityRecognition();
    }

    @Override
    public void onDestroy() {
        // Updates are removed before super.onDestroy so the PendingIntent stops receiving results
        // once the service is gone.
        stopActivityRecognition();
        super.onDestroy();
    }

    /**
     * The lint permission check is suppressed and no runtime check is made here, so a refused
     * request reaches only the failure listener, which logs it.
     */
    @SuppressLint("MissingPermission")
    private void startActivityRecognition() {
        Task task = activityRecognitionClient.requestActivityUpdates(DETECTION_INTERVAL, pendingIntent);
        task.addOnSuccessListener((OnSuccessListener<Void>) aVoid -> Log.d(TAG, "Successfully requested activity updates"));
        task.addOnFailureListener(e -> {
            Log.d(TAG, "Requesting activity updates failed to start");
            e.printStackTrace();
        });
    }

    @SuppressLint("MissingPermission")
    private void stopActivityRecognition() {
        Task task = activityRecognitionClient.removeActivityUpdates(pendingIntent);
        task.addOnSuccessListener((OnSuccessListener<Void>) aVoid -> Log.d(TAG, "Removed activity updates successfully"));
        task.addOnFailureListener(e -> {
            Log.d(TAG, "Failed to remove activity updates");
            e.printStackTrace();
        });
    }
}
