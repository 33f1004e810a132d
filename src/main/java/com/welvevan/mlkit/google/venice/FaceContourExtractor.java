/*
 * Flattens a detected face's contour points into one list by appending the points of contour types
 * 1 through 13 in ascending order, so callers can address single points by their position in the
 * combined list.
 */
package com.welvevan.mlkit.google.venice;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import com.google.mlkit.vision.face.Face;

public class FaceContourExtractor {

    /** Collects the points of contour types 1 to 13, in that order, into one list. */
    public static List<PointF> getAllFaceContourPoints(Face hFace) {
        // Each contour's points follow those of the previous type, so a point's index here is
        // shifted by the point counts of every lower-numbered type.
        List<PointF> result = new ArrayList<PointF>();

        result.addAll(hFace.getContour(1).getPoints());
        result.addAll(hFace.getContour(2).getPoints());
        result.addAll(hFace.getContour(3).getPoints());
        result.addAll(hFace.getContour(4).getPoints());
        result.addAll(hFace.getContour(5).getPoints());
        result.addAll(hFace.getContour(6).getPoints());
        result.addAll(hFace.getContour(7).getPoints());
        result.addAll(hFace.getContour(8).getPoints());
        result.addAll(hFace.getContour(9).getPoints());
        result.addAll(hFace.getContour(10).getPoints());
        result.addAll(hFace.getContour(11).getPoints());
        result.addAll(hFace.getContour(12).getPoints());
        result.addAll(hFace.getContour(13).getPoints());

        return result;
    }
}
