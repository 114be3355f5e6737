// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps;

import android.graphics.Bitmap;

/** A style image. */
public final class Image {
    private final Bitmap bitmap;

    public Image(Bitmap bitmap) { this.bitmap = bitmap; }

    public int getWidth() { return bitmap.getWidth(); }

    public int getHeight() { return bitmap.getHeight(); }

    public Bitmap getBitmap() { return bitmap; }
}
