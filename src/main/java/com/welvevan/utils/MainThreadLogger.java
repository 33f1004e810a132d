/*
 * Logs msg as a warning under tag "r1", but only when called on the main thread.
 */
package com.welvevan.utils;

import android.os.Looper;

public class MainThreadLogger {
    public static final String TAG = "r1";

    public static void logMain(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Logger.warn(TAG, msg);
        }
    }
}
