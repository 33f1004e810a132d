package com.welvevan.utils;

import org.webrtc.Camera1Enumerator;
import org.webrtc.VideoCapturer;

/**
 * Picks the device camera a video call captures from.
 */
public class CameraUtils {

    /**
     * A capturer for the front (true) or back (false) camera; a device with only the other facing
     * gets that one, a device with no camera gets null.
     */
    public static VideoCapturer createCameraCapturer(boolean frontFacing) {
        Camera1Enumerator enumerator = new Camera1Enumerator(false);
        String[] deviceNames = enumerator.getDeviceNames();
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName) == frontFacing) {
                return enumerator.createCapturer(deviceName, null);
            }
        }
        return deviceNames.length > 0 ? enumerator.createCapturer(deviceNames[0], null) : null;
    }
}
