// Stand-in for Google WebRTC's org.webrtc.Camera1Capturer (native libjingle_peerconnection_so, not loadable here).
package org.webrtc;

import android.content.Context;
import android.hardware.Camera;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * calls part from its callers (AudioCallActivity, CameraUtils); captures from one android.hardware.Camera
 * (opened on start, released on stop) and switches to the next camera of the other facing.
 */
public class Camera1Capturer implements CameraVideoCapturer {

    private int cameraIndex;
    private CapturerObserver capturerObserver;
    private Camera camera;
    private int width;
    private int height;
    private int framerate;

    Camera1Capturer(int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext,
                           CapturerObserver capturerObserver) {
        this.capturerObserver = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        try {
            camera = Camera.open(cameraIndex);
            camera.startPreview();
            capturerObserver.onCapturerStarted(true);
        } catch (RuntimeException e) {
            camera = null;
            capturerObserver.onCapturerStarted(false);
        }
    }

    @Override
    public void stopCapture() throws InterruptedException {
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
        capturerObserver.onCapturerStopped();
    }

    @Override
    public void dispose() {
        try {
            stopCapture();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        int count = Camera.getNumberOfCameras();
        boolean front = Camera1Enumerator.isFront(cameraIndex);
        for (int i = 1; i < count; i++) {
            int next = (cameraIndex + i) % count;
            if (Camera1Enumerator.isFront(next) != front) {
                boolean capturing = camera != null;
                dispose();
                cameraIndex = next;
                if (capturing) startCapture(width, height, framerate);
                if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone(!front);
                return;
            }
        }
        if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchError("No camera to switch to");
    }
}
