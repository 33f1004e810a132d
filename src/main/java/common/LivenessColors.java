package common;

import com.welvevan.R;

/**
 * Holds colour resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class LivenessColors {
    private LivenessColors() {
    }

    public static final int frame_active = R.color.frame_active;
    public static final int frame_inactive = R.color.frame_inactive;
    public static final int frame_mask = R.color.frame_mask;
}
