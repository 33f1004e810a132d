package common;

import com.welvevan.R;

/**
 * Holds view id resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class LivenessIds {
    private LivenessIds() {
    }

    public static final int content_layout = R.id.content_layout;
    public static final int detector_container = R.id.detector_container;
    public static final int frame_container = R.id.frame_container;
    public static final int frame_view = R.id.frame_view;
    public static final int left_arrow_container = R.id.left_arrow_container;
    public static final int left_arrow_image = R.id.left_arrow_image;
    public static final int message_text = R.id.message_text;
    public static final int overlay_layout = R.id.overlay_layout;
    public static final int progress_bar = R.id.progress_bar;
    public static final int right_arrow_container = R.id.right_arrow_container;
    public static final int right_arrow_image = R.id.right_arrow_image;
    public static final int success_icon = R.id.success_icon;
    public static final int transition_root = R.id.transition_root;
}
