// Stand-in for the camera preview (a device): a plain dark view; a picture exists only when one is given with setPicture.
package com.telrotra.android.core.common.custom.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.telrotra.android.core.data.entity.utils.BitmapWithBase64;

import java.io.ByteArrayOutputStream;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.dm7.barcodescanner.core.IViewFinder;

/**
 * A camera preview with a viewfinder drawn over it. The camera is a device this build does not
 * drive: the preview is a plain dark view, and a picture exists only when one is given with
 * {@link #setPicture(Bitmap)} (e.g. by a test). Pictures are scaled to the requested size and
 * compressed to JPEG with their Base64 text, off the main thread.
 */
public abstract class BarcodeScannerView extends FrameLayout {

    private static final int JPEG_QUALITY = 80;

    /**
     * Progress of {@link #takePicture(int, int)}; the calls arrive on the main thread.
     */
    public interface OnPictureTakenCallback {
        void pictureCompressionStarted();

        void pictureCompressionFinished(BitmapWithBase64 bitmapWithBase64);

        void pictureCompressionError(Throwable error);
    }

    private View preview;
    private IViewFinder viewFinder;
    private boolean cameraRunning;
    private boolean flash;
    private Bitmap picture;
    private OnPictureTakenCallback onPictureTakenCallback;

    public BarcodeScannerView(Context context) {
        super(context);
    }

    public BarcodeScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The viewfinder drawn over the preview; subclasses or callers give their own.
     */
    protected IViewFinder createViewFinderView(Context context) {
        return new QRCodeViewFinder(context);
    }

    private void setupLayout() {
        if (preview != null) return;
        removeAllViews();
        preview = new View(getContext());
        preview.setBackgroundColor(Color.BLACK);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewFinder = createViewFinderView(getContext());
        if (viewFinder instanceof View) {
            View viewFinderView = (View) viewFinder;
            if (viewFinderView.getParent() == null) {
                addView(viewFinderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        viewFinder.setupViewFinder();
    }

    public void startCamera() {
        startCamera(-1);
    }

    /**
     * Starts the preview of the camera with the given id (-1: the back camera).
     */
    public void startCamera(int cameraId) {
        setupLayout();
        cameraRunning = true;
        onCameraStarted();
    }

    /**
     * Called once the preview runs.
     */
    protected void onCameraStarted() {
    }

    public void stopCamera() {
        cameraRunning = false;
    }

    public boolean isCameraRunning() {
        return cameraRunning;
    }

    public void toggleFlash() {
        flash = !flash;
    }

    public boolean getFlash() {
        return flash;
    }

    public void setOnPictureTakenCallback(OnPictureTakenCallback onPictureTakenCallback) {
        this.onPictureTakenCallback = onPictureTakenCallback;
    }

    /**
     * The picture the camera takes next (the device stands in for a camera).
     */
    public void setPicture(Bitmap picture) {
        this.picture = picture;
    }

    /**
     * Takes a picture, scales it to fit the given size and compresses it. Without a running
     * camera or a picture the callback gets an error.
     */
    public void takePicture(int width, int height) {
        final OnPictureTakenCallback callback = onPictureTakenCallback;
        if (callback == null) return;
        callback.pictureCompressionStarted();
        final Bitmap source = picture;
        if (!cameraRunning || source == null) {
            post(() -> callback.pictureCompressionError(new IllegalStateException("No picture from the camera")));
            return;
        }
        //noinspection ResultOfMethodCallIgnored
        Single.fromCallable(() -> compress(source, width, height))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::pictureCompressionFinished, callback::pictureCompressionError);
    }

    private static BitmapWithBase64 compress(Bitmap source, int width, int height) {
        Bitmap scaled = source;
        if (width > 0 && height > 0) {
            float scale = Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
            if (scale < 1f) {
                scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                        Math.max(1, Math.round(source.getHeight() * scale)), true);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return new BitmapWithBase64(scaled, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
    }
}
