// Stand-in for ML Kit face detection (com.google.mlkit:face-detection; not served by the registry): a device
// model, so it finds no faces unless a test sets them with FaceDetection.setFaces(...). Tasks are the real
// play-services-tasks ones.
package com.google.mlkit.vision.common;

import android.media.Image;

public class InputImage {
    private InputImage() {}

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage();
    }
}
