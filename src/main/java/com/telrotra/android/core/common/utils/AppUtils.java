/*
 * Static Android helpers that share no state. They save bitmaps and bytes as fixed-name files in a
 * folder on external storage, create timestamped image files in the app's pictures directory, and
 * match the SIM or network country against AppConstants.COUNTRY_CODES. They also blur bitmaps into
 * view backgrounds with Glide, capture a view as a bitmap, look up string resources by name, and
 * check connectivity. The two fixed-name writers truncate their file on each call, so every save
 * replaces the previous one.
 */
package com.telrotra.android.core.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telrotra.android.core.common.custom.ViewAnimatorHelper;
import com.telrotra.android.core.common.imageutils.GlideBlurTransformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtils {

    private final static String MAP_PIC = "map.png";
    /**
     * Concatenated directly onto the external storage root, so it needs both slashes: the root
     * plus this plus map.png gives <root>/telrotra/map.png.
     */
    private final static String LOCAL_FOLDER = "/telrotra/";
    private final static String PROFILE_PIC = "profile.png";
    private final static String SCOOTER_PIC = "park.png";

    /**
     * @return absolute path of the saved screenshot, or null on failure
     */
    public static String getMapFilePath(Bitmap b) {
        // The mkdirs result is ignored; if the folder cannot be created, opening the stream fails
        // and the catch makes the method return null.
        File localFolder = new File(Environment.getExternalStorageDirectory() + LOCAL_FOLDER);
        if (!localFolder.exists()) {
            localFolder.mkdirs();
        }
        File file = new File(Environment.getExternalStorageDirectory() + LOCAL_FOLDER + MAP_PIC);
        try (OutputStream fout = new FileOutputStream(file, false)) {
            // PNG is lossless, so Bitmap.compress ignores the quality argument 85.
            b.compress(Bitmap.CompressFormat.PNG, 85, fout);
            fout.close();
            return file.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static File getScooterFile(byte[] b) {
        File localFolder = new File(Environment.getExternalStorageDirectory() + LOCAL_FOLDER);
        if (!localFolder.exists()) {
            localFolder.mkdirs();
        }
        File file = new File(Environment.getExternalStorageDirectory() + LOCAL_FOLDER + SCOOTER_PIC);
        try (OutputStream fout = new FileOutputStream(file, false)) {

            fout.write(b);
            fout.close();
            return file;

        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getCountryZipCode(Activity activity) {

        // Stays empty when no entry matches, including when requestHint finds no country.
        String CountryZipCode = "";

        // Each entry must contain a comma, because index 1 is read; index 1 is compared with the
        // uppercase ISO code and index 0 of the first match is returned.
        for (int i = 0; i < AppConstants.COUNTRY_CODES.length; i++) {
            String[] country = AppConstants.COUNTRY_CODES[i].split(",");
            if (country[1].trim().equals(requestHint(activity).trim())) {
                CountryZipCode = country[0];
                break;
            }
        }
        return CountryZipCode;
    }

    public static String requestHint(Activity activity) {
        String country = "";
        // Falls back to the network country only when the SIM value is null; an empty SIM value is
        // kept.
        if (activity != null) {
            TelephonyManager manager = (TelephonyManager) activity.getSystemService(Activity.TELEPHONY_SERVICE);
            if (manager != null) {
                String simCountryISO = manager.getSimCountryIso();

                if (simCountryISO != null) {
                    country = simCountryISO;
                } else {
                    country = manager.getNetworkCountryIso();
                }
            }
        }
        // Uppercased so lowercase ISO codes such as "nl" become "NL" and can match the entries.
        return country.toUpperCase();
    }

    public static void blurView(Context context, Bitmap bitmap, View map) {
        GlideApp.with(context)
                .load(bitmap)
                .transform(new GlideBlurTransformation(context, 25))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The view is made visible only after its blurred background is set.
                        map.setBackground(resource);
                        map.setVisibility(View.VISIBLE);
                    }
                });
    }

    public static void blurViewWithFade(Context context, Bitmap bitmap, View viewToBlur) {
        GlideApp.with(context)
                .load(bitmap)
                .transform(new GlideBlurTransformation(context, 25))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        ViewAnimatorHelper animatorHelper = new ViewAnimatorHelper(viewToBlur);

                        // Only a hidden view is updated and faded in over 500 ms; if the view is
                        // already visible, the blurred drawable is discarded.
                        if(animatorHelper.isViewInvisible() || animatorHelper.isViewGone()) {
                            viewToBlur.setBackground(resource);

                            animatorHelper.fadeIn(500).start();
                        }
                    }
                });
    }

    public static Bitmap screenShot(View view) {
        // The view must already be laid out; a width or height of zero makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Deprecated
    public static String getProfileImageFilePath(Context context, Bitmap b) {
        // The timestamp is only a prefix; createTempFile adds a unique suffix, so two calls in the
        // same second still get different files.
        String time_stamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + time_stamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        try {
            File file = File.createTempFile(imageFileName, ".jpg", storageDir);
            OutputStream fout = new FileOutputStream(file, false);
            b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.close();
            return file.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile creates the empty file on disk, named JPEG_yyyyMMdd_HHmmss_<random>.jpg;
        // if getExternalFilesDir returns null, the system temp directory is used.
        return File.createTempFile(imageFileName, ".jpg", storageDir);

    }

    public static String getStringResourceByName(Context context, String aString) {
        String packageName = context.getPackageName();
        // getIdentifier returns 0 when no string resource has that name, and getString(0) then
        // throws Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(aString, "string", packageName);
        return context.getString(resId);
    }

    @Deprecated
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // Copies the whole source from position 0; the destination stream is opened without
            // append, so any existing content is replaced.
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    public static boolean haveNetworkConnection(Context context) {
        if (context == null) return false;
        ConnectivityManager connManager
                = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo[] mNetworkInfo = connManager.getAllNetworkInfo();
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        // Type names are compared case-insensitively; any connected WIFI or MOBILE entry makes the
        // result true, and all other types are ignored.
        for (NetworkInfo mInfo : mNetworkInfo) {
            if (mInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (mInfo.isConnected()) {
                    haveConnectedWifi = true;
                }
            if (mInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (mInfo.isConnected()) {
                    haveConnectedMobile = true;
                }
        }
        return haveConnectedWifi || haveConnectedMobile;
    }
}
