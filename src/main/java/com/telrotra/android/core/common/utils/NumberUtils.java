package com.telrotra.android.core.common.utils;

import com.telrotra.android.core.data.entity.payment.CurrencyModel;

import java.util.Locale;

/**
 * Number formatting for prices and amounts.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * Always two decimals with a dot, e.g. 2.5 gives "2.50".
     */
    public static String twoDecimals(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public static String twoDecimals(float value) {
        return twoDecimals((double) value);
    }

    /**
     * Drops the decimals of a whole number: 5.0 gives "5", 2.5 gives "2.5", 2.55 gives "2.55".
     */
    public static String tryInt(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        String formatted = String.format(Locale.US, "%.2f", value);
        if (formatted.endsWith("0")) {
            formatted = formatted.substring(0, formatted.length() - 1);
        }
        return formatted;
    }

    public static String tryInt(float value) {
        return tryInt((double) value);
    }

    /**
     * Currency symbol followed by the amount given in cents, e.g. (999, "eur") gives "€9.99" and
     * (1500, "eur") gives "€15".
     */
    public static String toPriceWithCurrency(double amountInCents, String currency) {
        return CurrencyModel.symbol(currency) + tryInt(amountInCents / 100.0);
    }

    /**
     * An amount in cents as a plain decimal string with two decimals, e.g. 1250 gives "12.50".
     */
    public static String toFormattedAmountString(double amountInCents) {
        return String.format(Locale.US, "%.2f", amountInCents / 100d);
    }
}
