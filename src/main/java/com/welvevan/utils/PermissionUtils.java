/*
 * Holds fixed permission arrays and thin wrappers over ContextCompat, ActivityCompat and Fragment
 * for checking and requesting permissions and for asking whether to show a rationale. It also has
 * a helper that reads the grant results a request returns. The methods keep no state, and
 * CallPermissionUtils builds its feature-level checks on isPermissionGranted and
 * shouldShowRequestPermissionRationale.
 */
package com.welvevan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils {

    /**
     * These public static arrays are shared by every caller, and their elements can be reassigned,
     * so callers must treat them as read-only.
     */
    public static final String[] PERMISSIONS_STORAGE_OLD = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO};

    public static final String[] PERMISSION_CALL = {
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE};

    public static final String[] PERMISSION_CALL_SDK_MIN_26 = {
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ANSWER_PHONE_CALLS};

    public static final String[] PERMISSIONS_RECORD_AUDIO = {
            Manifest.permission.RECORD_AUDIO};

    /**
     * Returns one of the static arrays itself, not a copy, so any change a caller makes persists
     * for all later callers. From API 28 (P) the returned set adds ANSWER_PHONE_CALLS.
     */
    public static String[] getCallPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return PermissionUtils.PERMISSION_CALL_SDK_MIN_26;
        } else {
            return PermissionUtils.PERMISSION_CALL;
        }
    }

    // Reports a need only when none of the call permissions has been granted.
    public static boolean isNeedsCallPermission(Context context) {
        // Reads the arrays by index, so reordering or shortening them changes which permissions
        // are checked or throws ArrayIndexOutOfBoundsException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ContextCompat.checkSelfPermission(context, PERMISSION_CALL_SDK_MIN_26[0]) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, PERMISSION_CALL_SDK_MIN_26[1]) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, PERMISSION_CALL_SDK_MIN_26[2]) != PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(context, PERMISSION_CALL[0]) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, PERMISSION_CALL[1]) != PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Before API 23 (M) permissions are granted at install time, so there is never a need to ask.
     */
    public static boolean isNeedsContactsPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED;
        } else {
            return false;
        }
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * The fragment form delivers results to the fragment's own onRequestPermissionsResult, not the
     * activity's, so pick the overload that matches where the result is handled.
     */
    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * A canceled request delivers empty result arrays, which is why an empty array counts as not
     * granted. For example, {GRANTED, DENIED} returns false at the second entry.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
