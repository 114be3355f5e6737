// Stand-in for ML Kit face detection (com.google.mlkit:face-detection; not served by the registry): a device
// model, so it finds no faces unless a test sets them with FaceDetection.setFaces(...). Tasks are the real
// play-services-tasks ones.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FaceDetection {
    private static volatile List<Face> faces = Collections.emptyList();

    private FaceDetection() {}

    /** For tests: the faces every detector finds in every image (default none). */
    public static void setFaces(List<Face> detected) {
        faces = detected == null ? Collections.<Face>emptyList() : new ArrayList<>(detected);
    }

    public static FaceDetector getClient() {
        return new FaceDetector() {
            private boolean closed;

            @Override
            public Task<List<Face>> process(InputImage image) {
                if (closed) return Tasks.forException(new IllegalStateException("Face detector is closed"));
                return Tasks.forResult(faces);
            }

            @Override
            public void close() { closed = true; }
        };
    }
}
