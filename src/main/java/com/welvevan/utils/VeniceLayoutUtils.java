/*
 * Turns ML Kit face detections into a JSON message of rounded contour points plus frame size, and
 * chooses transition layouts. The layout choice depends on the expanded and double flags and on
 * how the messages list's height in dp compares with two fixed thresholds.
 */
package com.welvevan.utils;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.welvevan.R;
import com.welvevan.mlkit.google.common.FrameMetadata;
import com.welvevan.mlkit.google.venice.FaceContourExtractor;

import java.util.ArrayList;
import java.util.List;

import json.JsonConverter;
import com.google.mlkit.vision.face.Face;
import facedata.FaceData;
import facedata.FaceMetadata;
import facedata.LandmarkPoint;

public class VeniceLayoutUtils {
    /**
     * Thresholds in dp for the collapsed and expanded layouts.
     */
    private static final int VENICE_HEIGHT = 223;
    private static final int VENICE_HEIGHT_EXP = 330;

    /**
     * The type is always 0. Width and height are reported in the upright orientation of the frame.
     */
    public static String createMessageFromMetaData(FrameMetadata metaData, List<Face> faces) {
        FaceMetadata faceMetadata = new FaceMetadata();
        faceMetadata.setType(0);
        // rotated frames swap width and height
        if (metaData.getRotation() == 90 || metaData.getRotation() == 270) {
            faceMetadata.setWidth(metaData.getHeight());
            faceMetadata.setHeight(metaData.getWidth());
        } else {
            faceMetadata.setWidth(metaData.getWidth());
            faceMetadata.setHeight(metaData.getHeight());
        }
        List<FaceData> facesDataMetadata = new ArrayList<>();

        // One FaceData per face, in input order. An empty face list yields an empty faces array in
        // the JSON.
        for (Face face : faces) {
            FaceData data = new FaceData();
            List<LandmarkPoint> sortList = new ArrayList<>();
            List<PointF> sortedPoints = FaceContourExtractor.getAllFaceContourPoints(face);
            for (PointF point : sortedPoints) {
                // Coordinates are rounded to integers, for example (10.5, 3.2) becomes (11, 3).
                sortList.add(new LandmarkPoint(Math.round(point.x), Math.round(point.y)));
            }

            data.setPoints(sortList);
            facesDataMetadata.add(data);
        }

        faceMetadata.setFaces(facesDataMetadata);

        String faceJsonMessage = JsonConverter.toJsonObject(faceMetadata);
        return faceJsonMessage;
    }

    public static float getMessagesListHeightInDp(Context context, View view) {
        // This holds the display density, not a pixel count. Pixels divided by density gives dp,
        // so 669 px at density 3.0 is 223 dp.
        float pixels = context.getResources().getDisplayMetrics().density;
        return view.getHeight() / pixels;
    }

    /**
     * The list height is measured only in the collapsed double case, which is the only case with a
     * small variant.
     */
    public static int getVeniceTransitionLayoutId(Context context, boolean isDouble, boolean isExpanded, View rvMessages) {
        if (isExpanded) {
            return isDouble ? R.layout.sv_double_exp : R.layout.sv_single_exp;
        } else {
            if (isDouble) {
                return isMessagesListSmallThanVenice(context, rvMessages) ? R.layout.sv_double_small : R.layout.sv_double;
            } else {
                return R.layout.sv_single;
            }
        }
    }

    public static boolean isMessagesListSmallThanVenice(Context context, View rvMessages) {
        float messageHeightInDp = getMessagesListHeightInDp(context, rvMessages);
        // A view not yet laid out has height 0 and is not treated as small. The upper bound is
        // exclusive, so exactly 223 dp is not small.
        return (messageHeightInDp > 0) && (messageHeightInDp < VENICE_HEIGHT);
    }

    /**
     * Same check against the expanded threshold of 330 dp. It is not used by the layout selection
     * above.
     */
    public static boolean isMessagesListSmallThanVeniceExp(Context context, View rvMessages) {
        float messageHeightInDp = getMessagesListHeightInDp(context, rvMessages);
        return (messageHeightInDp > 0) && (messageHeightInDp < VENICE_HEIGHT_EXP);
    }
}
