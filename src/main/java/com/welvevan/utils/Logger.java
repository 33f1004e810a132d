/*
 * Static logging front end: error, warn, info, debug and verbose each forward to log with the
 * matching android.util.Log priority. Because log has an empty body, every call does nothing, with
 * or without a throwable.
 */
package com.welvevan.utils;

import android.util.Log;

public class Logger {

    public static void log(int priority, String tag, String message, Throwable throwable) {
        // Logging is disabled.
    }

    public static void error(String tag, String message, Throwable e) {
        log(Log.ERROR, tag, message, e);
    }

    public static void warn(String tag, String message) {
        log(Log.WARN, tag, message, null);
    }

    public static void info(String tag, String message) {
        log(Log.INFO, tag, message, null);
    }

    public static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    public static void verbose(String tag, String message) {
        log(Log.VERBOSE, tag, message, null);
    }

}
