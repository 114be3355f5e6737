/*
 * Maps a battery charge reading to one of four battery-bar drawables. The static block fills a
 * string-keyed lookup of the constants, and getCorrectBatteryType picks a band by comparing the
 * charge with 25, 50 and 75 before returning that constant's drawable id.
 */
package com.telrotra.android.core.data.entity.moto;

import com.telrotra.android.core.R;

import java.util.HashMap;
import java.util.Map;

public enum BatteryType
{
    BATTERY_FULL("battery_full", R.drawable.ic_battery_bar_100),
    BATTERY_AT_75("battery_at_75", R.drawable.ic_battery_bar_75),
    BATTERY_HALF_FULL("battery_half_full", R.drawable.ic_battery_bar_50),
    BATTERY_AT_25("battery_at_25", R.drawable.ic_battery_bar_25);

    private final static Map<String, BatteryType> map = new HashMap<>();
    /**
     * Keyed by the drawable id as a decimal string, with the same id as the value, so callers can
     * register each bar image under a string name.
     */
    private final static Map<String, Integer> imageMap = new HashMap<>();


    static
    {
        for (BatteryType batteryType : BatteryType.values())
        {
            map.put(batteryType.type, batteryType);
            imageMap.put(String.valueOf(batteryType.image), batteryType.image);
        }
    }

    private final String type;
    private final Integer image;

    BatteryType(String type, Integer image)
    {
        this.type = type;
        this.image = image;
    }

    /**
     * Example: 60 fails the first two tests and lands in the 50–75 band, so it returns the
     * ic_battery_bar_75 id. Negative charges fall in the lowest band, and NaN fails every
     * comparison and ends in the else branch.
     */
    public static int getCorrectBatteryType(double batteryCharge)
    {
        BatteryType correctBatteryType;

        if (batteryCharge < 25)
            correctBatteryType = getType(BATTERY_AT_25.type);
        else if (batteryCharge >= 25 && batteryCharge < 50)
            correctBatteryType = getType(BATTERY_HALF_FULL.type);
        else if (batteryCharge >= 50 && batteryCharge < 75)
            correctBatteryType = getType(BATTERY_AT_75.type);
        else
            correctBatteryType = getType(BATTERY_FULL.type);

        // Returns 0 if the string lookup finds no constant.
        return correctBatteryType == null ? 0 : correctBatteryType.image;
    }

    private static BatteryType getType(String type)
    {
        return map.get(type);
    }

    public static Map<String, Integer> getImageMap() {
        return imageMap;
    }
}
