package common;

import com.welvevan.R;

/**
 * Holds the styleable attribute arrays (and indices) under the names the code reads; each one is the
 * generated R field of the same name, so the indices follow aapt's order.
 */
public final class LivenessStyleable {
    private LivenessStyleable() {
    }

    public static final int[] FrameOverlay = R.styleable.FrameOverlay;
    public static final int FrameOverlay_borderColor = R.styleable.FrameOverlay_borderColor;
}
