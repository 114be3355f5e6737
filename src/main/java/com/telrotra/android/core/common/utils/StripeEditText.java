package com.telrotra.android.core.common.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A text field of the card form (cardholder name, postal code) that sits next to the Stripe card
 * widget: single line, and the next/done key moves on like the card widget's own fields.
 */
public class StripeEditText extends TextInputEditText {

    public StripeEditText(Context context) {
        super(context);
        init();
    }

    public StripeEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StripeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMaxLines(1);
        setSingleLine(true);
    }
}
