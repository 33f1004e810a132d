/*
 * Draws a red, anti-aliased outline over a camera overlay by linking points of a landmark list
 * with straight strokes. The constructor stores the list and sets up the paint once, and each draw
 * call rebuilds one Path from scratch. Landmark coordinates pass through the inherited translateX
 * and translateY before they are used. Every index up to 130 is read, so the list must hold at
 * least 131 points or the draw throws IndexOutOfBoundsException.
 */
package com.welvevan.presentation.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.welvevan.mlkit.google.common.GraphicOverlay;

import facedata.LandmarkPoint;

import java.util.List;

/**
 * Each instance keeps the list it was built with, so new landmarks need a new graphic.
 */
public class FaceContourOverlay extends GraphicOverlay.Graphic {
    private final Paint mPaint;
    /**
     * Held by reference and read on every draw, so changes made to this list by the caller show up
     * on the next frame.
     */
    private final List<LandmarkPoint> points;

    public FaceContourOverlay(GraphicOverlay graphicOverlay, List<LandmarkPoint> points) {
        super(graphicOverlay);
        this.points = points;
        // Stroke style means the path is drawn as lines only, with no fill.
        mPaint = new Paint();
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws only the list given to the constructor.
        drawFaceContour(canvas, points);
    }

    // Joins fixed ranges of landmark indices into contour segments and draws them as one path.
    protected void drawFaceContour(final Canvas canvas, final List<LandmarkPoint> points) {
        // Builds one Path so that the whole outline is stroked with a single drawPath call.
        Path path = new Path();
        float x = translateX(points.get(0).getX());
        float y = translateY(points.get(0).getY());
        path.moveTo(x, y);
        for (int i = 1; i <= 35; i++) {
            x = translateX(points.get(i).getX());
            y = translateY(points.get(i).getY());
            path.lineTo(x, y);
            // Moving to the point just reached makes each segment its own subpath. With a
            // stroke-only paint it looks the same as one joined line.
            path.moveTo(x, y);
        }
        // Closes the run 0–35 into a loop by drawing from point 35 back to point 0.
        x = translateX(points.get(0).getX());
        y = translateY(points.get(0).getY());
        path.lineTo(x, y);

        // Run 36–40 is left open. Indices 41–45 are never read.
        x = translateX(points.get(36).getX());
        y = translateY(points.get(36).getY());
        path.moveTo(x, y);
        for (int i = 37; i <= 40; i++) {
            x = translateX(points.get(i).getX());
            y = translateY(points.get(i).getY());
            path.lineTo(x, y);
            path.moveTo(x, y);
        }

        // Run 46–50 is left open. Indices 51–55 are never read.
        x = translateX(points.get(46).getX());
        y = translateY(points.get(46).getY());
        path.moveTo(x, y);
        for (int i = 47; i <= 50; i++) {
            x = translateX(points.get(i).getX());
            y = translateY(points.get(i).getY());
            path.lineTo(x, y);
            path.moveTo(x, y);
        }

        x = translateX(points.get(56).getX());
        y = translateY(points.get(56).getY());
        path.moveTo(x, y);
        for (int i = 57; i <= 71; i++) {
            x = translateX(points.get(i).getX());
            y = translateY(points.get(i).getY());
            path.lineTo(x, y);
            path.moveTo(x, y);
        }
        // Closes the loop 56–71 back to its first point.
        x = translateX(points.get(56).getX());
        y = translateY(points.get(56).getY());
        path.lineTo(x, y);

        x = translateX(points.get(72).getX());
        y = translateY(points.get(72).getY());
        path.moveTo(x, y);
        for (int i = 73; i <= 87; i++) {
            x = translateX(points.get(i).getX());
            y = translateY(points.get(i).getY());
            path.lineTo(x, y);
            path.moveTo(x, y);
        }
        // Closes the loop 72–87 back to its first point.
        x = translateX(points.get(72).getX());
        y = translateY(points.get(72).getY());
        path.lineTo(x, y);

        x = translateX(points.get(88).getX());
        y = translateY(points.get(88).getY());
        path.moveTo(x, y);
        for (int i = 89; i <= 98; i++) {
            x = translateX(points.get(i).getX());
            y = translateY(points.get(i).getY());
            path.lineTo(x, y);
            path.moveTo(x, y);
        }

        x = translateX(points.get(99).getX());
        y = translateY(points.get(99).getY());
        path.moveTo(x, y);
        // Starts at 99, the point just moved to, so the first lineTo has zero length.
        for (int i = 99; i <= 107; i++) {
            x = translateX(points.get(i).getX());
            y = translateY(points.get(i).getY());
            path.lineTo(x, y);
            path.moveTo(x, y);
        }

        x = translateX(points.get(108).getX());
        y = translateY(points.get(108).getY());
        path.moveTo(x, y);
        for (int i = 109; i <= 116; i++) {
            x = translateX(points.get(i).getX());
            y = translateY(points.get(i).getY());
            path.lineTo(x, y);
            path.moveTo(x, y);
        }

        x = translateX(points.get(117).getX());
        y = translateY(points.get(117).getY());
        path.moveTo(x, y);
        for (int i = 118; i <= 125; i++) {
            x = translateX(points.get(i).getX());
            y = translateY(points.get(i).getY());
            path.lineTo(x, y);
            path.moveTo(x, y);
        }

        // These single segments join the ends of the runs 88–98, 99–107, 108–116 and 117–125:
        // 88–125, 98–117, 99–116 and 107–108.
        x = translateX(points.get(88).getX());
        y = translateY(points.get(88).getY());
        path.moveTo(x, y);
        x = translateX(points.get(125).getX());
        y = translateY(points.get(125).getY());
        path.lineTo(x, y);

        x = translateX(points.get(98).getX());
        y = translateY(points.get(98).getY());
        path.moveTo(x, y);
        x = translateX(points.get(117).getX());
        y = translateY(points.get(117).getY());
        path.lineTo(x, y);

        x = translateX(points.get(99).getX());
        y = translateY(points.get(99).getY());
        path.moveTo(x, y);
        x = translateX(points.get(116).getX());
        y = translateY(points.get(116).getY());
        path.lineTo(x, y);

        x = translateX(points.get(107).getX());
        y = translateY(points.get(107).getY());
        path.moveTo(x, y);
        x = translateX(points.get(108).getX());
        y = translateY(points.get(108).getY());
        path.lineTo(x, y);

        // Separate segments 126–127, 128–129 and 129–130 that are not joined to any run.
        x = translateX(points.get(126).getX());
        y = translateY(points.get(126).getY());
        path.moveTo(x, y);
        x = translateX(points.get(127).getX());
        y = translateY(points.get(127).getY());
        path.lineTo(x, y);

        x = translateX(points.get(128).getX());
        y = translateY(points.get(128).getY());
        path.moveTo(x, y);
        x = translateX(points.get(129).getX());
        y = translateY(points.get(129).getY());
        path.lineTo(x, y);

        x = translateX(points.get(129).getX());
        y = translateY(points.get(129).getY());
        path.moveTo(x, y);
        x = translateX(points.get(130).getX());
        y = translateY(points.get(130).getY());
        path.lineTo(x, y);
        // Closes only the last subpath, from 130 back to 129, because of the moveTo just before
        // it.
        path.close();
        canvas.drawPath(path, mPaint);
    }
}
