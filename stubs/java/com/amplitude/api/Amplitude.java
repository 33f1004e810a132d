package com.amplitude.api;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stands in for the Amplitude analytics client (com.amplitude:android-sdk, not served here; the
 * code called it by its minified names v2.Analytics / v2.a_2). Only the calls the app makes:
 * the shared instance and logEvent. Each event is written to the log instead of being sent to
 * the analytics service.
 */
public class Amplitude {
    private static final Amplitude INSTANCE = new Amplitude();

    public static Amplitude getInstance() {
        return INSTANCE;
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        Log.d("Amplitude", eventType + " " + (eventProperties == null ? "{}" : eventProperties.toString()));
    }
}
