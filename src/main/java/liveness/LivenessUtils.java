package liveness;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

/**
 * Helpers of the liveness views: converts density-independent pixels to pixels of the screen's
 * density, rounded to the nearest pixel; checks the camera permission; makes and clears the image
 * files of the captured pictures in the cache directory.
 */
final class LivenessUtils {
    private LivenessUtils() {
    }

    static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    static File createImageFile(Context context) throws IOException {
        return File.createTempFile("liveness_", ".jpg", context.getCacheDir());
    }

    /** Deletes the directory's files and subdirectories, keeping the directory; false if one could not be deleted. */
    static boolean clearDirectory(File dir) {
        boolean cleared = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    cleared &= clearDirectory(file);
                }
                cleared &= file.delete();
            }
        }
        return cleared;
    }
}
