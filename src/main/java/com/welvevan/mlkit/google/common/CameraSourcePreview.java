package com.welvevan.mlkit.google.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds the camera preview under the face overlay of the Venice call panel.
 */
public class CameraSourcePreview extends FrameLayout {

    public CameraSourcePreview(Context context) {
        super(context);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
