package com.telrotra.android.core.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gets a picture from the camera or the gallery and turns it into an upload body. The camera
 * writes into one fixed file in the app's cache, so any instance can read the last photo.
 */
public class ImageFetcher {

    public static final int REQUEST_TAKE_PHOTO = 2001;
    public static final int REQUEST_PICK_IMAGE = 2002;

    private static final String PHOTO_FILE_NAME = "camera_photo.jpg";
    private static final int MAX_IMAGE_SIDE = 1024;
    private static final int JPEG_QUALITY = 85;

    private final Application application;

    public ImageFetcher(Application application) {
        this.application = application;
    }

    private File photoFile() {
        return new File(application.getCacheDir(), PHOTO_FILE_NAME);
    }

    /**
     * Starts the camera app; the result arrives with {@link #REQUEST_TAKE_PHOTO} in the fragment
     * when one is given, else in the activity.
     */
    public void takeImageWithCamera(Activity activity, Fragment fragment, String fileProviderAuthority) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri = FileProvider.getUriForFile(activity, fileProviderAuthority, photoFile());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(activity, fragment, intent, REQUEST_TAKE_PHOTO);
    }

    /**
     * Opens the gallery; the result arrives with {@link #REQUEST_PICK_IMAGE}.
     */
    public void fetchImageFromGallery(Activity activity, Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        start(activity, fragment, intent, REQUEST_PICK_IMAGE);
    }

    private void start(Activity activity, Fragment fragment, Intent intent, int requestCode) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the picked image, or the last camera photo when the uri is null, scaled down so that
     * its longer side is at most 1024 px.
     */
    public Observable<Bitmap> handleResultForFetchingImage(Uri uri) {
        return Observable.fromCallable(() -> {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap;
            try (InputStream in = open(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) throw new IOException("The image could not be read: " + uri);
            return bitmap;
        });
    }

    private InputStream open(Uri uri) throws IOException {
        if (uri == null) return new FileInputStream(photoFile());
        InputStream in = application.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("No image at " + uri);
        return in;
    }

    /**
     * The bitmap as a JPEG request body.
     */
    public static Observable<RequestBody> createImageBodyAsObservable(Bitmap bitmap) {
        return Observable.fromCallable(() -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return RequestBody.create(out.toByteArray(), MediaType.parse("image/jpeg"));
        });
    }

    /**
     * A picture given as Base64 JPEG text (e.g. a stored parking photo) as a JPEG request body.
     * Text that is not Base64 ends the stream with an error.
     */
    public static Observable<RequestBody> createImageBodyAsObservable(String base64) {
        return Observable.fromCallable(() ->
                RequestBody.create(Base64.decode(base64, Base64.DEFAULT), MediaType.parse("image/jpeg")));
    }
}
