/*
 * Callback that receives each frame's metadata along with the faces detected in it.
 */
package com.welvevan.mlkit.google.venice;

import com.welvevan.mlkit.google.common.FrameMetadata;

import java.util.List;

import com.google.mlkit.vision.face.Face;

public interface VeniceListener {

  void onVeniceDetected(FrameMetadata metadata, List<Face> faces);
}
