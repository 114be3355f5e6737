// Stand-in for ML Kit face detection (com.google.mlkit:face-detection; not served by the registry): a device
// model, so it finds no faces unless a test sets them with FaceDetection.setFaces(...). Tasks are the real
// play-services-tasks ones.
package com.google.mlkit.vision.common;

import android.media.Image;

public class InputImage {
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(int width, int height, int rotationDegrees) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image.getWidth(), image.getHeight(), rotationDegrees);
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getRotationDegrees() { return rotationDegrees; }
}
