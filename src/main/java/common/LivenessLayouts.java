package common;

import com.welvevan.R;

/**
 * Holds layout resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class LivenessLayouts {
    private LivenessLayouts() {
    }

    public static final int fragment_liveness = R.layout.fragment_liveness;
}
