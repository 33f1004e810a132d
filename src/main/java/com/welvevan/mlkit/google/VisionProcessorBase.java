package com.welvevan.mlkit.google;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.welvevan.mlkit.google.common.GraphicOverlay;
import com.welvevan.mlkit.google.common.FrameMetadata;

/**
 * Base of the camera-frame processors: a subclass runs its detector on an image and handles the
 * result or the failure. After stop() the processor takes no more frames.
 */
public abstract class VisionProcessorBase<T> {

    protected final Context context;
    protected boolean stopped;
    private boolean processing;

    protected VisionProcessorBase(Context context) {
        this.context = context;
    }

    public void stop() {
        stopped = true;
    }

    /**
     * Runs the detector on one camera frame (its bytes in the camera's preview format); the result
     * goes to onSuccess, with the overlay cleared of the last frame's graphics, or to onFailure.
     * Frames that come while one is being detected are dropped.
     */
    public void processFrame(byte[] frame, int format, FrameMetadata metadata, GraphicOverlay graphicOverlay) {
        if (stopped || processing) {
            return;
        }
        processing = true;
        detectInImage(InputImage.fromByteArray(frame, metadata.getWidth(), metadata.getHeight(), metadata.getRotation(), format))
                .addOnSuccessListener(results -> {
                    graphicOverlay.clear();
                    onSuccess(null, results, metadata, graphicOverlay);
                })
                .addOnFailureListener(this::onFailure)
                .addOnCompleteListener(task -> processing = false);
    }

    protected abstract Task<T> detectInImage(InputImage image);

    protected abstract void onSuccess(Bitmap originalCameraImage, T results, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

    protected abstract void onFailure(Exception e);
}
