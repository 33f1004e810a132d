/*
 * Checks picker options and builds the start request for BucketsActivity, either handing back the
 * Intent or launching it for a result from an Activity or a Fragment. It keeps no state, instances
 * come only from newInstance, and each entry point rejects a limit below 1 before any intent is
 * built.
 */
package picker.buckets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.welvevan.mediapicker.activities.BucketsActivity;
import com.welvevan.mediapicker.models.MediaOptions;

public class BucketsLauncher {

    public static final int DEFAULT_LIMIT = 10;

    public static final String EXTRA_ACTION = "EXTRA_ACTION";
    public static final String EXTRA_MEDIA = "EXTRA_MEDIA";

    private BucketsLauncher() {
    }

    public static BucketsLauncher newInstance() {
        return new BucketsLauncher();
    }

    /**
     * Only builds the Intent and leaves starting it to the caller; a limit of 0 or -3 throws,
     * while 1 passes.
     */
    public Intent getIntent(Context mContext, MediaOptions mediaOptions) {
        if (mediaOptions.getLimit() < 1) {
            throw new IllegalArgumentException("Limit must be more than zero");
        }
        return BucketsActivity.newIntent(mContext, mediaOptions);
    }

    public void start(Activity activity, MediaOptions mediaOptions, int requestCode) {
        if (mediaOptions.getLimit() < 1) {
            throw new IllegalArgumentException("Limit must be more than zero");
        }
        activity.startActivityForResult(BucketsActivity.newIntent(
                activity, mediaOptions), requestCode);
    }

    public void start(Fragment fragment, MediaOptions mediaOptions, int requestCode) {
        if (mediaOptions.getLimit() < 1) {
            throw new IllegalArgumentException("Limit must be more than zero");
        }
        // The context comes from the fragment, so the result goes to the fragment's
        // onActivityResult.
        fragment.startActivityForResult(BucketsActivity.newIntent(
                fragment.getContext(), mediaOptions), requestCode);
    }
}
