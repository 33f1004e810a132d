// Stand-in for ML Kit's FaceDetection (com.google.mlkit:face-detection, Google's repository only, not served here):
// hands out a detector for the options.
package com.google.mlkit.vision.face;

public class FaceDetection {
    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
