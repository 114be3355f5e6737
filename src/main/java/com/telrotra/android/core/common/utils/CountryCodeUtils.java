package com.telrotra.android.core.common.utils;

import com.telrotra.android.core.data.entity.country.CountryModel;

/**
 * Finds the international dialling code typed at the start of a phone number.
 */
public class CountryCodeUtils {

    private static final String PHONE_NUMBER_START_CHAR = "+";
    private static final int MAX_COUNTRY_CODE_LENGTH = 3;

    private CountryCodeUtils() {
    }

    /**
     * True when the number starts with "+", i.e. it carries its own country code.
     */
    public static boolean isCountryCodeInNumber(String phoneNumber) {
        return phoneNumber != null && phoneNumber.trim().startsWith(PHONE_NUMBER_START_CHAR);
    }

    /**
     * The country code of a number such as "+391234567" without the "+" ("39"). Codes of one to
     * three digits are tried, shortest first; an empty string when none is known.
     */
    public static String getCountryCodeFromNumber(String phoneNumber) {
        if (!isCountryCodeInNumber(phoneNumber)) return "";
        String digits = phoneNumber.trim().substring(PHONE_NUMBER_START_CHAR.length());
        for (int length = 1; length <= MAX_COUNTRY_CODE_LENGTH && length <= digits.length(); length++) {
            String candidate = digits.substring(0, length);
            if (CountryModel.fromCode(candidate) != null) {
                return candidate;
            }
        }
        return "";
    }
}
