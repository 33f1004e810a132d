// Stand-in for Google WebRTC's org.webrtc.Camera1Enumerator (native libjingle_peerconnection_so, not loadable here).
package org.webrtc;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * calls part from its callers (AudioCallActivity, CameraUtils); lists the device's cameras
 * (android.hardware.Camera) as "Camera N, Facing front|back" and makes capturers for them.
 */
public class Camera1Enumerator {

    private final boolean captureToTexture;

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    public String[] getDeviceNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            names.add("Camera " + i + ", Facing " + (isFront(i) ? "front" : "back"));
        }
        return names.toArray(new String[0]);
    }

    public boolean isFrontFacing(String deviceName) {
        return isFront(index(deviceName));
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Camera1Capturer(index(deviceName));
    }

    static int index(String deviceName) {
        return Integer.parseInt(deviceName.substring("Camera ".length(), deviceName.indexOf(',')));
    }

    static boolean isFront(int index) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(index, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
