package com.telrotra.android.core.presentation.registration

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Subclasses still implement onClick; only the drawing is changed here.
 */
abstract class NoUnderlineSpannable : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // Default link styling is skipped so the text is not underlined
    }
}
