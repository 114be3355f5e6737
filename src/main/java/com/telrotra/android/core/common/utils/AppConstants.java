package com.telrotra.android.core.common.utils;

import com.telrotra.android.core.data.entity.country.CountryModel;

/**
 * Constants shared by the app.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /**
     * One entry per known country: "dialling code,ISO region", e.g. "39,IT". Built from
     * {@link CountryModel}, so both lists stay the same.
     */
    public static final String[] COUNTRY_CODES = buildCountryCodes();

    private static String[] buildCountryCodes() {
        CountryModel[] countries = CountryModel.values();
        String[] codes = new String[countries.length];
        for (int i = 0; i < countries.length; i++) {
            codes[i] = countries[i].getCountryCode() + "," + countries[i].name();
        }
        return codes;
    }
}
