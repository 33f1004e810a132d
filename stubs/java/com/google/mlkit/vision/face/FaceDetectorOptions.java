// Stand-in for ML Kit's FaceDetectorOptions (com.google.mlkit:face-detection, Google's repository only, not served
// here). The detector stand-in reads the contour mode and the minimum face size; performance mode, classification
// and tracking are taken as set but Android's FaceDetector, which does the detection, has none of them.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int CONTOUR_MODE_ALL = 2;

    final int contourMode;
    final float minFaceSize;

    private FaceDetectorOptions(int contourMode, float minFaceSize) {
        this.contourMode = contourMode;
        this.minFaceSize = minFaceSize;
    }

    @Override
    public String toString() {
        return "FaceDetectorOptions{contourMode=" + contourMode + ", minFaceSize=" + minFaceSize + "}";
    }

    public static class Builder {
        private int contourMode = 1;
        private float minFaceSize = 0.1F;

        public Builder setPerformanceMode(int performanceMode) {
            return this;
        }

        public Builder setContourMode(int contourMode) {
            this.contourMode = contourMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            return this;
        }

        public Builder enableTracking() {
            return this;
        }

        public Builder setMinFaceSize(float minFaceSize) {
            this.minFaceSize = minFaceSize;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(contourMode, minFaceSize);
        }
    }
}
