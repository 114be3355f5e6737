// Stand-in for ML Kit face detection (com.google.mlkit:face-detection; not served by the registry): a device
// model, so it finds no faces unless a test sets them with FaceDetection.setFaces(...). Tasks are the real
// play-services-tasks ones.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;
    private final float headEulerAngleY;

    public Face(Rect boundingBox, float headEulerAngleY) {
        this.boundingBox = boundingBox;
        this.headEulerAngleY = headEulerAngleY;
    }

    public Rect getBoundingBox() { return boundingBox; }

    public float getHeadEulerAngleY() { return headEulerAngleY; }
}
