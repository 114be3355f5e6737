/*
 * Downloads an image with Glide at a fixed size and passes the result to a listener as a file. The
 * Bitmap target stores the decoded image through AppUtils, while the File target works on Glide's
 * downloaded file. Width and height default to 500 and apply to loads started after a setter call.
 * Each target keeps the URL and listener of its own load. The File target first looks for a
 * matching copy in the app's external Pictures directory and copies the download there if none is
 * found.
 */
package com.telrotra.android.core.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageDownloaderUtil {

  private final Context context;
  /**
   * Read when each load starts, so changing the size later does not affect loads already running.
   */
  private int width = 500;
  private int height = 500;

  public ImageDownloaderUtil(Context context) {
    this.context = context;
  }

  /**
   * The URL and listener are handed to the target, so each load reports to its own listener with
   * its own URL.
   */
  public void downloadImageAsBitmap(String url, OnImageReadyListener onImageReadyListener) {
    GlideApp.with(this.context)
              .asBitmap()
              .load(url)
              .override(this.width, this.height)
              .into(new SimpleBitmapTarget(url, onImageReadyListener));
  }

  public void downloadImageAsFile(String url, OnImageReadyListener onImageReadyListener) {
    GlideApp.with(this.context)
        .asFile()
        .load(url)
        .override(this.width, this.height)
        .into(new SimpleFileTarget(url, onImageReadyListener));
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  class SimpleFileTarget extends SimpleTarget<File> {

    private final static String TAG = "ImageDownloaderUtil.SimpleFileTarget";
    private final String imageUrl;
    private final OnImageReadyListener onImageReadyListener;

    SimpleFileTarget(String imageUrl, OnImageReadyListener onImageReadyListener) {
      this.imageUrl = imageUrl;
      this.onImageReadyListener = onImageReadyListener;
    }

    @Override
      public void onResourceReady(@NonNull File resource,
                                  @Nullable Transition<? super File> transition) {
        LogUtils.debugLog(TAG , "Image downloaded!");
        ////////////////////////// AFTER DOWNLOAD PROCESSING /////////////////////////
        String fileChecksumMD5 = MD5.calculateMD5(resource);
        // storageDir is null when external storage is not available. In that case both blocks
        // below skip their work and the fallback at the end reports Glide's file.
        File[] cachedFiles;
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Boolean fileExists = false;
        if (storageDir != null) {
            cachedFiles = storageDir.listFiles();
            for (File cachedFile : cachedFiles) {
                /* Reuse a cached file with the same checksum */
                if (MD5.checkMD5(fileChecksumMD5, cachedFile)) {
                    // The search stops at the first accepted file and reports the downloaded file
                    // with its checksum, not the cached copy.
                    fileExists = true;
                    if (onImageReadyListener != null) {
                        onImageReadyListener.onImageReady(fileChecksumMD5, resource, imageUrl);
                    }
                    break;
                }
            }
        }
          /* No cached copy found; store a new one */
        if (!fileExists)  {
            // The timestamp keeps names readable, and createTempFile adds a unique part after the
            // prefix, so two copies made in the same second still get distinct names.
            @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String cacheImageFileName = "JPEG_" + timeStamp + "_";
            File cacheFile;
            try {
                if (storageDir != null) {
                    cacheFile = File.createTempFile(cacheImageFileName, /* prefix */ ".jpg",/* suffix */ storageDir  /* directory */);
                    AppUtils.copyFile(resource, cacheFile);
                    if (onImageReadyListener != null) {
                        // A zero-length copy is treated as a failed copy, and the listener gets
                        // Glide's file instead.
                        if (cacheFile.length() == 0) {
                            onImageReadyListener.onImageReady(fileChecksumMD5, resource, imageUrl);
                            LogUtils.errorLog(TAG, "File copy failed this should not happen!");
                        } else {
                            onImageReadyListener.onImageReady(fileChecksumMD5, cacheFile, imageUrl);
                        }
                    }
                }
            } catch (IOException e) {
                // An IOException while creating or copying the file is only printed, and the
                // listener is not called for this load.
                e.printStackTrace();
            }
        }
        /* Can not cache images in external Files DIR; use fall back option */
        if (storageDir == null) {
            if (onImageReadyListener != null) {
              onImageReadyListener.onImageReady(fileChecksumMD5, resource, imageUrl);
            }
        }
    }
  }

  class SimpleBitmapTarget extends SimpleTarget<Bitmap> {
    private final static String TAG = "ImageDownloaderUtil.SimpleBitmapTarget";
    private final String imageUrl;
    private final OnImageReadyListener onImageReadyListener;

    SimpleBitmapTarget(String imageUrl, OnImageReadyListener onImageReadyListener) {
      this.imageUrl = imageUrl;
      this.onImageReadyListener = onImageReadyListener;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super Bitmap> transition) {
        // Stores the decoded bitmap through AppUtils and continues only if a path comes back. With
        // a null path, nothing is reported to the listener.
        String storedImagePath = AppUtils.getProfileImageFilePath(context, resource);
        if (storedImagePath != null) {
            File file = new File(storedImagePath);
            String fileChecksumMD5 = MD5.calculateMD5(file);
            LogUtils.debugLog(TAG , "Image downloaded!");
            ////////////////////////// AFTER DOWNLOAD PROCESSING /////////////////////////
            if (onImageReadyListener != null) {
                onImageReadyListener.onImageReady(fileChecksumMD5, file, imageUrl);
            }
        }
    }
  }

  /**
   * Receives a checksum from MD5.calculateMD5, the file to use and the URL that started the load.
   * A null listener is allowed, because each target checks before calling it.
   */
  public interface OnImageReadyListener {
    void onImageReady(String checksum, File file, String imageUrl);
  }

}
