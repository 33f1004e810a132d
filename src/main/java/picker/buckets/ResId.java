package picker.buckets;

import com.welvevan.R;

/**
 * Holds view id resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class ResId {
    private ResId() {
    }

    public static final int imageView = R.id.imageView;
    public static final int imgPlay = R.id.imgPlay;
    public static final int parent = R.id.parent;
    public static final int photoView = R.id.photoView;
    public static final int seekBar = R.id.seekBar;
    public static final int txtCurrent = R.id.txtCurrent;
    public static final int txtDuration = R.id.txtDuration;
    public static final int videoView = R.id.videoView;
    public static final int viewCurrent = R.id.viewCurrent;
    public static final int viewTabs = R.id.viewTabs;
}
