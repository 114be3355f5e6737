/*
 * Lists the map overlays shown instead of a usable map: coming soon, outside hours, outside the
 * active area and battery low. Each constant pairs an image with a title string and a message
 * string, and getModel finds a constant by its short id through a map that the static block fills.
 */
package com.telrotra.android.core.data.entity.moto;

import com.telrotra.android.core.R;

import java.util.HashMap;
import java.util.Map;

public enum  BlurMapModel {

    REGION_COMING_SOON("soon", R.drawable.region_placeholder, R.string.commingSoon, R.string.weWillSoonBeIn),
    REGION_OUTSIDE_HOURS("hours", R.drawable.region_placeholder, R.string.outsideOperationalHours, R.string.serviceIsAvailable),
    OUTSIDE_AREA("outside", R.drawable.outside_area, R.string.outsideActiveAreaTitle, R.string.outsideActiveAreaTitleMessage),
    NO_BATTERY("battery_low", R.drawable.no_battery, R.string.batteryLowTitle, R.string.batteryLowMessage);

    private static final Map<String, BlurMapModel> map = new HashMap<>();

    static {
        for (BlurMapModel linkaBlockModel : BlurMapModel.values()) {
            map.put(linkaBlockModel.id, linkaBlockModel);
        }
    }

    /**
     * The short lookup key; it is the only field that is not an Android resource id.
     */
    private final String id;
    private final int image;
    private final int title;
    private final int message;

    BlurMapModel(String id, int image, int title, int message) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.message = message;
    }

    public int getImage() {
        return image;
    }

    public int getTitle() {
        return title;
    }

    public int getMessage() {
        return message;
    }

    /**
     * Returns null for an unknown or null id, so callers must check the result before reading its
     * resources.
     */
    public static BlurMapModel getModel(String id) {
        return map.get(id);
    }
}
