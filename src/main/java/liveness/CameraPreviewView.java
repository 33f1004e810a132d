package liveness;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The camera preview of the liveness screen: once its surface exists it shows the preview of the
 * camera and hands every preview frame, with the camera, to previewCallback. The fragment sets
 * camera again when it reopens the camera on resume.
 */
public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback {

    public interface PreviewCallback {
        void onPreviewFrame(byte[] frame, Camera camera);
    }

    public final int cameraId;
    public Camera camera;
    public PreviewCallback previewCallback;

    public CameraPreviewView(Context context, int cameraId, Camera camera) {
        super(context);
        this.cameraId = cameraId;
        this.camera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback((frame, cam) -> {
                if (previewCallback != null) {
                    previewCallback.onPreviewFrame(frame, cam);
                }
            });
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e("CameraPreviewView", "preview failed", e);
        }
    }
}
