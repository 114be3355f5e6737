/*
 * Formats distances given in meters as metric or imperial strings, choosing the unit system from
 * the phone locale's language and the unit from the size of the distance.
 */
package com.telrotra.android.core.common.utils;

import android.content.Context;

import com.telrotra.android.core.common.helpers.LokaliseManager;

import java.util.Locale;

public class ConverterUtils {

    public final static double kmInMeters = 1000;
    public final static double milesInMeters = 1609.34;

    /**
     * Returns false only for the listed codes and true for every other language, so most locales
     * count as metric.
     */
    public static boolean usesMetricSystem(Context context) {
        Locale locale = LokaliseManager.getPhoneLocale(context);
        switch (locale.getLanguage().toLowerCase()) {
            case "en":
            case "us":
            case "lr":
            case "mm":
            case "en-US":
                return false;

            default:
                return true;
        }
    }

    public static String units(Context context, boolean isMetricSystem, float meters, int decimals) {
        double feet = mToF(meters);
        double km = mToKm(meters);
        double miles = mToMiles(meters);

        if (isMetricSystem) {
            // With 0 decimals, 999 m gives "999 m"; with 1 decimal, 1500 m gives "1.5 km".
            // Locale.ENGLISH keeps a dot as the decimal separator.
            if (meters >= ConverterUtils.kmInMeters) {
                return String.format(Locale.ENGLISH, "%." + decimals + "f %s", km, "km");
            } else {
                return String.format(Locale.ENGLISH, "%." + decimals + "f %s", meters, "m");
            }
        } else {
            // The threshold is ceil(1609.34) = 1610 m, so 1609.5 m still shows as about 5280.5 ft,
            // while 1610 m shows as about 1.00 mi.
            if (meters >= Math.ceil(ConverterUtils.milesInMeters)) {
                return String.format(Locale.ENGLISH, "%." + decimals + "f %s", miles, "mi");
            } else {
                return String.format(Locale.ENGLISH, "%." + decimals + "f %s", feet, "ft");
            }
        }
    }

    private static double mToF(float m) {
        return m / 0.3048;
    }

    public static double mToKm(float m) {
        return m * 0.001;
    }

    public static double mToMiles(float m) {
        return m * 0.000621371192;
    }
}
