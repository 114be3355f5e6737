// Stand-in for ML Kit face detection (com.google.mlkit:face-detection; not served by the registry): a device
// model, so it finds no faces unless a test sets them with FaceDetection.setFaces(...). Tasks are the real
// play-services-tasks ones.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface FaceDetector extends Closeable {
    Task<List<Face>> process(InputImage image);

    @Override
    void close();
}
