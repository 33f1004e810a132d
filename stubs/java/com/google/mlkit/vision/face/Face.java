// Stand-in for ML Kit's Face (com.google.mlkit:face-detection, Google's repository only, not served here): a face
// that Android's android.media.FaceDetector found. The bounding box is the square of twice the eye distance around
// the eyes' mid point, the head Euler angles are the detector's pose angles. What that detector does not find is
// left as ML Kit leaves it when not detected: no landmarks, no tracking id, no classification probabilities (null),
// and, in contour mode ALL, each contour type with no points.
package com.google.mlkit.vision.face;

import android.graphics.PointF;
import android.graphics.Rect;

import java.util.Collections;

public class Face {
    private final Rect boundingBox;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;
    private final boolean contours;

    Face(android.media.FaceDetector.Face found, boolean contours) {
        PointF mid = new PointF();
        found.getMidPoint(mid);
        float eyes = found.eyesDistance();
        this.boundingBox = new Rect(Math.round(mid.x - eyes), Math.round(mid.y - eyes), Math.round(mid.x + eyes), Math.round(mid.y + eyes));
        this.headEulerAngleX = found.pose(android.media.FaceDetector.Face.EULER_X);
        this.headEulerAngleY = found.pose(android.media.FaceDetector.Face.EULER_Y);
        this.headEulerAngleZ = found.pose(android.media.FaceDetector.Face.EULER_Z);
        this.contours = contours;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadEulerAngleX() {
        return headEulerAngleX;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }

    public FaceLandmark getLandmark(int landmarkType) {
        return null;
    }

    public FaceContour getContour(int contourType) {
        return contours ? new FaceContour(contourType, Collections.<PointF>emptyList()) : null;
    }

    public Float getLeftEyeOpenProbability() {
        return null;
    }

    public Float getRightEyeOpenProbability() {
        return null;
    }

    public Float getSmilingProbability() {
        return null;
    }

    public Integer getTrackingId() {
        return null;
    }
}
