package liveness;

import android.content.Context;

/**
 * Size helper of the liveness views: converts density-independent pixels to pixels of the
 * screen's density, rounded to the nearest pixel.
 */
final class ShimmerLayout2 {
    private ShimmerLayout2() {
    }

    static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
