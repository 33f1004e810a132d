package picker.buckets;

import com.welvevan.R;

/**
 * Holds layout resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class ResLayout {
    private ResLayout() {
    }

    public static final int fragment_image_preview = R.layout.fragment_image_preview;
    public static final int fragment_video_preview = R.layout.fragment_video_preview;
    public static final int item_preview = R.layout.item_preview;
}
