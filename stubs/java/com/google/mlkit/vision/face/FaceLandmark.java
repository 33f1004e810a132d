// Stand-in for ML Kit's FaceLandmark (com.google.mlkit:face-detection, Google's repository only, not served here):
// a landmark's position. Android's FaceDetector finds no landmarks, so Face.getLandmark gives none.
package com.google.mlkit.vision.face;

import android.graphics.PointF;

public class FaceLandmark {
    private final PointF position;

    FaceLandmark(PointF position) {
        this.position = position;
    }

    public PointF getPosition() {
        return position;
    }
}
