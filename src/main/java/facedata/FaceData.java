package facedata;

import java.util.List;

/** The contour points of one detected face, in the order the contour extractor gives them. */
public class FaceData {
    private List<LandmarkPoint> points;

    public List<LandmarkPoint> getPoints() {
        return points;
    }

    public void setPoints(List<LandmarkPoint> points) {
        this.points = points;
    }
}
