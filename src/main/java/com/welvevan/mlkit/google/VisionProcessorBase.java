package com.welvevan.mlkit.google;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.welvevan.mlkit.google.common.GraphicOverlay;
import com.welvevan.mlkit.google.common.ImageMetadata;

/**
 * Base of the camera-frame processors: a subclass runs its detector on an image and handles the
 * result or the failure. After stop() the processor takes no more frames.
 */
public abstract class VisionProcessorBase<T> {

    protected final Context context;
    protected boolean stopped;

    protected VisionProcessorBase(Context context) {
        this.context = context;
    }

    public void stop() {
        stopped = true;
    }

    protected abstract Task<T> detectInImage(InputImage image);

    protected abstract void onSuccess(Bitmap originalCameraImage, T results, ImageMetadata frameMetadata, GraphicOverlay graphicOverlay);

    protected abstract void onFailure(Exception e);
}
