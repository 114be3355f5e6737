/*
 * Picks station marker images and circle colours from a station's free-vehicle count and its
 * out-of-service flag. Each constant carries a normal drawable, a selected drawable and a hex
 * colour string. getImages decodes all of these drawables into bitmaps keyed by their id, and the
 * three selectors apply the same rule to choose a constant.
 */
package com.telrotra.android.core.data.entity.moto;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import com.telrotra.android.core.R;

public enum StationType {
    /**
     * The third argument is a "#RRGGBB" colour string for the station's circle.
     */
    ACTIVE(R.drawable.ic_station_active, R.drawable.ic_station_active_selected, "#3CD432"),
    INACTIVE(R.drawable.ic_station_inactive, R.drawable.ic_station_inactive_selected, "#FF453A"),
    OUT_OF_SERVICE(R.drawable.ic_station_out_of_service, R.drawable.ic_station_out_of_service_selected, "#CCCCCC"),
    PARKING(R.drawable.ic_station_parking, R.drawable.ic_station_parking_selected, "#0A84FF");

    private final Integer image;
    private final Integer selectedImage;
    private final String circleColor;

    StationType(Integer image, Integer selectedImage, String circleColor) {
        this.image = image;
        this.selectedImage = selectedImage;
        this.circleColor = circleColor;
    }

    public Integer getImage() {
        return image;
    }

    public Integer getSelectedImage() { return selectedImage; }

    public String getCircleColor() { return circleColor; }

    /**
     * Returns twice as many entries as there are constants: slot 2i holds constant i's normal
     * bitmap and slot 2i+1 its selected bitmap. For example, INACTIVE (i=1) fills slots 2 and 3.
     * Each key is the drawable id as a string, and every call decodes all bitmaps again.
     */
    public static Pair<String, Bitmap>[] getImages(Resources resources) {
        StationType[] values = StationType.values();
        Pair<String,Bitmap>[] result = new Pair[values.length * 2];
        for(int i = 0; i < values.length; i++) {
            StationType stationType = StationType.values()[i];
            result[i + i] = new Pair<>(String.valueOf(stationType.image), BitmapFactory.decodeResource(resources, stationType.image));
            result[i + i + 1] = new Pair<>(String.valueOf(stationType.selectedImage), BitmapFactory.decodeResource(resources, stationType.selectedImage));
        }
        return result;
    }

    /**
     * Out of service wins over the vehicle count. With 3 free vehicles and not out of service it
     * picks ACTIVE, and with 0 or fewer it picks INACTIVE. The three selectors never pick PARKING,
     * which only appears in getImages.
     */
    public static int getImage(int freeVehicles, boolean isOutOfService) {
        StationType stationType;
        if(isOutOfService) { stationType = StationType.OUT_OF_SERVICE; }
        else if(freeVehicles > 0) { stationType = StationType.ACTIVE; }
        else { stationType = StationType.INACTIVE; }
        return stationType.image;
    }

    /**
     * Uses the same choice as getImage but returns the selected drawable.
     */
    public static int getSelectedImage(int freeVehicles, boolean isOutOfService) {
        StationType stationType;
        if(isOutOfService) { stationType = StationType.OUT_OF_SERVICE; }
        else if(freeVehicles > 0) { stationType = StationType.ACTIVE; }
        else { stationType = StationType.INACTIVE; }
        return stationType.selectedImage;
    }

    /**
     * Uses the same choice again and returns the colour string, for example "#FF453A" for a
     * station with no free vehicles.
     */
    public static String getCircleColor(int freeVehicles, boolean isOutOfService) {
        StationType stationType;
        if(isOutOfService) { stationType = StationType.OUT_OF_SERVICE; }
        else if(freeVehicles > 0) { stationType = StationType.ACTIVE; }
        else { stationType = StationType.INACTIVE; }
        return stationType.circleColor;
    }
}
