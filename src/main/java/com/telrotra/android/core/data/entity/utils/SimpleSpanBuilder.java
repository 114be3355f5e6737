package com.telrotra.android.core.data.entity.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Builds styled text piece by piece: each piece gets its own spans.
 */
public class SimpleSpanBuilder {

    private final SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

    /**
     * Adds the text with the given spans over it. A null text adds nothing.
     */
    public SimpleSpanBuilder append(CharSequence text, Object... spans) {
        if (text == null) return this;
        int start = stringBuilder.length();
        stringBuilder.append(text);
        int end = stringBuilder.length();
        if (spans != null) {
            for (Object span : spans) {
                stringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    /**
     * Like {@link #append(CharSequence, Object...)}, followed by an unstyled space.
     */
    public SimpleSpanBuilder appendWithSpace(CharSequence text, Object... spans) {
        append(text, spans);
        stringBuilder.append(" ");
        return this;
    }

    public SpannableStringBuilder build() {
        return stringBuilder;
    }
}
