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

import s7.b_2;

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
        ActivityRecognitionResult result = ActivityRecognitionResult.w(intent);
        // When no result comes back for the intent, nothing is emitted.
        if (result == null) return;

        List<b_2> detectedActivities = result.x();

        // Log each detected activity
        for (b_2 activity : detectedActivities) {
            Log.d(TAG, String.format("DetectedActivity: Type = %d, Confidence = %d", activity.x(), activity.w()));
            // Every detected activity is pushed to the session's user activity stream, in the
            // order the result lists them.
            typiClient.getUserActivityEvents().onNext(new ActivityRecord(activity.x(), activity.w()));
        }
    }

}
