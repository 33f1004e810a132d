/*
 * Decides, per Android version, which runtime permissions audio calls, video calls and the Venice
 * feature need. It checks them through PermissionUtils, asks whether a rationale should be shown,
 * and builds the arrays to request. From API 31 (S) BLUETOOTH_CONNECT is added to each set, since
 * it is a runtime permission only from that release. Each feature's check, rationale and request
 * methods list the same runtime permissions in the same branches, so a change to one set must be
 * made in all of them.
 */
package com.welvevan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.Fragment;

public class CallPermissionUtils {

    /**
     * Returns true only if every permission in this API level's set is granted. The && chain stops
     * at the first missing permission, so later ones are not queried once one fails.
     */
    public static boolean isAudioCallPermissionsGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionUtils.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO)
                    && PermissionUtils.isPermissionGranted(context, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return PermissionUtils.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Follows the same rule as the audio check, with CAMERA checked first. For example, on API 30
     * a denied camera yields false without RECORD_AUDIO being checked.
     */
    public static boolean isVideoCallPermissionsGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionUtils.isPermissionGranted(context, Manifest.permission.CAMERA)
                    && PermissionUtils.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO)
                    && PermissionUtils.isPermissionGranted(context, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return PermissionUtils.isPermissionGranted(context, Manifest.permission.CAMERA)
                    && PermissionUtils.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * True only when the rationale applies to every permission in the set; if it reports false for
     * any single permission, the whole result is false.
     */
    public static boolean shouldAudioCallShowRequestPermissionRationale(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)
                    && PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO);
        }
    }

    public static boolean shouldVideoCallShowRequestPermissionRationale(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
                    && PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)
                    && PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
                    && PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * The Fragment overloads mirror the Activity ones but go through the fragment, so their
     * permission sets must change together with them.
     */
    public static boolean shouldAudioCallShowRequestPermissionRationale(Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionUtils.shouldShowRequestPermissionRationale(fragment, Manifest.permission.RECORD_AUDIO)
                    && PermissionUtils.shouldShowRequestPermissionRationale(fragment, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return PermissionUtils.shouldShowRequestPermissionRationale(fragment, Manifest.permission.RECORD_AUDIO);
        }
    }

    public static boolean shouldVideoCallShowRequestPermissionRationale(Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionUtils.shouldShowRequestPermissionRationale(fragment, Manifest.permission.CAMERA)
                    && PermissionUtils.shouldShowRequestPermissionRationale(fragment, Manifest.permission.RECORD_AUDIO)
                    && PermissionUtils.shouldShowRequestPermissionRationale(fragment, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return PermissionUtils.shouldShowRequestPermissionRationale(fragment, Manifest.permission.CAMERA)
                    && PermissionUtils.shouldShowRequestPermissionRationale(fragment, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * All-files access sits between CAMERA and RECORD_AUDIO in the chain. On API 30 and above, a
     * device without external storage manager access therefore returns false even when every
     * runtime permission is granted.
     */
    public static boolean isVenicePermissionsGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionUtils.isPermissionGranted(context, Manifest.permission.CAMERA)
                    && isAllFilesAccessGranted()
                    && PermissionUtils.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO)
                    && PermissionUtils.isPermissionGranted(context, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return PermissionUtils.isPermissionGranted(context, Manifest.permission.CAMERA)
                    && isAllFilesAccessGranted()
                    && PermissionUtils.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Below API 30 (R) this special access does not exist, so it counts as granted and only the
     * runtime permissions decide the Venice result.
     */
    private static boolean isAllFilesAccessGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    /**
     * Covers only the runtime permissions, so it cannot report on the all-files access that
     * isVenicePermissionsGranted also requires.
     */
    public static boolean shouldVeniceShowRequestPermissionRationale(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
                    && PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)
                    && PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
                    && PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * A new array is built on each call, so callers may change it without affecting later calls.
     * Its entries must match isAudioCallPermissionsGranted for the same API level.
     */
    public static String[] getAudioCallPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            return new String[]{
                    Manifest.permission.RECORD_AUDIO};
        }
    }

    /**
     * Order matches the video check: CAMERA, RECORD_AUDIO, then BLUETOOTH_CONNECT on API 31 and
     * above. A fresh array is returned on every call.
     */
    public static String[] getVideoCallPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO};
        }
    }

    /**
     * Must hold the same runtime permissions as isVenicePermissionsGranted, or a granted request
     * could still fail that check; its all-files access is no runtime permission (the user grants it in
     * the system settings), so it is not requested here.
     */
    public static String[] getVenicePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO};
        }
    }
}
