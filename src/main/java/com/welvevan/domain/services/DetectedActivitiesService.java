package com.welvevan.domain.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.ActivityRecord;

import java.util.List;

import javax.inject.Inject;

import com.google.android.gms.location.DetectedActivity;

/**
 * IntentService that turns activity recognition results into ActivityRecord events on the session.
 */
public class DetectedActivitiesService extends IntentService {
    private static final String TAG = DetectedActivitiesService.class.getSimpleName();

    @Inject AppSession typiClient;

    public DetectedActivitiesService() {
        super(TAG);
    }

    @Override public void onCreate() {
        super.onCreate();

        // Inject dependencies
        TypiApplication.get(this).getBaseApplicationComponent().inject(this);
    }

    @Override protected void onHandleIntent(Intent intent) {
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        // When no result comes back for the intent, nothing is emitted.
        if (result == null) return;

        List<DetectedActivity> detectedActivities = result.getProbableActivities();

        // Log each detected activity
        for (DetectedActivity activity : detectedActivities) {
            Log.d(TAG, String.format("DetectedActivity: Type = %d, Confidence = %d", activity.getType(), activity.getConfidence()));
            // Every detected activity is pushed to the session's user activity stream, in the
            // order the result lists them.
            typiClient.getUserActivityEvents().onNext(new ActivityRecord(activity.getType(), activity.getConfidence()));
        }
    }

}
