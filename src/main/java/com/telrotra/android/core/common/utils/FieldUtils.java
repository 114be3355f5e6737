package com.telrotra.android.core.common.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

/**
 * Helpers for input fields.
 */
public class FieldUtils {

    private FieldUtils() {
    }

    /**
     * Adds the filter to the ones the field already has.
     */
    public static void setFilterToEditText(EditText editText, InputFilter filter) {
        InputFilter[] current = editText.getFilters();
        InputFilter[] filters = Arrays.copyOf(current, current.length + 1);
        filters[current.length] = filter;
        editText.setFilters(filters);
    }
}
