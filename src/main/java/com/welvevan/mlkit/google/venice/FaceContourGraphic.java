/*
 * Draws one detected face's contours as blue strokes of width 3 on a graphic overlay. On each
 * draw, FaceContourExtractor flattens the face into one point list. Fixed index ranges of that
 * list become polylines, some of them looped back to their first point, plus short segments that
 * join the ends of neighbouring runs. Every coordinate passes through translateX and translateY
 * before it is added to a single Path, which is stroked once.
 */
package com.welvevan.mlkit.google.venice;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.welvevan.mlkit.google.common.GraphicOverlay;

import java.util.List;

import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceContour;

/**
 * Graphic instance for rendering face contours graphic overlay view.
 */
public class FaceContourGraphic extends GraphicOverlay.Graphic {

    /**
     * draw reads this once into a local, so the null check and the drawing use the same reference.
     */
    private volatile Face face;
    /**
     * Created once per graphic and reused by every draw; the stroke style means paths are
     * outlined, never filled.
     */
    private final Paint mPaint;


    public FaceContourGraphic(GraphicOverlay overlay, Face face) {
        super(overlay);
        this.face = face;
        mPaint = new Paint();
        mPaint.setStrokeWidth(3.0f);
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        Face face = this.face;
        if (face == null) {
            return;
        }

        drawFaceContour(canvas, face);
    }

    protected void drawFaceContour(Canvas canvas, Face hFace) {
        // Indices refer to the combined point list built by FaceContourExtractor
        List<PointF> points = FaceContourExtractor.getAllFaceContourPoints(hFace);
        // All runs go into this one Path, so one drawPath call renders the whole face. The highest
        // index read below is 130, so the combined list must hold at least 131 points, otherwise
        // get throws IndexOutOfBoundsException.
        Path p = new Path();

        p.moveTo(translateX(points.get(0).x),translateY(points.get(0).y));
        // Connects points 0 to 35 in order. The moveTo after each lineTo opens a new subpath at
        // the same point, so every segment is its own subpath.
        for (int i = 1; i <= 35; i++) {
            float x1 = translateX(points.get(i).x);
            float y1 = translateY(points.get(i).y);
            p.lineTo(x1,y1);
            p.moveTo(x1,y1);
        }
        // The line from point 35 back to point 0 turns the first run into a loop.
        p.lineTo(translateX(points.get(0).x),translateY(points.get(0).y));


        // Open run over points 36 to 40; indices 41 to 45 are not drawn.
        p.moveTo(translateX(points.get(36).x),translateY(points.get(36).y));
        for (int i = 37; i <= 40; i++) {
            float x1 = translateX(points.get(i).x);
            float y1 = translateY(points.get(i).y);
            p.lineTo(x1,y1);
            p.moveTo(x1,y1);
        }


        // Open run over points 46 to 50; indices 51 to 55 are not drawn.
        p.moveTo(translateX(points.get(46).x),translateY(points.get(46).y));
        for (int i = 47; i <= 50; i++) {
            float x1 = translateX(points.get(i).x);
            float y1 = translateY(points.get(i).y);
            p.lineTo(x1,y1);
            p.moveTo(x1,y1);
        }


        // Points 56 to 71, joined back to 56 after the loop.
        p.moveTo(translateX(points.get(56).x),translateY(points.get(56).y));
        for (int i = 57; i <= 71; i++) {
            float x1 = translateX(points.get(i).x);
            float y1 = translateY(points.get(i).y);
            p.lineTo(x1,y1);
            p.moveTo(x1,y1);
        }
        p.lineTo(translateX(points.get(56).x),translateY(points.get(56).y));


        // Points 72 to 87, looped back to 72 in the same way.
        p.moveTo(translateX(points.get(72).x),translateY(points.get(72).y));
        for (int i = 73; i <= 87; i++) {
            float x1 = translateX(points.get(i).x);
            float y1 = translateY(points.get(i).y);
            p.lineTo(x1,y1);
            p.moveTo(x1,y1);
        }
        p.lineTo(translateX(points.get(72).x),translateY(points.get(72).y));


        // Four open runs follow: 88 to 98, 99 to 107, 108 to 116 and 117 to 125.
        p.moveTo(translateX(points.get(88).x),translateY(points.get(88).y));
        for (int i = 89; i <= 98; i++) {
            float x1 = translateX(points.get(i).x);
            float y1 = translateY(points.get(i).y);
            p.lineTo(x1,y1);
            p.moveTo(x1,y1);
        }


        p.moveTo(translateX(points.get(99).x),translateY(points.get(99).y));
        for (int i = 99; i <= 107; i++) {
            float x1 = translateX(points.get(i).x);
            float y1 = translateY(points.get(i).y);
            p.lineTo(x1,y1);
            p.moveTo(x1,y1);
        }


        p.moveTo(translateX(points.get(108).x),translateY(points.get(108).y));
        for (int i = 109; i <= 116; i++) {
            float x1 = translateX(points.get(i).x);
            float y1 = translateY(points.get(i).y);
            p.lineTo(x1,y1);
            p.moveTo(x1,y1);
        }


        p.moveTo(translateX(points.get(117).x),translateY(points.get(117).y));
        for (int i = 118; i <= 125; i++) {
            float x1 = translateX(points.get(i).x);
            float y1 = translateY(points.get(i).y);
            p.lineTo(x1,y1);
            p.moveTo(x1,y1);
        }


        // These four segments tie the runs' end points together: 88 with 125, 98 with 117, 99 with
        // 116, and 107 with 108.
        p.moveTo(translateX(points.get(88).x),translateY(points.get(88).y));
        p.lineTo(translateX(points.get(125).x),translateY(points.get(125).y));

        p.moveTo(translateX(points.get(98).x),translateY(points.get(98).y));
        p.lineTo(translateX(points.get(117).x),translateY(points.get(117).y));

        p.moveTo(translateX(points.get(99).x),translateY(points.get(99).y));
        p.lineTo(translateX(points.get(116).x),translateY(points.get(116).y));

        p.moveTo(translateX(points.get(107).x),translateY(points.get(107).y));
        p.lineTo(translateX(points.get(108).x),translateY(points.get(108).y));


        p.moveTo(translateX(points.get(126).x),translateY(points.get(126).y));
        p.lineTo(translateX(points.get(127).x),translateY(points.get(127).y));


        // Points 128, 129 and 130 form a two-segment polyline.
        p.moveTo(translateX(points.get(128).x),translateY(points.get(128).y));
        p.lineTo(translateX(points.get(129).x),translateY(points.get(129).y));


        p.moveTo(translateX(points.get(129).x),translateY(points.get(129).y));
        p.lineTo(translateX(points.get(130).x),translateY(points.get(130).y));

        // close acts only on the current subpath, which is the one started at point 129.
        p.close();
        canvas.drawPath(p, mPaint);
    }

    /**
     * Draws a single FaceContour from its own point list instead of the combined one; contours of
     * type 3 or 5 are skipped entirely.
     */
    private void drawFaceContour(Canvas canvas, FaceContour contour) {
        int type = contour.getFaceContourType();
        if(type == 3 || type == 5) {
            return;
        }
        List<PointF> points = contour.getPoints();
        Path p = new Path();
        // An empty point list makes get(0) throw; a single point leaves the path with only a
        // moveTo.
        p.moveTo(translateX(points.get(0).x),translateY(points.get(0).y));
        for (int i = 1; i < points.size(); i++) {
            float x1 = translateX(points.get(i).x);
            float y1 = translateY(points.get(i).y);
            p.lineTo(x1,y1);
            p.moveTo(x1,y1);
        }

        // These contour types are closed back to their first point
        if(type == 1 || type == 6 || type == 7) {
            p.lineTo(translateX(points.get(0).x),translateY(points.get(0).y));
        }

        p.close();
        canvas.drawPath(p, mPaint);
    }
}
