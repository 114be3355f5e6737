package com.telrotra.android.core.common.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks of user input in the sign-up and login forms.
 */
public class VerificationUtils {

    private static final int MIN_PASSWORD_LENGTH = 6;

    private VerificationUtils() {
    }

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Digits with an optional leading "+", and spaces or dashes between them.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        return !TextUtils.isEmpty(phoneNumber) && Patterns.PHONE.matcher(phoneNumber.trim()).matches();
    }

    /**
     * At least six characters, not only spaces.
     */
    public static boolean isPasswordValid(String password) {
        return password != null && password.trim().length() > 0 && password.length() >= MIN_PASSWORD_LENGTH;
    }
}
