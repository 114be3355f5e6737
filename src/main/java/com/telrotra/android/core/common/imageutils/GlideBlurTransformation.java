/*
 * Blurs a bitmap for Glide by repeating a separable box blur. transform copies the source pixels
 * into an int array. In each of three passes it blurs rows into a scratch buffer and then columns
 * back into the array, so after every pass the result is in the pixel array, which is finally
 * written to a pooled bitmap of the source's size. equals, hashCode and the disk cache key all
 * depend on the radius, so Glide keeps blurs of different radii apart in its caches.
 */
package com.telrotra.android.core.common.imageutils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image with the given radius (in pixels). A box blur run
 * three times horizontally and vertically, which comes close to a gaussian blur.
 */
public class GlideBlurTransformation extends BitmapTransformation {

    private static final String ID = "com.telrotra.android.core.common.imageutils.GlideBlurTransformation";
    private static final int PASSES = 3;

    private final Context context;
    private final int radius;

    public GlideBlurTransformation(Context context, int radius) {
        this.context = context.getApplicationContext();
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        // A radius of 0 or less skips blurring and returns an unchanged copy.
        if (radius > 0) {
            int[] buffer = new int[pixels.length];
            for (int i = 0; i < PASSES; i++) {
                boxBlur(pixels, buffer, width, height, radius, true);
                boxBlur(buffer, pixels, width, height, radius, false);
            }
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel with its neighbours within r along rows (horizontal) or columns.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        // lines is the number of rows or columns to blur and length the pixels in each; index maps
        // a (line, position) pair into the flat row-major array.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, green = 0, blue = 0;
            int count = 0;
            // Primes the window for position 0 with the in-range pixels 0..r; count tracks how
            // many pixels are summed, so edge pixels average fewer neighbours instead of padding.
            for (int i = -r; i <= r; i++) {
                if (i < 0 || i >= length) continue;
                int p = in[index(line, i, width, horizontal)];
                // Channels are summed separately; the unsigned shift keeps alpha from going
                // negative.
                a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
                count++;
            }
            for (int pos = 0; pos < length; pos++) {
                // Writes the average, then slides the window one step: pixel pos-r leaves and
                // pos+r+1 enters when inside the line. With r = 1 and length 5, position 0
                // averages pixels 0 and 1, and position 1 averages pixels 0 to 2.
                out[index(line, pos, width, horizontal)] = (int) ((a / count) << 24 | (red / count) << 16 | (green / count) << 8 | (blue / count));
                int leaving = pos - r;
                int entering = pos + r + 1;
                if (leaving >= 0) {
                    int p = in[index(line, leaving, width, horizontal)];
                    a -= p >>> 24; red -= (p >> 16) & 0xff; green -= (p >> 8) & 0xff; blue -= p & 0xff;
                    count--;
                }
                if (entering < length) {
                    int p = in[index(line, entering, width, horizontal)];
                    a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int pos, int width, boolean horizontal) {
        return horizontal ? line * width + pos : pos * width + line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation && ((GlideBlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
