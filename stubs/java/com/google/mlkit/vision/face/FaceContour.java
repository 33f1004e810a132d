// Stand-in for ML Kit's FaceContour (com.google.mlkit:face-detection, Google's repository only, not served here):
// one contour type and its points. Android's FaceDetector finds no contours, so the points are empty.
package com.google.mlkit.vision.face;

import android.graphics.PointF;

import java.util.List;

public class FaceContour {
    private final int faceContourType;
    private final List<PointF> points;

    FaceContour(int faceContourType, List<PointF> points) {
        this.faceContourType = faceContourType;
        this.points = points;
    }

    public int getFaceContourType() {
        return faceContourType;
    }

    public List<PointF> getPoints() {
        return points;
    }
}
